package app.conversion;

import com.example.fileconverter.ui.activities.ActivitySplash;

/**
 * Resume state for the suspending getRemoteResponse.
 */
@mc.e_2(c = "com.example.fileconverter.ui.activities.ActivitySplash", f = "ActivitySplash.kt", l = 194, m = "getRemoteResponse")
public final class SplashRemoteContinuation extends mc.c_2 {
    public ActivitySplash activityRef;
    public Object result;
    public int labelBits;
    public final ActivitySplash splash;

    public SplashRemoteContinuation(ActivitySplash activitySplash, kc.d_2<? super SplashRemoteContinuation> continuation) {
        super((kc.d_2) continuation);
        this.splash = activitySplash;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The result is stored and the top bit of labelBits set before getRemoteResponse is
        // re-entered with this same object.
        this.labelBits |= Integer.MIN_VALUE;
        return ActivitySplash.getRemoteResponse(this.splash, this);
    }
}
