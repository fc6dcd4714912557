package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The home conversion's progress dialog callback: nothing to run when it shows (ConversionTask does the work). */
public final class NoOpShownAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpShownAction INSTANCE = new NoOpShownAction();

    public NoOpShownAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
