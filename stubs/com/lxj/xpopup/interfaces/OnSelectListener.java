// Stand-in for XPopup's OnSelectListener: an item of asBottomList was tapped (its position and text).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
