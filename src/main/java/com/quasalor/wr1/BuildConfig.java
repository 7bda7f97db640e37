package com.quasalor.wr1;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quasalor.quasalor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "quasalorGoogle";
  public static final int VERSION_CODE = 109;
  public static final String VERSION_NAME = "3.2.22-202509111828";
  public static final boolean IS_TEST = false;
  public static final boolean IS_GCS = false;
}
