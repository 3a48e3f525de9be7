package com.pb.pulsegps;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.pb.pulsegps";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 8;

  public static final String VERSION_NAME = "1.7";

  public static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";
}
