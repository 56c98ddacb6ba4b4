package com.melsalor.clue;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melsalor.clue";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 286;
  public static final String VERSION_NAME = "2.5.4";
  public static final String UTSVersion = "31373845324631";
  public static final String OAK = "YOUR_OAK_KEY";
}
