/*
 * Screen that shows the file or images chosen for conversion and prepares the conversion settings.
 * onCreate needs binding to be non-null once super.onCreate returns. It attaches the view model to
 * the layout and observes FileHelper's loading flag and the view model's convert data. It copies
 * saved preferences into a new ConversionOptions and the shared BitmapSaver, then fills in the
 * file icon, name and size. Finally it starts an interstitial load and a banner ad. The end of a
 * conversion reaches back here through dismissLoadingDialog.
 */
package com.example.fileconverter.ui.activities;

import app.convert.DialogHelper;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import adunits.AdUnitIds;

import app.ads.AdContainerCallback;
import app.ads.AdSizeHelper;
import app.ads.ConversionInterstitialLoadCallback;

import app.model.ConversionItem;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import app.binding.FileConversionBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import app.conversion.LoadingViewObserver;
import app.conversion.ConversionCloseListener;
import app.conversion.ConvertButtonObserver;
import app.conversion.HiltInjectedActivity;

import app.convert.BitmapSaver;
import app.convert.ConversionOptions;
import app.convert.FileHelper;
import app.convert.PageSizeSettings;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class ActivityConversion extends HiltInjectedActivity<FileConversionBinding> {

    /**
     * Default shared preferences, set in onCreate and null until then.
     */
    public SharedPreferences preferences;

    /**
     * Built afresh in each onCreate from the saved preferences.
     */
    public ConversionOptions pdfSettings;
    /**
     * Saved page number style, or null when none is stored.
     */
    public String pageNumberStyle;
    /**
     * Absolute path of the output folder ending in "/", so a file name can be appended directly.
     */
    public String outputDirectory;
    /**
     * Holds -1 from the constructor until onCreate reads DefaultPageColorITP, whose fallback is
     * also -1.
     */
    public int pageColor;

    /**
     * Value given to all four page margins in onCreate.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on the first getViewModel() call through the three provider functions given in the
     * constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Built in the constructor around this activity. ConversionResultListener reports completion
     * back through dismissLoadingDialog.
     */
    public final ConversionResultListener conversionListener;

    /**
     * The progress dialog (conversion_progress_dialog) that ConvertButtonObserver shows while a
     * conversion runs.
     */
    public Dialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws if binding is still null after super.onCreate, and every later binding access
        // relies on this check.
        Intrinsics.checkNotNull(binding);
        ((FileConversionBinding) binding).setViewModel(getViewModel());

        FileHelper fileHelper = FileHelper.INSTANCE;
        // Both observers are tied to this activity's lifecycle, so they stop getting updates once
        // it is destroyed.
        FileHelper.booleanLiveData.observe(this, new LoadingViewObserver(this));
        getViewModel().convertLiveData.observe(this, new ConvertButtonObserver(this));

        FileConversionBinding fileConversionBinding = (FileConversionBinding) binding;
        Intrinsics.checkNotNull(fileConversionBinding);
        fileConversionBinding.adOverlay.setVisibility(View.GONE);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        outputDirectory = Intrinsics.stringPlus(fileHelper.getOutputDirectory().getAbsolutePath(), "/");
        new PageSizeSettings(this);
        // PdfBox-Android reads its fonts from the app's assets (page numbers of images to PDF).
        PDFBoxResourceLoader.init(getApplicationContext());
        pdfSettings = new ConversionOptions();
        ConversionOptions conversionOptions = pdfSettings;
        int i = 0;
        SharedPreferences sharedPreferences = preferences;
        // Border width falls back to 0 when Image_border_text is not stored.
        Integer valueOf = sharedPreferences == null ? null : Integer.valueOf(sharedPreferences.getInt("Image_border_text", 0));
        Intrinsics.checkNotNull(valueOf);
        conversionOptions.borderWidth = valueOf.intValue();
        ConversionOptions conversionOptions2 = pdfSettings;
        Intrinsics.checkNotNull(conversionOptions2);
        SharedPreferences sharedPreferences2 = preferences;
        // The compression preference (default 30) is stored in compression as its decimal string,
        // e.g. 30 becomes "30".
        Integer valueOf2 = sharedPreferences2 == null ? null : Integer.valueOf(sharedPreferences2.getInt("DefaultCompression", 30));
        Intrinsics.checkNotNull(valueOf2);
        conversionOptions2.compression = Integer.toString(valueOf2.intValue());
        ConversionOptions conversionOptions3 = pdfSettings;
        Intrinsics.checkNotNull(conversionOptions3);
        SharedPreferences sharedPreferences3 = preferences;
        conversionOptions3.pageSize = sharedPreferences3 == null ? null : sharedPreferences3.getString("DefaultPageSize", "A4");
        ConversionOptions conversionOptions4 = pdfSettings;
        Intrinsics.checkNotNull(conversionOptions4);
        conversionOptions4.isSelected = false;
        Intrinsics.checkNotNull(pdfSettings);
        BitmapSaver bitmapSaver = BitmapSaver.InstanceHolder.INSTANCE;
        SharedPreferences sharedPreferences4 = preferences;
        // The scale type goes on the process-wide BitmapSaver instance, not on pdfSettings, so it
        // stays in effect for any later user of that instance.
        bitmapSaver.scaleType = sharedPreferences4 == null ? null : sharedPreferences4.getString("image_scale_type", "maintain_aspect_ratio");
        ConversionOptions conversionOptions6 = pdfSettings;
        Intrinsics.checkNotNull(conversionOptions6);
        // Margins are not read from preferences: each onCreate sets all four to 0.
        conversionOptions6.marginTop = DEFAULT_VALUE;
        conversionOptions6.marginBottom = DEFAULT_VALUE;
        conversionOptions6.marginRight = DEFAULT_VALUE;
        conversionOptions6.marginLeft = DEFAULT_VALUE;
        SharedPreferences sharedPreferences5 = preferences;
        pageNumberStyle = sharedPreferences5 == null ? null : sharedPreferences5.getString("pref_page_number_style", null);
        SharedPreferences sharedPreferences6 = preferences;
        Integer valueOf3 = sharedPreferences6 == null ? null : Integer.valueOf(sharedPreferences6.getInt("DefaultPageColorITP", -1));
        Intrinsics.checkNotNull(valueOf3);
        pageColor = valueOf3.intValue();
        ConversionItem selectedConverter = getViewModel().getSelectedConverter();
        // Converter type 1 works on the image list in FileHelper.imagePaths. Any other type, or no
        // selected converter, works on the single file at FileHelper.selectedFilePath.
        if (!(selectedConverter != null && selectedConverter.type == 1)) {
            // These requireNonNull calls only force the lazy view model to be created. The paths
            // themselves come from FileHelper's static fields.
            Objects.requireNonNull(getViewModel());
            // Size is counted in whole MiB with truncating integer division. 10,485,759 bytes
            // gives 10239 and then 9, which passes, while 10,485,760 gives 10 and is rejected. A
            // missing file has length 0 and passes.
            if (!((int) (new File(FileHelper.selectedFilePath).length() / 1024 / 1024) < 10)) {
                String string = getString(R.string.file_size_must_be_less);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.file_size_must_be_less)");
                fileHelper.showToast(this, string);
                // finish() does not end onCreate, so the back button and ad setup below still run.
                finish();
            } else {
                FileConversionBinding fileConversionBinding2 = (FileConversionBinding) binding;
                Intrinsics.checkNotNull(fileConversionBinding2);
                ImageView imageView = fileConversionBinding2.icFileType;
                Objects.requireNonNull(getViewModel());
                String cachedName = FileHelper.selectedFilePath;
                String mimeType = fileHelper.getMimeType(cachedName);
                imageView.setImageDrawable(fileHelper.getIconForMimeType(this, mimeType));
                FileConversionBinding fileConversionBinding3 = (FileConversionBinding) binding;
                Intrinsics.checkNotNull(fileConversionBinding3);
                TextView textView = fileConversionBinding3.tvFileName;
                Objects.requireNonNull(getViewModel());
                String cachedName1 = FileHelper.selectedFilePath;
                String fileName = fileHelper.getFileName(cachedName1);
                textView.setText(fileName);
                FileConversionBinding fileConversionBinding4 = (FileConversionBinding) binding;
                Intrinsics.checkNotNull(fileConversionBinding4);
                TextView textView2 = fileConversionBinding4.tvFileSize;
                Objects.requireNonNull(getViewModel());
                String cachedName2 = FileHelper.selectedFilePath;
                String fileSize = fileHelper.formatFileSize(new File(cachedName2).length());
                textView2.setText(fileSize);
            }
        } else {
            Objects.requireNonNull(getViewModel());
            // With no images, the file views keep whatever the layout gives them.
            if (FileHelper.imagePaths.size() > 0) {
                FileConversionBinding fileConversionBinding5 = (FileConversionBinding) binding;
                Intrinsics.checkNotNull(fileConversionBinding5);
                ImageView imageView1 = fileConversionBinding5.icFileType;
                Objects.requireNonNull(getViewModel());
                // i is 0, so this is the first image, and its type alone decides the icon.
                String firstImage = FileHelper.imagePaths.get(i);
                Intrinsics.checkNotNullExpressionValue(firstImage, "viewModel.getImageUrls()[0]");
                imageView1.setImageDrawable(fileHelper.getIconForMimeType(this, fileHelper.getMimeType(firstImage)));
                FileConversionBinding fileConversionBinding6 = (FileConversionBinding) binding;
                Intrinsics.checkNotNull(fileConversionBinding6);
                TextView textView3 = fileConversionBinding6.tvFileName;
                Objects.requireNonNull(getViewModel());
                String displayName;
                // More than one image shows the multiple_images string instead of a file name.
                if (FileHelper.imagePaths.size() > 1) {
                    displayName = getString(R.string.multiple_images);
                } else {
                    Objects.requireNonNull(getViewModel());
                    String onlyImage = FileHelper.imagePaths.get(i);
                    Intrinsics.checkNotNullExpressionValue(onlyImage, "viewModel.getImageUrls()[0]");
                    displayName = fileHelper.getFileName(onlyImage);
                }
                textView3.setText(displayName);
                FileConversionBinding fileConversionBinding7 = (FileConversionBinding) binding;
                Intrinsics.checkNotNull(fileConversionBinding7);
                TextView textView4 = fileConversionBinding7.tvFileSize;
                Objects.requireNonNull(getViewModel());
                ArrayList<String> imagePaths = FileHelper.imagePaths;
                Intrinsics.checkNotNullParameter(imagePaths, "images");
                long totalSize = 0;
                // Sums the sizes of all images: files of 300,000 and 200,000 bytes give 500,000
                // before formatting. A missing file adds 0.
                for (String path : imagePaths) {
                    totalSize += new File(path).length();
                }
                String size = fileHelper.formatFileSize(totalSize);
                textView4.setText(size);
            }
        }
        FileConversionBinding fileConversionBinding8 = (FileConversionBinding) binding;
        Intrinsics.checkNotNull(fileConversionBinding8);
        fileConversionBinding8.btnBackConversion.setOnClickListener(new ConversionCloseListener(this));

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // An interstitial already held in DialogHelper.conversionInterstitial is reused, so a new
        // load starts only when that static slot is empty.
        if (DialogHelper.conversionInterstitial == null) {
            InterstitialAd.load(this, AdUnitIds.conversionInterstitialId, adRequest, new ConversionInterstitialLoadCallback());
        }
        FileConversionBinding fileConversionBinding9 = (FileConversionBinding) binding;
        Intrinsics.checkNotNull(fileConversionBinding9);
        // INVISIBLE rather than GONE keeps the banner's space in the layout. The container is
        // handed to AdContainerCallback below.
        fileConversionBinding9.adView.setVisibility(View.INVISIBLE);
        FileConversionBinding fileConversionBinding10 = (FileConversionBinding) binding;
        Intrinsics.checkNotNull(fileConversionBinding10);
        LinearLayout adContainer = fileConversionBinding10.adView;
        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adView");
        AdSizeHelper adSizeHelper = new AdSizeHelper(this);
        // The banner AdView is created here, not taken from the layout. adView in the binding is
        // its LinearLayout container.
        AdView adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.conversionBannerId);
        adView.setAdSize(adSizeHelper.computeAdSize());
        AdRequest.Builder bannerBuilder = new AdRequest.Builder();
        adView.loadAd(bannerBuilder.build());
        adView.setAdListener(new AdContainerCallback(adContainer, adView));
    }

    public ActivityConversion() {
        super();
        // Runs before onCreate, so the providers only capture this activity. ViewModelLazy calls
        // them later, on the first getValue().
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        pageColor = -1;
        conversionListener = new ConversionResultListener(this);
    }

    public final MainActivityViewModel getViewModel() {
        // The first call creates the MainActivityViewModel or takes the existing one from this
        // activity's ViewModelStore. Later calls return the same instance.
        return (MainActivityViewModel) viewModel.getValue();
    }

    /**
     * Dismisses the progress dialog once a conversion has ended, unless the activity is finishing
     * or destroyed.
     */
    public final void dismissLoadingDialog() {
        // progressDialog is null until a conversion has shown it. Dismissing a dialog whose
        // activity window is gone can throw, which is why the activity state is checked first.
        if (!isFinishing() && !isDestroyed() && progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
