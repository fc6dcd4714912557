package app.callback;

import android.view.View;

/**
 * A view click listener that hands the click to its binding together with a fixed source id, so
 * one binding method serves all its clickable views (the data-binding compiler's generated
 * callback.OnClickListener).
 */
public final class ClickListenerCallback implements View.OnClickListener {

    public final ClickHandler mListener;
    public final int mSourceId;

    public ClickListenerCallback(ClickHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    /** Implemented by the binding that owns the views. */
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
