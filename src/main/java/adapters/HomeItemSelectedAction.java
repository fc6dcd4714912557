/*
 * Handles a tap on a file in the home list. If no converter is chosen, it only shows a toast
 * asking for a conversion format. Otherwise it compares the MIME type that FileHelper works out
 * from the file's path with each image MIME type. Image files are added to the view model's path
 * list. Any other file becomes the single selected file in FileHelper. Both kinds then go to
 * fragment.checkFileTypeMatch.
 */
package adapters;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.HomeFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import java.util.List;
import java.util.Objects;

import app.model.FileItem;
import app.convert.FileHelper;
import app.convert.FileType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeItemSelectedAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HomeFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        FileItem file = (FileItem)obj;
        Intrinsics.checkNotNullParameter(file, "it");

        HomeFragment fragment = this.fragment;

        if(fragment.getMainViewModel().getSelectedConverter() != null) {
            boolean found = false;
            List<String> imageMimeTypes = FileType.IMAGE.mimeTypes;
            int length = imageMimeTypes.size();
            int index = 0;
            // The loop does not stop at a match and calls getMimeType once per entry; found ends
            // true if any entry equals the derived type.
            while(index < length) {
                Object entry = imageMimeTypes.get(index);
                if(Intrinsics.areEqual(((String)entry), FileHelper.INSTANCE.getMimeType(file.path))) {
                    found = true;
                }
                index++;
            }

            if(found) {
                fragment.getMainViewModel().addFilePath(file.path);
                // Image files pass the item's own mimeType field here, not the type derived from
                // the path that was just compared.
                fragment.checkFileTypeMatch(file.mimeType);
            }else {
                Objects.requireNonNull(fragment.getMainViewModel());
                FileHelper companion = FileHelper.INSTANCE;
                // Other files are kept in FileHelper: selectedFileItem holds the item and selectedFilePath
                // its path, replacing earlier values. Its mimeType is then checked.
                FileHelper.selectedFileItem = file;
                MainActivityViewModel mainViewModel = fragment.getMainViewModel();
                Objects.requireNonNull(fragment.getMainViewModel());
                FileItem selectedFile = FileHelper.selectedFileItem;
                String path = selectedFile == null ? null : selectedFile.path;
                // Throws if the stored item has no path, leaving selectedFileItem already
                // replaced.
                Intrinsics.checkNotNull(path);
                Objects.requireNonNull(mainViewModel);
                FileHelper.selectedFilePath = path;
                Objects.requireNonNull(fragment.getMainViewModel());
                selectedFile = FileHelper.selectedFileItem;
                path = selectedFile == null ? null : selectedFile.mimeType;
                // Throws if the item has no mimeType; checkFileTypeMatch is then not called.
                Intrinsics.checkNotNull(path);
                fragment.checkFileTypeMatch(path);
            }
        }else {
            // Without a converter, the file is neither added nor stored.
            String string = fragment.getString(R.string.choose_conversion_format);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.choose_conversion_format)");
            fragment.showToast(string);
        }

        return Unit.INSTANCE;
    }

    public HomeItemSelectedAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


}
