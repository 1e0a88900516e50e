// Stand-in for FloatWindow's ViewStateListener: hears the floating window's position updates, show,
// hide, dismiss (destroy), the edge-snap animation and going back to the desktop.
package com.yhao.floatwindow;

public interface ViewStateListener {
    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}
