package com.ja.openchat.views;

public interface OnChooseListListener {
    void onChoose(int position, String text);
}
