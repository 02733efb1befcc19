package com.obvetro.zhangzhonggaokao;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.obvetro.zhangzhonggaokao";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "huawei";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "H4.0";

  public static final String adSparkChannel = "huawei";

  public static final Long expireTime = 1750494554587L;
}
