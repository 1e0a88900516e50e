package com.ja.openchat;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.tongzhoucms.chat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "blue";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String KHostAddress = "000000000000000000000";
  public static final String KHostPrivacyAddress = "http://www.baidu.com";
  public static final String KHostUserAgreementAddress = "http://www.baidu.com";
  public static final String KHostRegisterAddress = "000000000000000000000";
  public static final String KHostShareAddress = "https://chat.example/user/share";
  public static final String KHostEReport = "000000000000000000000";
  public static final int SendFileMaxSize = 10485760;
  public static final String XF_APPID = "000000000000000000000";
  public static final String XF_SecretKey = "000000000000000000000";
  public static final String XF_APIKey = "000000000000000000000";
  public static final String XF_APISecret = "000000000000000000000";
  public static final boolean Is_ShowLocal = false;
  public static final boolean ShowLocal_VoiceChat = true;
  public static final boolean ShowLocal_ChatRecord = true;
  public static final String GdWebMapAppId = "000000000000000000000";
  public static final boolean Is_Special_Theme = false;
  public static final String ENVIRONMENT = "openchatapp";
  public static final long ZegoAppId = 0L;
  public static final String[] ServerHosts = {"chat.example"};
}
