package com.zy.openchat.core.model.call;

import com.zy.openchat.core.model.user.UserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The call this device takes part in, with its state in CallManager's state machine. The times are in
 * seconds: callTime when ringing began, startTime when the call was answered, endTime when it ended.
 */
public class LocalCallInfo extends CallBaseInfo {
    public long callId;
    public CallManager.CallingState callState = CallManager.CallingState.CallingState_None;
    public long callTime;
    public long startTime;
    public long endTime;
    public long incoming_join_time;
    public String rtcToken;
    public boolean isSendedLocalMsg;

    public static LocalCallInfo callWithRemote(RemoteCallInfo remote) {
        LocalCallInfo info = new LocalCallInfo();
        info.callId = remote.callId;
        info.channelName = remote.channelName;
        info.from = remote.from;
        info.to = remote.to != null ? new ArrayList<>(remote.to) : new ArrayList<>();
        info.chatId = remote.chatId;
        info.isVideo = remote.isVideo;
        info.isMeetingAV = remote.isMeetingAV;
        info.callState = CallManager.CallingState.CallingState_Incoming_Waiting;
        info.callTime = remote.createAt > 0 ? remote.createAt : new Date().getTime() / 1000;
        return info;
    }

    /** The time spent in the call as mm:ss: running while in call, fixed once ended, 00:00 if never answered. */
    public String displayCallTime() {
        if (startTime <= 0) {
            return "00:00";
        }
        long end = endTime > 0 ? endTime : new Date().getTime() / 1000;
        long seconds = Math.max(0, end - startTime);
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public long getRealChatId() {
        return realChatId(UserInfo.getUserInfo().id);
    }

    /** The call record for the chat, in the server's call form (RemoteCallInfo), so history rows read it back. */
    public String done_jsonForMessage() {
        RemoteCallInfo record = new RemoteCallInfo();
        record.callId = callId;
        record.channelName = channelName;
        record.from = from;
        record.to = to;
        record.chatId = chatId;
        record.isVideo = isVideo;
        record.isMeetingAV = isMeetingAV;
        record.createAt = callTime;
        record.enterAt = startTime;
        record.leaveAt = startTime > 0 ? endTime : 0;
        record.isTimeOut = callState == CallManager.CallingState.CallingState_Canceled_2_Timeout;
        return record.done_jsonForMessage();
    }
}
