package com.ja.openchat.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ja.openchat.R;
import com.ja.openchat.databinding.TopnavigationbarBinding;

/**
 * 页面顶部标题栏：返回按钮关闭所在页面，标题取自 tnb_title 属性
 */
public class TopNavigationBar extends FrameLayout {
    private final TopnavigationbarBinding binding;

    public TopNavigationBar(Context context) {
        this(context, null);
    }

    public TopNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TopnavigationbarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopNavigationBar);
        setTitle(a.getString(R.styleable.TopNavigationBar_tnb_title));
        a.recycle();
        binding.ivBack.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
