// Stand-in for XPopup's OnCancelListener: the cancel button of asConfirm was tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
