/*
 * Shows message actions in a popup attached to an anchor view, listing rows from a list of triples
 * in a vertical RecyclerView. Tapping a row passes its third element to the
 * OnMessageAttachListener and closes the popup. The popup subscribes to EventBus in onCreate and
 * unsubscribes in onDestroy. While it is subscribed, a MessageAttachMenuEvent appends one
 * copy-link row, if a copyUrlMenuItem was supplied, and refreshes the list.
 */
package com.ja.openchat.views.bubble;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ja.openchat.R;
import com.ja.openchat.ui.chat.adapter.ConversationMessageAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.zy.openchat.core.model.setting.MessageAttachMenuEvent;

import java.util.List;

import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageHandlePopup extends AttachPopupView {
    private RecyclerView recyclerView;
    private OnMessageAttachListener mOnMessageAttachListener;
    /**
     * Each triple holds a label, a mipmap resource id and the wrapper that is returned on click,
     * in the same shape as the copy-link row built in onMessageMenuEvent.
     */
    private List<Triple<String, Integer, ConversationMessageAdapter.ContextMenuItemWrapper>> data;
    /**
     * Set on the first handled event, so the copy-link row is appended at most once per popup even
     * if the event is posted repeatedly.
     */
    private boolean isAddCopyUrl = false;
    private ConversationMessageAdapter.ContextMenuItemWrapper copyUrlMenuItem;

    public MessageHandlePopup(Context context, List<Triple<String, Integer, ConversationMessageAdapter.ContextMenuItemWrapper>> data, ConversationMessageAdapter.ContextMenuItemWrapper copyUrlMenuItem, OnMessageAttachListener listener) {
        super(context);
        this.mOnMessageAttachListener = listener;
        // The list is kept by reference, so appending the copy-link row also changes the caller's
        // list object.
        this.data = data;
        this.copyUrlMenuItem = copyUrlMenuItem;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares the data list, so appending to that list and calling
        // notifyDataSetChanged is enough to show the new row.
        OnMessageAttachAdapter mAdapter = new OnMessageAttachAdapter(data);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mOnMessageAttachListener != null) {
                    mOnMessageAttachListener.onClickItem(mAdapter.getItem(position).getThird());
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_attach_popu;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageMenuEvent(MessageAttachMenuEvent event) {
        if (copyUrlMenuItem != null && !isAddCopyUrl) {
            isAddCopyUrl = true;
            data.add(new Triple<>("复制链接", R.mipmap.menu_copy, copyUrlMenuItem));
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
