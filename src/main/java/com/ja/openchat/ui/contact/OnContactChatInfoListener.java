/*
 * Callback that hands back a single ChatInfo result.
 */
package com.ja.openchat.ui.contact;

import com.zy.openchat.core.model.message.ChatInfo;

public interface OnContactChatInfoListener {
    void onResult(ChatInfo chatInfo);
}
