package com.zy.openchat.core.model.call;

import com.google.gson.Gson;
import com.zy.openchat.core.model.user.UserInfo;

/**
 * A call as the server reports it (invite, cancel, hang-up, call history), read by Gson. The times are in
 * seconds: enterAt and leaveAt stay 0 for a call nobody answered.
 */
public class RemoteCallInfo extends CallBaseInfo {
    public long callId;
    public long createAt;
    public long enterAt;
    public long leaveAt;
    public boolean isTimeOut;

    public long getRealChatId() {
        return realChatId(UserInfo.getUserInfo().id);
    }

    /** The call record kept as a local message: this call in its own JSON form. */
    public String done_jsonForMessage() {
        return new Gson().toJson(this);
    }
}
