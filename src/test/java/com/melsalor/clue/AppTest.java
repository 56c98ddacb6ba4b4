/*
 * Robolectric tests check that the built app's resources, manifest data and launcher entry agree
 * with the generated R and BuildConfig classes. The first test maps every drawable, string and
 * style id back to its qualified name, loads each drawable, and checks that two splash themes use
 * the splash drawable as window background. The other tests read PackageInfo and the launch intent
 * from the package manager, then build the launched activity and check its title and theme.
 * windowBackground is the shared helper that reads that attribute from a theme.
 */
package com.melsalor.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdOfRNamesItsResource() throws Exception {
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.string.class, R.style.class}) {
      for (Field field : type.getFields()) {
        // getResourceName returns "package:type/entry", so R.string.app_name must resolve to
        // APPLICATION_ID + ":string/app_name"; this holds only while the resource package equals
        // the application id.
        assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(),
            resources.getResourceName(field.getInt(null)));
      }
    }
    for (Field field : R.drawable.class.getFields()) {
      assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
    }
    for (int style : new int[] {R.style.DCloudActivityWithSPlashTheme, R.style.DCloudSplashTheme}) {
      Resources.Theme theme = resources.newTheme();
      theme.applyStyle(style, true);
      assertEquals(resources.getResourceName(style), R.drawable.splash, windowBackground(theme));
    }
  }

  @Test
  public void packageInfoCarriesBuildConfig() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    // getLongVersionCode puts versionCodeMajor in the high 32 bits, so this equality also requires
    // that major part to be zero.
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void launcherIntentStartsTheSplashActivity() throws Exception {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    String name = intent.getComponent().getClassName();
    assertEquals("io.dcloud.PandoraEntry", name);
    Activity activity =
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.drawable.splash, windowBackground(activity.getTheme()));
  }

  private static int windowBackground(Resources.Theme theme) {
    TypedArray values = theme.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    try {
      // The default 0 comes back when the theme leaves windowBackground unset or it is not a
      // resource reference, which fails the callers' assertions.
      return values.getResourceId(0, 0);
    } finally {
      values.recycle();
    }
  }
}
