/*
 * A bottom popup for dialogs that call the server: showProgress and hideProgress bracket a
 * request, and resultBlock wraps a success action into a callback that ends the progress and shows
 * an error tip on failure or timeout.
 */
package com.ja.openchat.views;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;

import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

/** A bottom popup that can show a progress dialog and error tips while it talks to the server. */
public abstract class BaseBottomDialog extends BottomPopupView {
    /**
     * Created on first use and reused; null until showProgress is called.
     */
    private ProgressDialog progress;

    public BaseBottomDialog(Context context) {
        super(context);
    }

    public void showProgress() {
        // Non-cancelable, so only hideProgress or the popup's dismissal ends it.
        if (progress == null) {
            progress = new ProgressDialog(getContext());
            progress.setMessage("加载中...");
            progress.setCancelable(false);
        }
        progress.show();
    }

    public void hideProgress() {
        // Safe to call before any progress was shown.
        if (progress != null) {
            progress.dismiss();
        }
    }

    public void showErrorTip(String tip) {
        ToastUtils.showShort(tip);
    }

    /** Ends the progress; an ok answer runs onOk, an error or a timeout shows the error tip. */
    protected TgResultBlock<TgResponse> resultBlock(Runnable onOk) {
        return new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse obj) {
                hideProgress();
                if (obj.ok) {
                    onOk.run();
                } else {
                    // The server's error string is appended to the general error text.
                    showErrorTip(getContext().getString(R.string.request_error) + obj.errString);
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                hideProgress();
                showErrorTip(getContext().getString(R.string.request_error));
            }
        };
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Ends the progress dialog when the popup goes, so it does not stay on screen after a
        // dismiss.
        hideProgress();
    }
}
