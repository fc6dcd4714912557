/*
 * Handles a filter choice on the home screen, given a FileType and an int. It shows the fragment's
 * loading dialog and sets hasStoragePermission to whether the type is an image type. It then asks
 * the view model to reload files.
 */
package adapters;

import com.example.fileconverter.ui.fragments.HomeFragment;

import app.convert.FileHelper;
import app.convert.FileType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterSelectedAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final HomeFragment fragment;

    @Override
    public final Unit invoke(Object filterObj, Object intVal) {
        Intrinsics.checkNotNullParameter(((FileType)filterObj), "filter");
        HomeFragment fragment = this.fragment;
        FileType fileType = ((FileType)filterObj);
        // A value of 0 reloads every file, whatever type was passed. Any other value, such as 3,
        // reloads only files of fileType. Both branches derive the flag from the same type first.
        if(((Number)intVal).intValue() == 0) {
            fragment.showLoadingDialog();
            FileHelper companion = FileHelper.INSTANCE;
            fragment.hasStoragePermission = companion.isImageType(fileType);
            fragment.getMainViewModel().loadAllFiles();

        }else {
            fragment.showLoadingDialog();
            FileHelper companion2 = FileHelper.INSTANCE;
            fragment.hasStoragePermission = companion2.isImageType(fileType);
            fragment.getMainViewModel().loadFilteredFiles(fileType);
        }

        return Unit.INSTANCE;
    }

    public FilterSelectedAction(HomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
