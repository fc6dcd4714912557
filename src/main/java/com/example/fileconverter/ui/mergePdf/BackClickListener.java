package com.example.fileconverter.ui.mergePdf;

import android.view.View;

/**
 * The merge screen's back button: the same as the
 * back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final MergeActivity activity;
    public final int id;

    public BackClickListener(MergeActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
