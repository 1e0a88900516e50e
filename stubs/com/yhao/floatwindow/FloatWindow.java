// Stand-in for the FloatWindow library: FloatWindow.with(context)...build() makes one floating window
// (FloatWindow.get(), null until built and after destroy()). show() adds its view through the
// WindowManager at (x, y) with the given size, hide() removes it, destroy() removes and forgets it;
// the ViewStateListener hears each. The window can be dragged; with move type 3 (slide) it then
// slides to the nearer side edge with the move style's duration and interpolator. It is always an
// overlay window (setDesktopShow is kept, not acted on).
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FloatWindow {
    public static final int MOVE_TYPE_SLIDE = 3;
    private static Window instance;

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static IFloatWindow get() {
        return instance;
    }

    public static void destroy() {
        Window window = instance;
        instance = null;
        if (window != null) {
            window.remove();
            if (window.b.listener != null) {
                window.b.listener.onDismiss();
            }
        }
    }

    public static class Builder {
        final Context context;
        View view;
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        int x, y, moveType;
        boolean desktopShow;
        long duration = 300;
        TimeInterpolator interpolator;
        ViewStateListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("FloatWindow needs a view");
            }
            // This stub keeps one window, so build destroys any earlier one first and that
            // window's listener hears onDismiss. The library keeps windows by tag and throws an
            // IllegalArgumentException when a window with the same tag was already built.
            if (instance != null) {
                destroy();
            }
            instance = new Window(this);
        }
    }

    private static final class Window extends FrameLayout implements IFloatWindow {
        final Builder b;
        final WindowManager wm;
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        final int slop;
        boolean showing;
        float downX, downY;
        int startX, startY;
        boolean dragging;

        Window(Builder b) {
            super(b.context);
            this.b = b;
            wm = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            slop = ViewConfiguration.get(b.context).getScaledTouchSlop();
            // This stub never asks for the overlay permission. Without that permission, the
            // wm.addView call in show() fails with an exception from WindowManager. The library
            // first asks the user to grant the permission.
            lp.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            lp.format = PixelFormat.RGBA_8888;
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.width = b.width;
            lp.height = b.height;
            lp.x = b.x;
            lp.y = b.y;
            addView(b.view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        public void show() {
            if (showing) {
                return;
            }
            showing = true;
            wm.addView(this, lp);
            if (b.listener != null) {
                b.listener.onShow();
            }
        }

        @Override
        public void hide() {
            if (!showing) {
                return;
            }
            remove();
            if (b.listener != null) {
                b.listener.onHide();
            }
        }

        void remove() {
            if (showing) {
                showing = false;
                wm.removeView(this);
            }
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public View getView() {
            return b.view;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return track(ev) || super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            track(ev);
            return true;
        }

        /** Follows a drag; true once the touch has moved beyond the touch slop. */
        private boolean track(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    startX = lp.x;
                    startY = lp.y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getRawX() - downX, dy = ev.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > slop) {
                        dragging = true;
                    }
                    if (dragging) {
                        moveTo(startX + (int) dx, startY + (int) dy);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // With any move type other than 3, the window is dragged freely and stays
                    // where it is dropped. In the library, the fixed type (0) cannot be dragged.
                    if (dragging && b.moveType == MOVE_TYPE_SLIDE) {
                        slideToEdge();
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        private void moveTo(int x, int y) {
            lp.x = x;
            lp.y = y;
            if (showing) {
                wm.updateViewLayout(this, lp);
            }
            if (b.listener != null) {
                b.listener.onPositionUpdate(x, y);
            }
        }

        private void slideToEdge() {
            int screen = getResources().getDisplayMetrics().widthPixels;
            int target = lp.x + getWidth() / 2 < screen / 2 ? 0 : screen - getWidth();
            ValueAnimator animator = ValueAnimator.ofInt(lp.x, target).setDuration(b.duration);
            if (b.interpolator != null) {
                animator.setInterpolator(b.interpolator);
            }
            animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue(), lp.y));
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (b.listener != null) {
                        b.listener.onMoveAnimEnd();
                    }
                }
            });
            if (b.listener != null) {
                b.listener.onMoveAnimStart();
            }
            animator.start();
        }
    }
}
