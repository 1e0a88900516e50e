package com.ja.openchat.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ja.openchat.R;
import com.ja.openchat.views.UserAvatarView;
import com.zy.openchat.core.model.config.AppConfigInfo;
import com.zy.openchat.core.model.message.ChatInfo;
import com.zy.openchat.core.model.user.OrgUserInfo;
import com.zy.openchat.core.model.user.UserInfo;

import java.util.List;

/**
 * Search results: a user or a group per row. A group's button opens it; a user's button asks to
 * add them and shows only for someone not yet a contact whom the signed-in user may add.
 */
public class SearchContactAdapter extends BaseQuickAdapter<ChatInfo, BaseViewHolder> {
    private OrgUserInfo loginOrgUserInfo;

    public SearchContactAdapter(List<ChatInfo> data) {
        super(R.layout.item_search_contact, data);
        addChildClickViewIds(R.id.btn_add);
    }

    public void setLoginOrgUserInfo(OrgUserInfo loginOrgUserInfo) {
        this.loginOrgUserInfo = loginOrgUserInfo;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChatInfo item) {
        UserAvatarView avatar = holder.getView(R.id.iv_avatar);
        TextView button = holder.getView(R.id.btn_add);
        holder.setText(R.id.tv_name, item.title);
        if (item.isGroup()) {
            avatar.showName(item.title);
            button.setText("进入");
            button.setVisibility(View.VISIBLE);
            return;
        }
        UserInfo user = UserInfo.getUserInfo(item.userId());
        if (user != null) {
            avatar.showUser(user);
            holder.setText(R.id.tv_name, user.displayName());
        } else {
            avatar.showName(item.title);
        }
        boolean contact = item.isMine || (user != null && user.is_contact);
        boolean self = item.userId() == UserInfo.getUserInfo().id;
        button.setText("添加");
        button.setVisibility(!contact && !self && canAdd() ? View.VISIBLE : View.GONE);
    }

    /** Internal users may add anyone; others may unless the server allows adding only internal users. */
    private boolean canAdd() {
        AppConfigInfo config = AppConfigInfo.getAppConfigInfo();
        return (loginOrgUserInfo != null && loginOrgUserInfo.isInternal) || config == null || !config.onlyWhiteAddFriend;
    }
}
