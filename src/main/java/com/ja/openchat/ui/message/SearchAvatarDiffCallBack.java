/*
 * Feeds DiffUtil for the search results list: rows match when their chat ids match, and a matched
 * row counts as unchanged when its isMine flag is unchanged.
 */
package com.ja.openchat.ui.message;

import androidx.recyclerview.widget.DiffUtil;

import com.zy.openchat.core.model.message.ChatInfo;

import java.util.List;

/** Compares two search result lists: a row is the same chat by id, unchanged while its contact flag is. */
public class SearchAvatarDiffCallBack extends DiffUtil.Callback {
    private final List<ChatInfo> oldList;
    private final List<ChatInfo> newList;

    public SearchAvatarDiffCallBack(List<ChatInfo> oldList, List<ChatInfo> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the chat id alone, so a retitled chat stays the same row and is only
        // rebound.
        return oldList.get(oldItemPosition).id == newList.get(newItemPosition).id;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only isMine is compared, so a changed title or photo with the same flag is not redrawn
        // by this diff.
        return oldList.get(oldItemPosition).isMine == newList.get(newItemPosition).isMine;
    }
}
