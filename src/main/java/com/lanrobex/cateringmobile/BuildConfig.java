package com.lanrobex.cateringmobile;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qt";
  public static final boolean WebView_Enable = true;
  public static final int APP_TYPE = 100;
  public static final int Ver_TYPE = 1;
  public static final int DB_SCHEMA_VER = 1;
  public static final String UPDATE_CONFIG = "http://upgrade.example/catering/mobile/update.json";
  public static final String VERSION_NAME = "2.3.6";
  public static final String APPLICATION_ID = "com.lanrobex.cateringmobile";
  public static final int VERSION_CODE = 100166;
}
