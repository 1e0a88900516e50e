package com.ja.openchat.views;

import android.content.Context;
import android.widget.EditText;

import com.ja.openchat.R;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.model.message.ChatInfo;
import com.zy.openchat.core.model.user.UserInfo;

/** Edits the note (the name the signed-in user gives this contact) and saves it at the server. */
public class ChatUserModifyDialog extends BaseBottomDialog {
    private final UserInfo user;
    private final OnItemClickListner listner;

    public ChatUserModifyDialog(Context context, UserInfo user, ChatInfo chatInfo, OnItemClickListner l) {
        super(context);
        this.user = user;
        this.listner = l;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_user_modify;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etNote = findViewById(R.id.et_note);
        etNote.setText(user.displayName());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            String name = etNote.getText().toString().trim();
            if (name.isEmpty()) {
                showErrorTip("备注不能为空");
                return;
            }
            showProgress();
            TelegramManager.getTelegramManager().setContactNote(getContext(), user.id, name, resultBlock(() -> {
                listner.clickSave(name);
                dismiss();
            }));
        });
    }

    public interface OnItemClickListner {
        void clickSave(String name);
    }
}
