// Stand-in for XPopup's BasePopupView: a popup shown in its activity's window as a full-window layer
// (dimmed when hasShadowBg) over the screen. show() builds the content once from getImplLayoutId()
// (then onCreate()), adds the layer and calls onShow(); dismiss() removes it and calls onDismiss(),
// then onDestroy() if isDestroyOnDismiss (the next show() builds it anew). A tap outside the content
// dismisses when dismissOnTouchOutside. Subclasses choose where the content sits (getContentLayoutParams)
// and may cap its height (getMaxHeight). The popup is also destroyed when its window goes away.
// moveUpToKeyboard is kept but not acted on.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoDismiss = true;
    public boolean moveUpToKeyboard = true;
    public float borderRadius = 15;
    public android.view.View atView;
    /** Holds the popup's content (inflated from getImplLayoutId()). */
    protected FrameLayout contentContainer;
    private boolean created;
    private boolean dismissing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (getParent() != null || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            contentContainer = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    int max = getMaxHeight();
                    if (max > 0) {
                        int size = MeasureSpec.getSize(heightSpec);
                        boolean unbounded = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED;
                        heightSpec = MeasureSpec.makeMeasureSpec(unbounded ? max : Math.min(size, max), MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            contentContainer.setClickable(true); // taps on the content are not taps outside
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(borderRadius);
            contentContainer.setBackground(background);
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            }
            addView(contentContainer, getContentLayoutParams());
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        dismissing = true;
        ((ViewGroup) getParent()).removeView(this);
        dismissing = false;
        onDismiss();
        if (isDestroyOnDismiss) {
            destroy();
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private void destroy() {
        if (created) {
            created = false;
            removeAllViews();
            onDestroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!dismissing) {
            destroy(); // the activity's window went away with the popup on it
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
