// Stand-in for FloatWindow's IFloatWindow: the built floating window (show, hide, isShowing, its view).
package com.yhao.floatwindow;

import android.view.View;

public interface IFloatWindow {
    void show();

    void hide();

    boolean isShowing();

    View getView();
}
