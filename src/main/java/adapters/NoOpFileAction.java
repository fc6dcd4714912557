package adapters;

import models.FileItem;

public final class NoOpFileAction extends rc.i_2 implements qc.p_2 {

    public static final NoOpFileAction INSTANCE = new NoOpFileAction();

    @Override
    public final Object h(Object obj, Object obj2) {
        FileItem file = (FileItem)obj;
        ((Number)obj2).intValue();
        g3.s_2.j(file, "file");
        return ic.j_2.a;
    }

    public NoOpFileAction() {
        super(2);
    }


}
