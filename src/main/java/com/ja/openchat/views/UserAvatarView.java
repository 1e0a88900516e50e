package com.ja.openchat.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.openchat.core.model.user.UserInfo;

/**
 * A user's avatar: the small profile photo when it is on the device, else the first letter of the
 * name on a circle whose colour follows the name.
 */
public class UserAvatarView extends FrameLayout {
    private static final int[] COLORS = {0xFF5C6BC0, 0xFF26A69A, 0xFFEF6C00, 0xFFAB47BC, 0xFF42A5F5, 0xFF8D6E63};
    private final ImageView imageView;
    private final TextView letterView;

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        letterView = new TextView(context);
        letterView.setGravity(Gravity.CENTER);
        letterView.setTextColor(Color.WHITE);
        letterView.setBackground(new GradientDrawable());
        ((GradientDrawable) letterView.getBackground()).setShape(GradientDrawable.OVAL);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(letterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showUser(UserInfo user) {
        showUser(user, 0);
    }

    /** size: the largest side, in pixels, to decode the photo at (0: as it is). */
    public void showUser(UserInfo user, int size) {
        Bitmap photo = null;
        if (user.profile_photo != null && user.profile_photo.isSmallPhotoDownloaded()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (size > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(user.profile_photo.localSmallPath(), options);
                options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / size);
                options.inJustDecodeBounds = false;
            }
            photo = BitmapFactory.decodeFile(user.profile_photo.localSmallPath(), options);
        }
        if (photo == null) {
            showName(user.displayName());
            return;
        }
        imageView.setImageBitmap(photo);
        imageView.setVisibility(View.VISIBLE);
        letterView.setVisibility(View.GONE);
    }

    public void showName(String name) {
        String text = TextUtils.isEmpty(name) ? "" : name.trim();
        letterView.setText(text.isEmpty() ? "" : text.substring(0, text.offsetByCodePoints(0, 1)).toUpperCase());
        ((GradientDrawable) letterView.getBackground()).setColor(COLORS[Math.abs(text.hashCode() % COLORS.length)]);
        letterView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);
    }
}
