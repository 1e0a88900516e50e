package com.ja.openchat.data;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * 登录页的数据层：登录、注册都经 TelegramManager 完成，这里没有自己的数据源
 */
public class LoginRepository extends BaseModel {
}
