/*
 * Renders a list of recent call records with load-more paging. Each row shows the other party's
 * name, whether the call was video or voice, a matching icon, the start time, and either a
 * duration or a missed-call label. The current user's id is read once at construction. Each
 * record's caller is compared against that id to decide whose name to show.
 */
package com.ja.openchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ja.openchat.R;
import com.zy.openchat.core.model.call.RemoteCallInfo;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.openchat.util.TimeUtils;

import java.util.Locale;

public class LatestCallRecordAdapter extends BaseQuickAdapter<RemoteCallInfo, BaseViewHolder> implements LoadMoreModule {

    private int recordType = 0;
    private long currUserId = 0;

    public LatestCallRecordAdapter(int recordType) {
        super(R.layout.item_lastest_call_record);
        this.recordType = recordType;
        // This is read only once, so the comparison in convert uses whichever user was logged in
        // when the adapter was built.
        currUserId = UserInfo.getUserInfo().id;
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteCallInfo item) {
        // For an outgoing call the row shows the first entry in the callee list; for an incoming
        // call it shows the caller.
        if (currUserId == item.from) {
            helper.setText(R.id.trade_title, UserInfo.userDisplayName(item.to.get(0)));
            helper.setText(R.id.trade_date, item.isVideo ?
                    getContext().getString(R.string.call_video_text) :
                    getContext().getString(R.string.dial_voice_text));
        } else {
            helper.setText(R.id.trade_title, UserInfo.userDisplayName(item.from));
            helper.setText(R.id.trade_date, item.isVideo ?
                    getContext().getString(R.string.call_video_text) :
                    getContext().getString(R.string.dial_voice_text));
        }
        if (item.isVideo) {
            helper.setImageResource(R.id.icon_call, R.mipmap.chat_icon_shipin);
        } else {
            helper.setImageResource(R.id.icon_call, R.mipmap.chat_icon_guaduan);
        }
        // createAt is multiplied by 1000, so it holds seconds and is handed to the formatter as
        // milliseconds.
        helper.setText(R.id.trade_value, TimeUtils.getMsgFormatTimeYYMMDDHHMM(item.createAt * 1000L));
        // If either the enter time or the leave time is 0, no duration is computed and the row
        // shows the missed-call text.
        if (0 != item.enterAt && 0 != item.leaveAt) {
            long duration = item.leaveAt - item.enterAt;
            // The duration is formatted as minutes:seconds from the difference in seconds. For
            // example, enterAt 100 and leaveAt 225 give 125, shown as "02:05". A negative
            // difference is clamped to 00:00, and calls of 100 minutes or longer show three minute
            // digits.
            helper.setText(R.id.trade_status,
                    String.format(getContext().getString(R.string.duration_format_text),
                            String.format(Locale.getDefault(), "%02d:%02d",
                                    Math.max(0, duration) / 60,
                                    Math.max(0, duration) % 60
                            )
                    )
            );
        } else {
            helper.setText(R.id.trade_status, getContext().getString(R.string.missed_call_text));
        }
    }

    /**
     * Supplies the module that the LoadMoreModule interface requires, wrapping this adapter so
     * paging can be attached to it.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
