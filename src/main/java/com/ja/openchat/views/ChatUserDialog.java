/*
 * Shows another user's profile as a bottom dialog: header, note editing, a more menu, send
 * message, a call menu and add friend. onCreate wires the views and starts three requests. One asks
 * for the user's org info, which updates the nickname row, one for the signed-in user's own org
 * info (canAddFriend reads both). The other asks for a private chat, stored in mChatInfo for the
 * note editor. setUI then picks between the add-friend layout and the
 * manage layout using blockContact, is_contact and canAddFriend, and again as each org info
 * arrives. The more menu can change blockContact and re-run setUI, send message hands a private
 * chat back through listner, and the call menu starts a voice or video call.
 */
package com.ja.openchat.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.ui.contact.OnContactChatInfoListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.call.CallManager;
import com.zy.openchat.core.model.config.AppConfigInfo;
import com.zy.openchat.core.model.message.ChatInfo;
import com.zy.openchat.core.model.user.OrgUserInfo;
import com.zy.openchat.core.model.user.UserInfo;

import java.util.Map;

public class ChatUserDialog extends BaseBottomDialog {

    /**
     * The profile being shown. onCreate fills the header and requests org info only when it is
     * non-null.
     */
    private final UserInfo user;
    /**
     * Initial block state comes from the caller; the more menu's clickSet overwrites it.
     */
    private boolean blockContact;
    private final OnItemClickListner listner;
    private UserAvatarView avatarView;

    private OrgUserInfo loginOrgUserInfo;
    /**
     * Set by the requestOrgUserInfo callback and null until then; canAddFriend reads it.
     */
    private OrgUserInfo orgUserInfo;

    /**
     * Read only in setUI, where it hides the bottom action bar in the manage layout.
     */
    private boolean hideChatActions;
    private LinearLayout addLayout;
    /**
     * The private chat from requestChatInfo. It stays null until that request returns, and the
     * note editor refuses to open while it is null.
     */
    private ChatInfo mChatInfo;
    private boolean toShowInvidePath;

    public ChatUserDialog(Context context, UserInfo userInfo, boolean blockContact, OnItemClickListner l) {
        super(context);
        this.user = userInfo;
        this.blockContact = blockContact;
        this.listner = l;
    }

    /**
     * 隐藏各种发消息的功能
     *
     * @return
     */
    public ChatUserDialog hideChatActions() {
        hideChatActions = true;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        addLayout = findViewById(R.id.addLayout);
        avatarView = findViewById(R.id.header_image_view);
        TextView userName = findViewById(R.id.user_name);//显示名称
        TextView tvUserNum = findViewById(R.id.tv_user_num);//显示id
        LinearLayout llNickName = findViewById(R.id.ll_nickname);//昵称
        if (user != null) {
            //获取对方的详细信息
            requestOrgUserInfo();
            getLoginOrgUserInfo();
            avatarView.showUser(user);
            userName.setText(user.displayName());
            // The label prefix is a fixed literal, and the raw user id follows it.
            tvUserNum.setText("简信 ID: " + user.id);
        }

        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 编辑
        llNickName.setOnClickListener(v -> {
            // The note editor needs the chat, so a click made before requestChatInfo has answered
            // only shows a toast.
            if (mChatInfo == null) {
                ToastUtils.showShort("数据异常，请重新打开界面");
                return;
            }
            new XPopup.Builder(getContext()).hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .moveUpToKeyboard(false)
                    .borderRadius(10)
                    .atView(llNickName)
                    .asCustom(new ChatUserModifyDialog(getContext(), user, mChatInfo, new ChatUserModifyDialog.OnItemClickListner() {
                        @Override
                        public void clickSave(String name) {
                            // A saved name updates the title and writes into user.first_name in
                            // memory.
                            userName.setText(name);
                            user.first_name = name;
                        }
                    }))
                    .show();
        });
        // 更多
        findViewById(R.id.iv_menu).setOnClickListener(v -> {
            // The menu receives the current blockContact and mChatInfo, which may still be null.
            // clickSet stores the new block state and re-runs setUI; clickDelete does nothing.
            new XPopup.Builder(getContext()).hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .moveUpToKeyboard(false)
                    .borderRadius(10)
                    .atView(llNickName)
                    .asCustom(new ChatUserMenuDialog(getContext(), user, blockContact, mChatInfo, new ChatUserMenuDialog.OnItemClickListner() {
                        @Override
                        public void clickSet(boolean isBlock) {
                            blockContact = isBlock;
                            setUI();
                        }

                        @Override
                        public void clickDelete(UserInfo userInfo) {

                        }
                    }))
                    .show();
        });

        // 发消息
        findViewById(R.id.ll_send_message).setOnClickListener(v -> {
            // canSendMsg is false both for a null user and for a user whose own canSendMsg is
            // false. Both cases show the "not a friend" toast.
            if (!canSendMsg()) {
                ToastUtils.showShort(getContext().getString(R.string.other_not_friend_first_add));
                return;
            }
            if (user != null) {
                // A non-null chat goes to the caller as position 0. A null response or a timeout
                // shows the request-error tip.
                TelegramManager.getTelegramManager().createPrivateChat(getContext(), user.id, new TgResultBlock<ChatInfo>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, ChatInfo response) {
                        if (response != null) {
                            listner.clickPostion(0, response);
                        } else {
                            showErrorTip(getContext().getString(R.string.request_error));
                        }
                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {
                        showErrorTip(getContext().getString(R.string.request_error));
                    }
                });
            } else {
                ToastUtils.showShort("数据异常");
            }
        });
        // 音/视频
        findViewById(R.id.ll_video_voice).setOnClickListener(v -> {
            // Position 0 is a voice call, 1 a video call; the dialog's context is the activity.
            new XPopup.Builder(getContext()).hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .moveUpToKeyboard(false)
                    .borderRadius(10)
                    .atView(llNickName)
                    .asCustom(new ChatUserVideoMenuDialog(getContext(), user, new ChatUserVideoMenuDialog.OnItemClickListner() {
                        @Override
                        public void clickPostion(int position) {
                            CallManager.startC2CNewCall((Activity) getContext(), user, position == 1);
                        }
                    }))
                    .show();
        });

        addLayout.setOnClickListener(v -> {
            if (user != null) {
                clickAdd();
            }
        });

        // Fetched up front so the note editor has a chat ready. The callback runs only for a
        // non-null chat, or with null at once when user is null.
        requestChatInfo(new OnContactChatInfoListener() {
            @Override
            public void onResult(ChatInfo chatInfo) {//创建私聊结果
                mChatInfo = chatInfo;
            }
        });
        // Runs right away, and again when each org-info request answers, so the add-friend
        // decision follows the org info as it arrives.
        setUI();
    }

    /**
     * 是否可以发消息
     *
     * @return
     */
    private boolean canSendMsg() {
        if (user != null) {
            return user.canSendMsg();
        }
        return false;
    }

    /**
     * With no user, the listener gets null at once. Otherwise it is called only for a non-null
     * chat, and a timeout never calls it.
     */
    private void requestChatInfo(OnContactChatInfoListener l) {
        if (user != null) {
            TelegramManager.getTelegramManager().createPrivateChat(getContext(), user.id, new TgResultBlock<ChatInfo>() {
                @Override
                public void onResult(Map<String, Object> request, JsonObject json, ChatInfo response) {
                    if (response != null) {
                        l.onResult(response);
                    }
                }

                @Override
                public void onTimeout(Map<String, Object> request) {

                }
            });
        } else {
            l.onResult(null);
        }
    }

    /**
     * The add layout shows only when the user is not blocked, not yet a contact, and canAddFriend
     * allows it. Example: not blocked, not a contact, canAddFriend true gives the add layout with
     * the menu, nickname, divider and bottom bar hidden. An existing contact gets the manage
     * layout instead, with the bottom bar hidden when hideChatActions is set. With no user there is
     * no one to add, so the manage layout shows.
     */
    private void setUI() {
        // 是否已屏蔽
        if (blockContact) {
            addLayout.setVisibility(View.GONE);
        } else {
            addLayout.setVisibility(View.VISIBLE);
            if (user != null && !user.is_contact) {
                if (!canAddFriend()) {
                    // 隐藏添加好友
                    addLayout.setVisibility(View.GONE);
                }
            } else {
                // 已经是好友
                addLayout.setVisibility(View.GONE);
            }
        }

        // The whole layout is keyed off the add layout's visibility just decided above; the id
        // label is visible in both branches.
        if (addLayout.getVisibility() == View.VISIBLE) {
            // 添加好友
            findViewById(R.id.iv_menu).setVisibility(View.GONE);//更多
            findViewById(R.id.tv_user_num).setVisibility(View.VISIBLE);//id 显示
            findViewById(R.id.ll_nickname).setVisibility(View.GONE);//昵称
            findViewById(R.id.line).setVisibility(View.GONE);//分割线
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);//底部选项

        } else {
            // 修改备注
            findViewById(R.id.iv_menu).setVisibility(View.VISIBLE);//更多
            findViewById(R.id.tv_user_num).setVisibility(View.VISIBLE);//id 显示
            findViewById(R.id.ll_nickname).setVisibility(View.VISIBLE);//昵称
            findViewById(R.id.line).setVisibility(View.VISIBLE);//分割线
            findViewById(R.id.ll_bottom).setVisibility(hideChatActions?View.GONE:View.VISIBLE);//底部选项
        }
    }

    /**
     * 我的租户用户信息
     */
    private void getLoginOrgUserInfo() {
        TelegramManager.getTelegramManager().requestOrgContactInfo(getContext(), UserInfo.getUserInfo().id, new TgResultBlock<OrgUserInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, OrgUserInfo response) {
                loginOrgUserInfo = response;
                setUI();
            }

            @Override
            public void onTimeout(Map<String, Object> request) {

            }
        });
    }

    /**
     * 请求对方的租户用户信息
     */
    public void requestOrgUserInfo() {
        // When the org display name differs from the user's display name, the nickname row shows
        // the user's name after a fixed label. Otherwise the row is hidden. A null response
        // changes nothing.
        if (user != null) {
            TelegramManager.getTelegramManager().requestOrgContactInfo(getContext(), user.id, new TgResultBlock<OrgUserInfo>() {
                @Override
                public void onResult(Map<String, Object> request, JsonObject json, OrgUserInfo response) {
                    if (response != null) {
                        orgUserInfo = response;
                        setUI();

                        String orgName = orgUserInfo.displayName();
                        String userName = user.displayName();
                        // 修改别名
                        TextView tvNickName = findViewById(R.id.tv_nickname);
                        if (!TextUtils.equals(orgName, userName)) {
                            tvNickName.setVisibility(View.VISIBLE);
                            tvNickName.setText("昵称：" + userName);
                        } else {
                            tvNickName.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onTimeout(Map<String, Object> request) {

                }
            });
        }
    }

    /**
     * 是否可以加好友
     * @return
     */
    private boolean canAddFriend() {
        //我是内部用户 可以加好友
        if (loginOrgUserInfo != null && loginOrgUserInfo.isInternal) {
            return true;
        }

        //后台开关没打开则可以加好友
        AppConfigInfo configInfo = AppConfigInfo.getAppConfigInfo();
        if (configInfo == null || !configInfo.onlyWhiteAddFriend) {
            return true;
        } else {
            // 对方是内部用户 可以加好友
            if (orgUserInfo != null) {
                return orgUserInfo.isInternal;
            }
        }
        return false;
    }

    /** 点击添加好友 */
    private void clickAdd() {
        // Asks for confirmation, with the user's display name formatted into the message. Only the
        // positive button goes on to doAddContact.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.dialog_title_tip).setMessage(String.format(getContext().getString(R.string.want_add_somebody_as_friend), user.displayName()));
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                doAddContact();
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void doAddContact() {
        // Progress stays up until the add request answers, whether it succeeds, fails or times
        // out.
        showProgress();

        TelegramManager.getTelegramManager().addContact(getContext(), user, new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {
                hideProgress();
                // On failure the server's errString is appended to the generic error text, and the
                // dialog stays open.
                if (!response.ok) {
                    showErrorTip(getContext().getString(R.string.request_error) + response.errString);
                    return;
                }

                me.goldze.mvvmhabit.utils.ToastUtils.showShort(String.format(getContext().getString(R.string.somebody_added_friends), user.displayName()));
                // 发送招呼语
                TelegramManager.getTelegramManager().sendBeFriendMessage(getContext(), user.id, new TgResultBlock<TgResponse>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {
                        dismiss();
                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {
                    }
                });
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                hideProgress();
                showErrorTip(getContext().getString(R.string.request_error));
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the dialog at 98% of the app height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .98f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_user_view;
    }

    public interface OnItemClickListner {
        void clickPostion(int position, ChatInfo chatInfo);
    }
}
