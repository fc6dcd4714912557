/*
 * Turns the home tab's file-picker result into cached copies. It reads one URI from getData() or
 * several from ClipData, copies each through HomeFragment.copyUriToCache under its display name,
 * and passes each copied path to MainActivityViewModel.addFilePath. It shares state through
 * FileHelper's static imagePaths, cleared at the start of every handled result, and
 * selectedFilePath, set only for a single pick. It ends by passing the MIME type of imagePaths'
 * first entry to checkFileTypeMatch when that list isn't empty.
 */
package adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.convert.FileHelper;

import com.example.fileconverter.ui.fragments.HomeFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The home tab's file-picker result handler; owner is the HomeFragment (kind 0).
 */
public final class FilePickResultCallback implements ActivityResultCallback<ActivityResult> {


    public final Object owner;
    public final int kind;

    /**
     * Handles the file-picker result. Only RESULT_OK (-1) with non-null data is processed;
     * anything else does nothing.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        // owner must be a HomeFragment, or the cast throws ClassCastException.
        HomeFragment fragment = (HomeFragment)this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // On any other result code, imagePaths is left as it was.
        if(result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // Holds the picked URIs as strings, in ClipData item order.
            ArrayList arrayList = new ArrayList();
            if(data != null) {
                Objects.requireNonNull(fragment.getMainViewModel());
                FileHelper companion = FileHelper.INSTANCE;
                // imagePaths is cleared before the new selection is handled.
                FileHelper.imagePaths.clear();
                Uri uri = data.getData();
                // A single pick arrives through getData(). Several picks arrive as ClipData while
                // getData() is null.
                if(uri == null) {
                    ClipData mClipData = data.getClipData();
                    // With neither a URI nor ClipData, imagePaths has already been cleared and
                    // nothing else happens.
                    if(mClipData != null) {
                        int length = mClipData.getItemCount();
                        int i2 = 0;
                        while(i2 < length) {
                            int i3 = i2 + 1;
                            ClipData.Item item = mClipData.getItemAt(i2);
                            Intrinsics.checkNotNullExpressionValue(item, "mClipData.getItemAt(i)");
                            Uri imageUri = item.getUri();
                            Intrinsics.checkNotNullExpressionValue(imageUri, "item.uri");
                            arrayList.add(imageUri.toString());
                            FileHelper companion2 = FileHelper.INSTANCE;
                            Activity hostActivity = fragment.requireActivity();
                            // get(i2) is the string added just above, since each pass adds exactly
                            // one entry before reading it.
                            Uri parse = Uri.parse((String) arrayList.get(i2));
                            Intrinsics.checkNotNullExpressionValue(parse, "parse(uriArrayList[i])");
                            // The display name becomes the cache file's name.
                            String displayName = companion2.getDisplayName(hostActivity, parse);
                            Uri parse2 = Uri.parse((String) arrayList.get(i2));
                            Intrinsics.checkNotNullExpressionValue(parse2, "parse(uriArrayList[i])");
                            // Each URI is copied to the cache under its display name. A null file
                            // is skipped and no path is added for it.
                            File file = fragment.copyUriToCache(parse2, displayName);
                            // An item that fails to copy is dropped and the loop goes on with the
                            // rest. selectedFilePath is not touched for several picks.
                            if(file != null) {
                                MainActivityViewModel mainViewModel = fragment.getMainViewModel();
                                String absolutePath = file.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                                mainViewModel.addFilePath(absolutePath);
                            }
                            i2 = i3;
                        }

                        companion = FileHelper.INSTANCE;
                        Objects.requireNonNull(fragment.getMainViewModel());
                        // After all items are copied, only the first entry of fileNames is checked
                        // for a type match, and only if the list is non-empty.
                        if(FileHelper.imagePaths.size() > 0) {
                            MainActivityViewModel mainViewModel2 = fragment.getMainViewModel();
                            Objects.requireNonNull(mainViewModel2);
                            Object firstUrl = FileHelper.imagePaths.get(0);
                            Intrinsics.checkNotNullExpressionValue(firstUrl, "viewModel.getImageUrls()[0]");
                            fragment.checkFileTypeMatch(companion.getMimeType(((String)firstUrl)));
                        }
                    }
                }else {
                    arrayList.add(uri.toString());
                    Activity hostActivity2 = fragment.requireActivity();
                    Uri parse3 = Uri.parse(uri.toString());
                    Intrinsics.checkNotNullExpressionValue(parse3, "parse(uri.toString())");
                    // companion here is still FileHelper.INSTANCE from the start of the method.
                    String displayName2 = companion.getDisplayName(hostActivity2, parse3);
                    Uri parse4 = Uri.parse(uri.toString());
                    Intrinsics.checkNotNullExpressionValue(parse4, "parse(uri.toString())");
                    File file2 = fragment.copyUriToCache(parse4, displayName2);
                    // If the copy fails, selectedFilePath keeps whatever value it held before this
                    // pick.
                    if(file2 != null) {
                        MainActivityViewModel mainViewModel3 = fragment.getMainViewModel();
                        String absolutePath2 = file2.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath2, "file.absolutePath");
                        mainViewModel3.addFilePath(absolutePath2);
                        // The conversion screen reads a single file from selectedFilePath
                        FileHelper.selectedFilePath = absolutePath2;
                    }

                    Objects.requireNonNull(fragment.getMainViewModel());
                    if(FileHelper.imagePaths.size() > 0) {
                        companion = FileHelper.INSTANCE;
                        Objects.requireNonNull(fragment.getMainViewModel());
                        Object firstUrl = FileHelper.imagePaths.get(0);
                        Intrinsics.checkNotNullExpressionValue(firstUrl, "viewModel.getImageUrls()[0]");
                        fragment.checkFileTypeMatch(companion.getMimeType(((String)firstUrl)));
                    }
                }
            }
        }
    }


    /**
     * kind is stored with the owner, but onActivityResult reads only owner.
     */
    public FilePickResultCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }


}
