package com.zy.openchat.core.manager;

/**
 * 本机登录过的账号：用户名、手机号与其 TDLib 数据目录
 */
public class AuthUserInfo {
    public String username;
    public String phone;
    public String data_directory;
    public long login_time;
}
