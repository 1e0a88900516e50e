package com.ja.openchat.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that survives a layout pass over a list changed without a matching
 * notify (search replies change the list while it lays out): the pass is dropped, the next one
 * shows the list.
 */
public class ExLinearLayoutManager extends LinearLayoutManager {
    public ExLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // an inconsistent pass; RecyclerView lays out again on the next notify
        }
    }
}
