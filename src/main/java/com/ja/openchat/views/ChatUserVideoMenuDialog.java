package com.ja.openchat.views;

import android.content.Context;

import com.ja.openchat.R;
import com.zy.openchat.core.model.user.UserInfo;

/** The profile's call menu: position 0 is a voice call, 1 a video call. */
public class ChatUserVideoMenuDialog extends BaseBottomDialog {
    private final OnItemClickListner listner;

    public ChatUserVideoMenuDialog(Context context, UserInfo user, OnItemClickListner l) {
        super(context);
        this.listner = l;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_user_video_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int[] ids = {R.id.tv_voice, R.id.tv_video};
        for (int i = 0; i < ids.length; i++) {
            final int position = i;
            findViewById(ids[i]).setOnClickListener(v -> {
                dismiss();
                listner.clickPostion(position);
            });
        }
    }

    public interface OnItemClickListner {
        void clickPostion(int position);
    }
}
