package adapters;

import com.example.fileconverter.ui.fragments.HomeFragment;

import app.convert.FileHelper;
import app.convert.FileType;

public final class FilterSelectedAction extends rc.i_2 implements qc.p_2 {
    public final HomeFragment fragment;

    @Override
    public final Object h(Object filterObj, Object intVal) {
        g3.s_2.j(((FileType)filterObj), "filter");
        HomeFragment it = this.fragment;
        FileType fileType = ((FileType)filterObj);
        // Position 0 loads every file whatever the filter. Other positions load only the filter's
        // type.
        if(((Number)intVal).intValue() == 0) {
            it.showLoadingDialog();
            FileHelper companion = FileHelper.INSTANCE;
            // Both branches show the loading dialog first and set hasStoragePermission to whether
            // the filter is an image type.
            it.hasStoragePermission = companion.isImageType(fileType);
            it.getMainViewModel().loadAllFiles();

        }else {
            it.showLoadingDialog();
            FileHelper companion2 = FileHelper.INSTANCE;
            it.hasStoragePermission = companion2.isImageType(fileType);
            it.getMainViewModel().loadFilteredFiles(fileType);
        }

        return ic.j_2.a;
    }

    public FilterSelectedAction(HomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
