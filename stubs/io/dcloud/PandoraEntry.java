// Stand-in for the entry activity of the DCloud uni-app runtime, which is not part of these sources:
// a plain Activity with nothing added, so that the app can be started in its host.
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {}
