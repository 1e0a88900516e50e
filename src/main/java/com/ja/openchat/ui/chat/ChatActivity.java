/*
 * Chat screen that only shows the chat's title. startActivity puts the chat id and title into the
 * intent, and initView reads the title back into tv_title.
 */
package com.ja.openchat.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.zy.openchat.core.model.message.ChatInfo;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/** A chat's screen: its title only (the chat's title). */
public class ChatActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {
    private static final String EXTRA_TITLE = "title";

    public static void startActivity(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatId", chatInfo.id);
        intent.putExtra(EXTRA_TITLE, chatInfo.title);
        // A non-Activity context, such as the application, has no task to launch into. Android
        // requires FLAG_ACTIVITY_NEW_TASK there or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // If the extra is missing, the layout's own tv_title text stays in place.
        if (title != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
    }
}
