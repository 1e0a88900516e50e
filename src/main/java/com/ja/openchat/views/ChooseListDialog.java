package com.ja.openchat.views;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/** A titled single-choice list; a tap closes it and reports the position and text. */
public class ChooseListDialog {
    public static void showChooseListDialog(Context context, List<String> data, int selected, String title, OnChooseListListener listener) {
        final String[] items = data.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, selected, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onChoose(which, items[which]);
                })
                .show();
    }
}
