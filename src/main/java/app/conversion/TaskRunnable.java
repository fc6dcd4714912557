package app.conversion;

import com.example.fileconverter.ui.activities.ActivityConversion;

import java.util.concurrent.Callable;

import s8.m_2$a;

import app.convert.FileHelper;

/**
 * Kind 0 expects an ActivityConversion and a String message; any other kind expects a Callable and
 * its callback.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object object, Object object2, int kind) {
        this.kind = kind;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BaseConversionActivity baseConversionActivity = (ActivityConversion) this.target;
                String message = (String) this.payload;
                baseConversionActivity.dismissLoadingDialog();
                FileHelper.INSTANCE.showToast(baseConversionActivity, message);
                break;
            default:
                Callable callable = (Callable) this.target;
                s8.m_2.b_2 callback = (s8.m_2.b_2) this.payload;
                // An exception from call() goes to the callback's b instead of propagating; one
                // thrown inside a(result) is caught and sent to b too.
                try {
                    Object result = callable.call();
                    ((m_2$a) callback).a(result);
                    break;
                }
                catch (Exception e) {
                    ((m_2$a) callback).b(e);
                    break;
                }
        }
    }
}
