/*
 * Callback through which MessageHandlePopup reports the ContextMenuItemWrapper of the tapped menu
 * row.
 */
package com.ja.openchat.views.bubble;

import com.ja.openchat.ui.chat.adapter.ConversationMessageAdapter;

public interface OnMessageAttachListener {
    void onClickItem(ConversationMessageAdapter.ContextMenuItemWrapper item);
}
