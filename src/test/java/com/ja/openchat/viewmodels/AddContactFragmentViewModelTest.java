/*
 * Signs in as alice through SignedIn, opens AddContactFragment and drives its search box: search
 * sets the keyword and runs the main looper, and results are read from SearchContactAdapter.
 * Results come from the server asynchronously, so most checks wait with waitFor before looking at
 * the adapter. row forces a layout at a fixed size so a position has a view holder to click. The
 * tests cover finding a user by name and adding them, finding a user by numeric id, the group tab,
 * and the profile dialog's call and message actions.
 */
package com.ja.openchat.viewmodels;

import static com.ja.openchat.viewmodels.SignedIn.open;
import static com.ja.openchat.ui.LaunchSupport.started;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ja.openchat.R;
import com.ja.openchat.ui.chat.ChatActivity;
import com.ja.openchat.ui.chat.call.C2CCallActivity;
import com.ja.openchat.ui.contact.AddContactFragment;
import com.ja.openchat.ui.message.adapter.SearchContactAdapter;
import com.ja.openchat.views.ChatUserDialog;
import com.zy.openchat.core.model.call.CallManager;
import com.zy.openchat.core.model.call.CallManager.CallingState;
import com.zy.openchat.core.model.message.ChatInfo;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.tdserver.ChatServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** AddContactFragmentViewModel on AddContactFragment with SearchContactAdapter, signed in as alice. */
@RunWith(RobolectricTestRunner.class)
public class AddContactFragmentViewModelTest {
    private Activity activity;
    private RecyclerView list;

    @Before
    public void openScreen() throws Exception {
        SignedIn.as("alice");
        activity = open(AddContactFragment.class, null);
        list = activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void nameFindsUser_tapShowsProfile_addAsksAddsAndGreets_emptyKeywordEmpties() throws InterruptedException {
        search("carol");
        // The result list fills asynchronously, so the count is polled rather than read once.
        waitFor(() -> adapter().getItemCount() == 1);
        assertEquals(10003, adapter().getItem(0).id);

        row(0).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The profile opens as a ChatUserDialog added as the last child of the content view, not
        // as a new activity.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ChatUserDialog);

        row(0).findViewById(R.id.btn_add).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Adding asks for confirmation first; only the positive button goes ahead.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The add counts as done once the server holds a message for the 10003 and 10001 pair and
        // the cached UserInfo for 10003 is marked a contact.
        waitFor(() -> !ChatServer.chatMessages(10003, 10001).isEmpty());
        waitFor(() -> UserInfo.getUserInfo(10003).is_contact);

        search("");
        // An empty keyword empties the list at once, with no server round trip to wait for.
        assertEquals(0, adapter().getItemCount());
    }

    @Test
    public void numericIdLooksUpTheUser_groupTabMergesOwnAndPublic_groupOpensItsChat() throws InterruptedException {
        search("10006"); // frank: no name matches, only the id lookup finds him
        waitFor(() -> adapter().getItemCount() == 1);
        assertEquals(10006, adapter().getItem(0).id);

        // Switches the search to groups, so results become ChatInfo entries.
        activity.findViewById(R.id.tab_group).performClick();
        search("开发者"); // "Android 开发者": public only
        waitFor(() -> adapter().getItemCount() == 1);
        assertFalse(adapter().getItem(0).isMine);
        search("Java"); // "Java 交流群": public and one of alice's own chats
        // A group that is both public and one of alice's chats shows up once, flagged isMine.
        waitFor(() -> adapter().getItemCount() == 1);
        ChatInfo java = adapter().getItem(0);
        assertTrue(java.isSuperGroup() && java.isMine);

        row(0).performClick();
        // Reads the application's started-activity queue, where the group row's chat intent is
        // expected.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(java.id, intent.getLongExtra("chatId", 0));
    }

    @Test
    public void contactsProfile_callMenuRingsTheContact_sendMessageOpensTheChat() throws InterruptedException {
        search("bob");
        waitFor(() -> adapter().getItemCount() == 1);
        row(0).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ChatUserDialog profile = (ChatUserDialog) content.getChildAt(content.getChildCount() - 1);

        profile.findViewById(R.id.ll_video_voice).performClick();
        // The call menu is the newest child of the content view; tv_voice chooses a voice call, so
        // isVideo must be false.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_voice).performClick();
        CallManager cm = CallManager.getCallManager();
        // The call is ended in finally so a failed check cannot leave an outgoing call in the
        // shared CallManager for later tests.
        try {
            assertEquals(C2CCallActivity.class.getName(), started(activity).getComponent().getClassName());
            waitFor(() -> cm.currentCallState() == CallingState.CallingState_Outgoing_Calling);
            assertEquals(10002, cm.c2cUserId());
            assertFalse(cm.isVideo());
        } finally {
            cm.endCurrentCall();
        }

        profile.findViewById(R.id.ll_send_message).performClick();
        Intent chat = started(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The private chat with a user is opened under that user's id, here 10002.
        assertEquals(10002, chat.getLongExtra("chatId", 0));
    }

    private void search(String keyword) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
        // Lets the search box's listeners and their main-thread work run before results are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SearchContactAdapter adapter() {
        return (SearchContactAdapter) list.getAdapter();
    }

    private View row(int position) {
        // Without a measure and layout the RecyclerView has no view holders and
        // findViewHolderForAdapterPosition returns null; 1000 by 2000 px leaves room for the first
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
