package com.ja.openchat.views.bubble;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ja.openchat.R;
import com.ja.openchat.ui.chat.adapter.ConversationMessageAdapter;

import java.util.List;

import kotlin.Triple;

/**
 * Rows of the message action popup: the label and the icon of each triple. The list is shared
 * with the popup, so rows it appends show after notifyDataSetChanged.
 */
public class OnMessageAttachAdapter extends BaseQuickAdapter<Triple<String, Integer, ConversationMessageAdapter.ContextMenuItemWrapper>, BaseViewHolder> {

    public OnMessageAttachAdapter(List<Triple<String, Integer, ConversationMessageAdapter.ContextMenuItemWrapper>> data) {
        super(R.layout.item_attach_popu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Triple<String, Integer, ConversationMessageAdapter.ContextMenuItemWrapper> item) {
        holder.setText(R.id.tv_title, item.getFirst());
        holder.setImageResource(R.id.iv_icon, item.getSecond());
    }
}
