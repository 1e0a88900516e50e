/*
 * Extra profile fields from TDLib's full-info reply.
 */
package com.zy.openchat.core.model.user;

/**
 * 用户的完整资料（userFullInfo）
 */
public class UserFullInfo {
    public String bio;
    /** 当前用户是否已屏蔽此人 */
    public boolean is_blocked;
}
