package com.ralleren.yyxxmix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralleren.yyxxmix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yyxxmix64x86";
  public static final int VERSION_CODE = 580;
  public static final String VERSION_NAME = "2.4.8";
}
