package com.ja.openchat.ui.chat.adapter.viewholder;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.openchat.ui.chat.ConversationFragment;
import com.ja.openchat.viewmodels.MessageViewModel;
import com.zy.openchat.core.model.message.UiMessage;

import butterknife.ButterKnife;

/**
 * Base of the rows showing a media message. Binds the subclass's views and click handlers to the
 * item view and shares the fragment's MessageViewModel.
 */
public class MediaMessageContentViewHolder extends RecyclerView.ViewHolder {
    protected final ConversationFragment fragment;
    protected final MessageViewModel messageViewModel;
    protected UiMessage message;

    public MediaMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.messageViewModel = new ViewModelProvider(fragment).get(MessageViewModel.class);
        ButterKnife.bind(this, itemView);
    }

    public void onBind(UiMessage message) {
        this.message = message;
    }

    public void onViewRecycled() {
    }
}
