/*
 * The display name prefers the organisation nickname, then the shared user lookup, which ends at
 * the numeric id.
 */
package com.zy.openchat.core.model.user;

import android.text.TextUtils;

/**
 * 用户在其租户（组织）中的信息：是否内部用户、组织内名称
 */
public class OrgUserInfo {
    public long userId;
    public boolean isInternal;
    public String nickName;

    public String displayName() {
        return !TextUtils.isEmpty(nickName) ? nickName : UserInfo.userDisplayName(userId);
    }
}
