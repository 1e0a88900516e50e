/*
 * Shows MessageHandlePopup anchored to a view and checks three things: the rows it lists, the
 * single copy-link row that a MessageAttachMenuEvent on the default EventBus adds, and the path
 * from a tapped row back to the listener. Each row is a Triple of title, icon resource and
 * ContextMenuItemWrapper. The wrapper passed on its own (copyUrl) is the one the added row
 * carries. The main looper is idled before each check, so the popup can lay out and run posted
 * work.
 */
package com.ja.openchat.views.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ja.openchat.R;
import com.ja.openchat.ui.chat.adapter.ConversationMessageAdapter.ContextMenuItemWrapper;
import com.lxj.xpopup.XPopup;
import com.zy.openchat.core.model.setting.MessageAttachMenuEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

@RunWith(RobolectricTestRunner.class)
public class MessageHandlePopupTest {

    @Test
    public void listsRowsAddsCopyLinkOnceAndHandsTappedRowToListener() {
        // A bare activity whose only content is the anchor view, so atView has an attached view to
        // place the popup against.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        ContextMenuItemWrapper copy = new ContextMenuItemWrapper();
        ContextMenuItemWrapper delete = new ContextMenuItemWrapper();
        ContextMenuItemWrapper copyUrl = new ContextMenuItemWrapper();
        List<Triple<String, Integer, ContextMenuItemWrapper>> rows = new ArrayList<>();
        rows.add(new Triple<>("复制", R.mipmap.menu_copy, copy));
        rows.add(new Triple<>("删除", R.mipmap.menu_copy, delete));
        List<ContextMenuItemWrapper> picked = new ArrayList<>();
        // picked::add records every wrapper the popup hands back. copyUrl is not in rows, so it
        // can only come from the added row.
        MessageHandlePopup popup = new MessageHandlePopup(activity, rows, copyUrl, picked::add);

        new XPopup.Builder(activity).atView(anchor).isDestroyOnDismiss(true).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = popup.findViewById(R.id.recyclerView);
        // Both rows are laid out in list order, so the second child carries the second Triple's
        // title.
        assertEquals(2, list.getChildCount());
        assertEquals("删除", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        EventBus.getDefault().post(new MessageAttachMenuEvent());
        // The event is posted twice, yet only three rows follow: the copy-link row is added at
        // most once.
        EventBus.getDefault().post(new MessageAttachMenuEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        assertEquals("复制链接", ((TextView) list.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());

        // Tapping the added row should pass back the very copyUrl object, checked by identity,
        // exactly once. It should also dismiss the popup, and with isDestroyOnDismiss the popup
        // leaves EventBus.
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picked.size());
        assertTrue(picked.get(0) == copyUrl);
        assertFalse(popup.isShow());
        assertFalse(EventBus.getDefault().isRegistered(popup));
    }
}
