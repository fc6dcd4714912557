package adapters;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.HomeFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import java.util.Objects;

import models.FileItem;
import app.convert.FileHelper;
import app.convert.FileType;

public final class HomeItemSelectedAction extends rc.i_2 implements qc.l_2 {
    public final HomeFragment fragment;

    @Override
    public final Object i(Object obj) {
        FileItem it = (FileItem)obj;
        g3.s_2.j(it, "it");

        HomeFragment fragment = this.fragment;

        int i = HomeFragment.DEFAULT_POSITION;
        // With no converter chosen, only a toast is shown and the file is ignored.
        if(fragment.getMainViewModel().getSelectedConverter() != null) {
            boolean found = false;
            String[] images = FileType.IMAGE.mimeTypes;
            int length = images.length;
            int index = 0;
            // found becomes true if any image MIME type equals the type derived from the file's
            // path.
            while(index < length) {
                Object entry = images[index];
                if(g3.s_2.d(((String)entry), FileHelper.INSTANCE.getMimeType(it.path))) {
                    found = true;
                }
                index++;
            }

            if(found) {
                // Image files are added by path. The match check uses the item's own mimeType, not
                // the one derived from the path.
                fragment.getMainViewModel().addFilePath(it.path);
                fragment.checkFileTypeMatch(it.mimeType);
            }else {
                Objects.requireNonNull(fragment.getMainViewModel());
                FileHelper companion = FileHelper.INSTANCE;
                // Other files are kept in FileHelper: ownerCallback holds the item and cachedName
                // its path, replacing earlier values. Its mimeType is then checked.
                FileHelper.ownerCallback = it;
                MainActivityViewModel mainViewModel = fragment.getMainViewModel();
                Objects.requireNonNull(fragment.getMainViewModel());
                FileItem ownerCallback = FileHelper.ownerCallback;
                String path = ownerCallback == null ? null : ownerCallback.path;
                g3.s_2.g(path);
                Objects.requireNonNull(mainViewModel);
                FileHelper.cachedName = path;
                Objects.requireNonNull(fragment.getMainViewModel());
                ownerCallback = FileHelper.ownerCallback;
                path = ownerCallback == null ? null : ownerCallback.mimeType;
                g3.s_2.g(path);
                fragment.checkFileTypeMatch(path);
            }
        }else {
            String string = fragment.v(R.string.choose_conversion_format);
            g3.s_2.i(string, "getString(R.string.choose_conversion_format)");
            fragment.showToast(string);
        }

        return ic.j_2.a;
    }

    public HomeItemSelectedAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


}
