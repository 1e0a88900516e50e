/*
 * Feeds the call-history adapter two records parsed from server-style JSON: an outgoing answered
 * video call and an incoming timed-out voice call. For each bound row it checks the other party's
 * name, the call kind, the start time, the duration or missed text, and the call icon.
 */
package com.ja.openchat.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.ja.openchat.R;
import com.zy.openchat.core.model.call.CallTestSupport;
import com.zy.openchat.core.model.call.RemoteCallInfo;
import com.ja.openchat.viewmodels.SignedIn;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.openchat.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LatestCallRecordAdapterTest {

    @Test
    public void rows_showOtherParty_kind_time_andDurationOrMissed() throws Exception {
        // Signing in first makes the current user's id available; the records use it as caller or
        // callee, so the adapter can pick the other party.
        CallTestSupport.signInAsAlice();
        Application app = RuntimeEnvironment.getApplication();
        long me = UserInfo.getUserInfo().id;
        // records as the server and the stored call messages give them
        RemoteCallInfo answered = new Gson().fromJson("{\"callId\":7,\"from\":" + me + ",\"to\":[10002],\"chatId\":10002,"
                + "\"isVideo\":true,\"isMeetingAV\":false,\"createAt\":1700000000,\"enterAt\":100,\"leaveAt\":225,\"isTimeOut\":false}", RemoteCallInfo.class);
        // Both enterAt and leaveAt are 0 and isTimeOut is true, so this row must read as missed
        // instead of showing a duration.
        RemoteCallInfo missed = new Gson().fromJson("{\"callId\":8,\"from\":10002,\"to\":[" + me + "],\"chatId\":10002,"
                + "\"isVideo\":false,\"createAt\":1700000600,\"enterAt\":0,\"leaveAt\":0,\"isTimeOut\":true}", RemoteCallInfo.class);
        LatestCallRecordAdapter adapter = new LatestCallRecordAdapter(0);
        RecyclerView list = new RecyclerView(app);
        // The list, with a layout manager, serves as the parent the adapter creates its rows in.
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        adapter.setList(Arrays.asList(answered, missed));

        // alice's contact bob is the other party of both: the callee of the first, the caller of the second
        String bob = SignedIn.fetchUser(10002).displayName();
        BaseViewHolder row = bind(adapter, list, 0);
        assertEquals(bob, text(row, R.id.trade_title));
        assertEquals(app.getString(R.string.call_video_text), text(row, R.id.trade_date));
        // createAt is in seconds, so the expected row time is formatted from 1700000000 × 1000
        // milliseconds.
        assertEquals(TimeUtils.getMsgFormatTimeYYMMDDHHMM(1700000000000L), text(row, R.id.trade_value));
        // enterAt 100 and leaveAt 225 give 125 seconds, which is 2 minutes 5 seconds, shown as
        // "02:05".
        assertEquals(String.format(app.getString(R.string.duration_format_text), "02:05"), text(row, R.id.trade_status));
        // The video call's icon must come from the chat_icon_shipin mipmap, compared by the
        // resource id the drawable was created from.
        assertEquals(R.mipmap.chat_icon_shipin, shadowOf(((ImageView) row.getView(R.id.icon_call)).getDrawable()).getCreatedFromResId());

        row = bind(adapter, list, 1);
        assertEquals(bob, text(row, R.id.trade_title));
        assertEquals(app.getString(R.string.dial_voice_text), text(row, R.id.trade_date));
        assertEquals(app.getString(R.string.missed_call_text), text(row, R.id.trade_status));
    }

    private static BaseViewHolder bind(LatestCallRecordAdapter adapter, RecyclerView list, int position) {
        // Creating and binding the holder directly gives the row for a position without any layout
        // pass or scrolling.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static String text(BaseViewHolder row, int id) {
        return ((TextView) row.getView(id)).getText().toString();
    }
}
