/*
 * Holds a kind, a target and a payload so one Runnable can be posted for a later step; kind 0
 * closes the conversion loading dialog and shows the message as a toast.
 */
package app.conversion;

import com.example.fileconverter.ui.activities.ActivityConversion;

import app.convert.FileHelper;

/**
 * Kind 0 expects an ActivityConversion and a String message: it ends a failed conversion.
 */
public final class ConversionErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ConversionErrorRunnable(Object object, Object object2, int kind) {
        this.kind = kind;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void run() {
        // Any kind other than 0 makes run do nothing.
        switch (kind) {
            case 0:
                // These casts throw ClassCastException if target and payload do not fit kind 0.
                ActivityConversion activity = (ActivityConversion) this.target;
                String message = (String) this.payload;
                activity.dismissLoadingDialog();
                FileHelper.INSTANCE.showToast(activity, message);
                break;
        }
    }
}
