/*
 * Shows the more menu on a user's profile with block or unblock and delete contact. Each choice
 * shows the progress dialog and sends the request. Only an ok answer tells the listener and
 * dismisses the popup; errors and timeouts show a tip and keep the menu open, through
 * BaseBottomDialog.resultBlock.
 */
package com.ja.openchat.views;

import android.content.Context;
import android.widget.TextView;

import com.ja.openchat.R;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.model.message.ChatInfo;
import com.zy.openchat.core.model.user.UserInfo;

/** The profile's more menu: block or unblock the user, or delete the contact, at the server. */
public class ChatUserMenuDialog extends BaseBottomDialog {
    private final UserInfo user;
    /**
     * The user's state when the menu opened: true shows "取消屏蔽" and sends an unblock.
     */
    private final boolean blockContact;
    private final OnItemClickListner listner;

    public ChatUserMenuDialog(Context context, UserInfo user, boolean blockContact, ChatInfo chatInfo, OnItemClickListner l) {
        super(context);
        this.user = user;
        this.blockContact = blockContact;
        this.listner = l;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_user_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvBlock = findViewById(R.id.tv_block);
        tvBlock.setText(blockContact ? "取消屏蔽" : "屏蔽");
        tvBlock.setOnClickListener(v -> {
            showProgress();
            // The flag is inverted, so the request asks for the opposite of the current state.
            TelegramManager.getTelegramManager().blockUser(getContext(), user.id, !blockContact, resultBlock(() -> {
                // The listener receives the new block state.
                listner.clickSet(!blockContact);
                dismiss();
            }));
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            showProgress();
            // On success the listener gets the deleted user before the popup is dismissed.
            TelegramManager.getTelegramManager().deleteContact(getContext(), user.id, resultBlock(() -> {
                listner.clickDelete(user);
                dismiss();
            }));
        });
    }

    public interface OnItemClickListner {
        void clickSet(boolean isBlock);

        void clickDelete(UserInfo userInfo);
    }
}
