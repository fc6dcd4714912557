package home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity;
import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;
import com.example.fileconverter.ui.mergePdf.MergeActivity;
import com.example.fileconverter.ui.onlineConversion.ConvertPDFActivity;
import com.example.fileconverter.ui.seeAll.SeeAllActivity;
import com.example.fileconverter.ui.splitPdf.SplitPdfActivity;

import java.util.ArrayList;

import app.convert.FileHelper;
import app.model.FileItem;
import items.ToolItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a home tool opens its version-B screen: image to PDF the image selection, merge the
 * merge screen, see more the list of all files, split the split screen with a PDF chosen from the
 * home's files; Word, Excel and text to PDF and compress the online conversion with the tool's
 * title as "key".
 */
public final class ToolClickListener extends Lambda<Unit> implements Function1<ToolItem, Unit> {
    public final MainHomeFragment fragment;

    public ToolClickListener(MainHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ToolItem tool) {
        Activity activity = fragment.requireActivity();
        String title = tool.title;
        if (title.equals(activity.getString(R.string.image_to_pdf))) {
            activity.startActivity(new Intent(activity, SelectImagesActivity.class));
        } else if (title.equals(activity.getString(R.string.merge_pdf))) {
            activity.startActivity(new Intent(activity, MergeActivity.class));
        } else if (title.equals(activity.getString(R.string.see_more))) {
            activity.startActivity(new Intent(activity, SeeAllActivity.class));
        } else if (title.equals(activity.getString(R.string.split_pdf))) {
            chooseSplitPdf(activity);
        } else {
            activity.startActivity(new Intent(activity, ConvertPDFActivity.class).putExtra("key", title));
        }
        return Unit.INSTANCE;
    }

    // The split screen needs its PDF ("PDF_LOCATION", "formateName"): one of the PDFs the home lists
    private void chooseSplitPdf(Activity activity) {
        ArrayList<FileItem> pdfs = new ArrayList<>();
        for (FileItem file : fragment.recentFiles) {
            if ("application/pdf".equals(file.mimeType)) pdfs.add(file);
        }
        if (pdfs.isEmpty()) {
            FileHelper.showToast(activity, activity.getString(R.string.no_pdf_to_split));
            return;
        }
        String[] names = new String[pdfs.size()];
        for (int i = 0; i < names.length; i++) names[i] = pdfs.get(i).name;
        new AlertDialog.Builder(activity).setTitle(R.string.split_pdf).setItems(names, (dialog, which) ->
                activity.startActivity(new Intent(activity, SplitPdfActivity.class)
                        .putExtra("PDF_LOCATION", pdfs.get(which).path).putExtra("formateName", pdfs.get(which).name))).show();
    }
}
