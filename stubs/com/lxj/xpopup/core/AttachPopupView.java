// Stand-in for XPopup's AttachPopupView: a popup whose content sits at its atView anchor, below it
// when it fits there, else above it (kept inside the window); centred when there is no anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = contentContainer;
        if (content == null || content.getParent() != this) {
            return;
        }
        int x = (getWidth() - content.getWidth()) / 2;
        int y = (getHeight() - content.getHeight()) / 2;
        // With no atView, this stub centres the content. XPopup's AttachPopupView instead throws
        // an IllegalArgumentException when it is shown with neither an atView nor a watched touch
        // point.
        if (atView != null) {
            int[] anchor = new int[2];
            int[] self = new int[2];
            atView.getLocationInWindow(anchor);
            getLocationInWindow(self);
            x = anchor[0] - self[0];
            int anchorTop = anchor[1] - self[1];
            int below = anchorTop + atView.getHeight();
            boolean fitsBelow = below + content.getHeight() <= getHeight();
            y = fitsBelow || anchorTop < content.getHeight() ? below : anchorTop - content.getHeight();
        }
        content.setTranslationX(Math.max(0, Math.min(x, getWidth() - content.getWidth())));
        content.setTranslationY(Math.max(0, Math.min(y, getHeight() - content.getHeight())));
    }
}
