package com.zy.openchat.core.model.call;

import java.util.List;

/**
 * What a one-to-one or meeting call is: the RTC room (channelName), the caller, the callees and the
 * chat it belongs to. Sent as is with the createCall request.
 */
public class CallBaseInfo {
    public String channelName;
    public long from;
    public List<Long> to;
    public long chatId;
    public boolean isMeetingAV;
    public boolean isVideo;

    /** For a one-to-one call the record goes to the private chat with the other party, whose id is the user's id. */
    long realChatId(long myId) {
        if (isMeetingAV) {
            return chatId;
        }
        if (from != myId) {
            return from;
        }
        return to != null && !to.isEmpty() ? to.get(0) : chatId;
    }
}
