// Stand-in for XPopup's entry point: XPopup.Builder collects the popup options (shadow, destroy on
// dismiss, dismiss on outside tap, keyboard, corner radius, anchor view, auto dismiss) and applies them
// to a custom popup (asCustom), a confirm box (asConfirm) or a bottom list (asBottomList); the caller
// then calls show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Options are written straight onto the popup's public fields inside asCustom, unlike XPopup,
 * which keeps them in a PopupInfo object that the popup reads, so a setter called after asCustom
 * no longer reaches that popup.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean isDestroyOnDismiss = false;
        private boolean dismissOnTouchOutside = true;
        private boolean moveUpToKeyboard = true;
        private boolean autoDismiss = true;
        private Float borderRadius;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            this.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            this.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder borderRadius(float borderRadius) {
            this.borderRadius = borderRadius;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.hasShadowBg = hasShadowBg;
            popupView.isDestroyOnDismiss = isDestroyOnDismiss;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.moveUpToKeyboard = moveUpToKeyboard;
            popupView.autoDismiss = autoDismiss;
            popupView.atView = atView;
            if (borderRadius != null) {
                popupView.borderRadius = borderRadius;
            }
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelBtnText,
                    confirmBtnText, confirmListener, cancelListener, isHideCancel));
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, selectListener));
        }
    }
}
