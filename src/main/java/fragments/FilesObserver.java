package fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each list the recent tab observes to its callback. */
public final class FilesObserver implements Observer<Object> {
    public final Function1<Object, ?> callback;

    public FilesObserver(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object files) {
        callback.invoke(files);
    }
}
