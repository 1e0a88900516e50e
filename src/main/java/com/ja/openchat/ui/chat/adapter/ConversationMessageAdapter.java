package com.ja.openchat.ui.chat.adapter;

/**
 * The conversation list's adapter; only its context menu entry type is used so far.
 */
public class ConversationMessageAdapter {

    /**
     * One entry of a message's action menu, handed back when its row is tapped.
     */
    public static class ContextMenuItemWrapper {
    }
}
