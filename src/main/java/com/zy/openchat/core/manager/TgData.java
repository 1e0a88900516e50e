/*
 * Holds the TDLib client's shared state in package-private fields, so only code in this package
 * can set them, and other code reads them through the getters. Users are kept in a
 * ConcurrentHashMap, so lookups from any thread see entries as they are added.
 */
package com.zy.openchat.core.manager;

import com.zy.openchat.core.model.user.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * TDLib 客户端的状态：授权状态、连接状态、数据目录与已知用户
 */
public class TgData {
    TelegramManager.GoUserState userState = TelegramManager.GoUserState.GoUserState_Idle;
    boolean parametersSet;
    String connectionState = "";
    String dataDirectory;
    final Map<Long, UserInfo> users = new ConcurrentHashMap<>();

    public TelegramManager.GoUserState getUserState() {
        return userState;
    }

    /** 已设置 TDLib 参数且已连上服务器 */
    public boolean isValid() {
        // Both conditions must hold. With parameters set but connectionState still at its initial
        // value, or any state other than "connectionStateReady", the result is false.
        return parametersSet && "connectionStateReady".equals(connectionState);
    }

    public String dataDirectory() {
        return dataDirectory;
    }

    /** 已知的用户，未知时为 null */
    public UserInfo contactInfo(long userId) {
        // Any id never stored, including 0, gives null.
        return users.get(userId);
    }
}
