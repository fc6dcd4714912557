/*
 * A two-argument file action that only casts a FileItem and a number and rejects a null file.
 * Callers share the single INSTANCE, and a normal call returns Unit.
 */
package adapters;

import app.model.FileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpFileAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    public static final NoOpFileAction INSTANCE = new NoOpFileAction();

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        FileItem file = (FileItem)obj;
        ((Number)obj2).intValue();
        Intrinsics.checkNotNullParameter(file, "file");
        return Unit.INSTANCE;
    }

    public NoOpFileAction() {
        super(2);
    }


}
