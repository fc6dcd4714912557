/*
 * Drives the app's PDF screens under Robolectric. Each test writes its input files into Download
 * and starts a screen by intent. It then taps rows and buttons through tapRow and waits on
 * background work with Host.waitFor. Finally it checks the intent that was started, the toast, or
 * the files that were written. The pdf() helper writes one page per width it is given, and
 * pageWidths() reads those widths back. An output's width list therefore shows both which source
 * pages it holds and their order. setUp rebuilds the storage, permission and static state before
 * every test, because statics and the FileProvider cache outlive a single test.
 */
package com.example.fileconverter.pdf;

import com.example.fileconverter.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.MediaStoreProvider;
import com.example.fileconverter.databinding.ActivityConvertPdfactivityBinding;
import com.example.fileconverter.databinding.ActivityOpenPdfBinding;
import com.example.fileconverter.databinding.ActivityPdfCreatedBinding;
import com.example.fileconverter.databinding.ActivitySeeAllBinding;
import com.example.fileconverter.shadows.ShadowMediaScanner;
import com.example.fileconverter.ui.main.MainActivity;
import com.example.fileconverter.ui.mergePdf.MergeActivity;
import com.example.fileconverter.ui.onlineConversion.ConvertPDFActivity;
import com.example.fileconverter.ui.openPdf.OpenPdfActivity;
import com.example.fileconverter.ui.pdfCreated.PdfCreatedActivity;
import com.example.fileconverter.ui.seeAll.SeeAllActivity;
import com.example.fileconverter.ui.splitPdf.SplitPdfActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.convert.DialogHelper;
import app.convert.FileHelper;
import app.model.FileItem;

/**
 * The version-B PDF screens (issue 10), each started by intent as the host would, with PDFs made
 * here (PdfBox-Android): merge, split, the viewer, the result screen, see all, online conversion.
 * Page widths tell the pages apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaScanner.class)
public class PdfToolsTest {
    private Application app;
    /**
     * Input folder for every test; it points at Download on external storage, which is where the
     * screens under test look for files.
     */
    private File documents;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The public Documents folder lies on the shared storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Done in setUp, so it happens before any screen in the test is built.
        MediaStoreProvider.register();
        // Grants the MANAGE_EXTERNAL_STORAGE app-op to this app's own uid and package, so the
        // screens see all-files access and list the shared folders.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // PdfBox-Android needs this context-based init before documents are created, loaded or
        // saved, both here in the helpers and in the app code under test.
        PDFBoxResourceLoader.init(app);
        // FileProvider keeps its roots from the first test's storage folder: found afresh
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        documents = new File(Environment.getExternalStorageDirectory(), "Download");
        documents.mkdirs();
        // FileHelper and DialogHelper keep these as statics that outlive a test. Resetting them
        // means no test starts with an earlier test's selection, path or loading dialog. The split
        // test's wait on loadingDialog relies on this.
        FileHelper.selectedConversion = null;
        FileHelper.selectedFilePath = "";
        DialogHelper.loadingDialog = null;
    }

    /**
     * Runs once after all tests. It stops the server that only the online-conversion test starts.
     */
    @AfterClass
    public static void stopServer() throws InterruptedException {
        Host.stopServer();
    }

    @Test
    public void mergeJoinsThePickedPdfsInTheOrderPickedAndOpensTheResult() throws IOException {
        // alpha has two pages (200 and 210 wide) and beta has one (300). A merged width list of
        // 300, 200, 210 therefore proves that beta came first and that alpha's pages kept their
        // own order.
        pdf("alpha.pdf", 200, 210);
        pdf("beta.pdf", 300);
        MergeActivity merge = Robolectric.buildActivity(MergeActivity.class).setup().get();
        // Merge lists the PDFs in the background, so the test waits until both files are items
        // before reading the counter or tapping rows.
        Host.waitFor(() -> merge.items.size() == 2, 10);
        // With nothing tapped, the counter shows "No" in place of a number.
        assertEquals("No " + app.getString(R.string.items_selected), merge.getBinding().itemsSelectedText.getText().toString());

        // beta first, then alpha
        tapRow(merge.getBinding().recyclerView, indexOf(merge.items, "beta.pdf"));
        // Rows are found by file name rather than by position, because the listing order is not
        // fixed by this test.
        tapRow(merge.getBinding().recyclerView, indexOf(merge.items, "alpha.pdf"));
        assertEquals("2 " + app.getString(R.string.items_selected), merge.getBinding().itemsSelectedText.getText().toString());
        merge.getBinding().mergeButton.performClick();

        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still receives it.
        Host.waitFor(() -> shadowOf(merge).peekNextStartedActivity() != null, 30);
        Intent result = shadowOf(merge).getNextStartedActivity();
        assertEquals(PdfCreatedActivity.class.getName(), result.getComponent().getClassName());
        File merged = new File(result.getStringExtra("PDF_LOCATION"));
        // Merged output goes into a fixed subfolder of Documents, not next to the sources in
        // Download.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Documents/NindFileConverter"), merged.getParentFile());
        assertEquals(List.of(300f, 200f, 210f), pageWidths(merged));
        // The merge screen finishes itself once it has handed the result to the result screen.
        assertTrue(merge.isFinishing());
    }

    @Test
    public void splitShowsThePagesAndWritesThePickedOnesInPageOrder() throws IOException {
        // Three pages, 200, 300 and 400 wide, so each page of the split output can be identified
        // by its width.
        File source = pdf("book.pdf", 200, 300, 400);
        Intent intent = new Intent(app, SplitPdfActivity.class).putExtra("PDF_LOCATION", source.getPath()).putExtra("formateName", "book.pdf");
        SplitPdfActivity split = Robolectric.buildActivity(SplitPdfActivity.class, intent).setup().get();
        // The page list is filled in the background under a loading dialog. The wait treats a null
        // dialog as "never shown". It also requires the dialog to be gone, so the taps below do
        // not land while loading is still running.
        Host.waitFor(() -> split.adapterItems.size() == 3 && (DialogHelper.loadingDialog == null || !DialogHelper.loadingDialog.isShowing()), 20);

        // Page 3 is tapped before page 1. The output widths of 200 then 400 show that split writes
        // pages in page order, not in tap order.
        tapRow(split.getBinding().recyclerView, 2);
        tapRow(split.getBinding().recyclerView, 0);
        assertEquals("2 " + app.getString(R.string.items_are_selected_to_split), split.getBinding().statusText.getText().toString());
        split.getBinding().splitButton.performClick();

        // Split writes to a different Documents subfolder than merge does.
        File folder = new File(Environment.getExternalStorageDirectory(), "Documents/SampleDocs");
        // Split starts no result screen, so its end is detected by the toast that names the
        // written file.
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("book_split_"), 20);
        // The filter keeps only this run's output, since the folder may hold other files.
        File[] written = folder.listFiles((dir, name) -> name.startsWith("book_split_"));
        assertEquals(1, written.length);
        assertEquals(List.of(200f, 400f), pageWidths(written[0]));
        // After a split the selection is cleared and the status returns to "No".
        assertEquals("No " + app.getString(R.string.items_are_selected_to_split), split.getBinding().statusText.getText().toString());
    }

    @Test
    public void openPdfShowsThePagesWithTheScrollSettingSharesAndRejectsAPasswordProtectedFile() throws IOException {
        File file = pdf("manual.pdf", 200, 300);
        // commit() writes synchronously, so the preference is stored before the viewer reads it in
        // onCreate.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("scroll", true).commit();
        OpenPdfActivity viewer = Robolectric.buildActivity(OpenPdfActivity.class,
                new Intent(app, OpenPdfActivity.class).putExtra("PDF_LOCATION", file.getPath())).setup().get();
        ActivityOpenPdfBinding binding = viewer.getBinding();
        assertEquals("manual.pdf", binding.fileNameText.getText().toString());
        // Pages load asynchronously, so the settings are checked only after both pages are known.
        Host.waitFor(() -> binding.pdfView.getPageCount() == 2, 20);
        // the screen's settings: horizontal pages from the "scroll" preference, 2 dp apart, fit both
        assertFalse(binding.pdfView.isSwipeVertical());
        // The 2 dp gap is converted with the display density and rounded. At density 1.5, for
        // example, this gives 3 px.
        assertEquals(Math.round(2 * app.getResources().getDisplayMetrics().density), binding.pdfView.getSpacingPx());
        assertEquals(com.github.barteksc.pdfviewer.util.FitPolicy.BOTH, binding.pdfView.getPageFitPolicy());
        Bitmap first = binding.pdfView.getPageBitmap(0);
        // The centre of page 1 lies inside the box that pdf() fills. For width 200 the box spans x
        // 50 to 150 and y 75 to 225, so the centre (100, 150) must render opaque black.
        assertEquals(0xFF000000, first.getPixel(first.getWidth() / 2, first.getHeight() / 2));

        binding.shareButton.performClick();
        // The share button starts a send intent rather than a chooser screen of the app's own.
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());

        File locked = new File(documents, "locked.pdf");
        // A fresh one-page PDF is loaded and saved encrypted under a new name, so manual.pdf is
        // left untouched.
        try (PDDocument document = PDDocument.load(pdf("plain.pdf", 200))) {
            // Setting a user password ("secret") means the file cannot be opened without it. This
            // is the case the viewer has to reject.
            document.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            document.save(locked);
        }
        OpenPdfActivity rejected = Robolectric.buildActivity(OpenPdfActivity.class,
                new Intent(app, OpenPdfActivity.class).putExtra("PDF_LOCATION", locked.getPath())).setup().get();
        assertEquals("File is password protected, try another file", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the viewer closes itself instead of showing an empty page.
        assertTrue(rejected.isFinishing());
    }

    @Test
    public void pdfCreatedShowsTheFileAndOpensGoesBackAndHome() throws IOException {
        File file = pdf("result.pdf", 200, 300);
        PdfCreatedActivity created = Robolectric.buildActivity(PdfCreatedActivity.class,
                new Intent(app, PdfCreatedActivity.class).putExtra("PDF_LOCATION", file.getPath())).setup().get();
        // Drains the main looper so work posted during setup, such as filling the views and
        // showing the snackbar, has run before the views are read.
        ShadowLooper.idleMainLooper();
        ActivityPdfCreatedBinding binding = created.getBinding();
        assertEquals("result.pdf", binding.fileNameText.getText().toString());
        assertEquals(file.getPath(), binding.filePathText.getText().toString());
        assertEquals("PDF Ready", binding.readyText.getText().toString());
        assertEquals(FileHelper.formatFileSize(file.length()), binding.fileInfoText.getText().toString());
        // Two widths were passed to pdf(), so the summary counts two pages.
        assertEquals("2 Pages", binding.fileSummaryText.getText().toString());
        assertNotNull(binding.fileIcon.getDrawable());
        // The snackbar's title view is not part of the screen's binding, so it is looked up by id
        // in the window's decor view.
        TextView snackbarTitle = created.getWindow().getDecorView().findViewById(R.id.titleName);
        assertEquals("PDF Ready converted successfully.", snackbarTitle.getText().toString());

        binding.openButton.performClick();
        // getNextStartedActivity removes each intent it returns, so every click below is checked
        // against its own intent in click order.
        Intent open = shadowOf(created).getNextStartedActivity();
        assertEquals(OpenPdfActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(file.getPath(), open.getStringExtra("PDF_LOCATION"));
        binding.homeButton.performClick();
        Intent home = shadowOf(created).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home button marks its intent with GO_HOME, which the back button's intent is not
        // checked for.
        assertTrue(home.getBooleanExtra("GO_HOME", false));
        binding.backButton.performClick();
        Intent back = shadowOf(created).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Back returns to the main screen with CLEAR_TOP, which drops the screens above it, and
        // the result screen finishes.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(created.isFinishing());
    }

    @Test
    public void seeAllListsTheFilesSearchesByNameAndOpensAPdf() throws IOException {
        File report = pdf("Report 2024.pdf", 200);
        // Non-PDF files are added to show that see-all lists text and HTML files as well as PDFs.
        Files.writeString(new File(documents, "notes.txt").toPath(), "notes");
        Files.writeString(new File(documents, "page.html").toPath(), "<html></html>");
        SeeAllActivity seeAll = Robolectric.buildActivity(SeeAllActivity.class).setup().get();
        ActivitySeeAllBinding binding = seeAll.getBinding();
        // containsAll is used rather than an exact list because Download may hold more files than
        // these three.
        Host.waitFor(() -> names(seeAll.fileAdapter.items).containsAll(List.of("Report 2024.pdf", "notes.txt", "page.html")), 10);

        binding.searchButton.performClick();
        assertEquals(View.VISIBLE, binding.searchEditText.getVisibility());
        // The upper-case query still matches, so the search ignores case. The list is asserted on
        // the very next line, so filtering happens synchronously on the text change.
        binding.searchEditText.setText("REPORT");
        assertEquals(List.of("Report 2024.pdf"), names(seeAll.fileAdapter.items));
        // After filtering, row 0 is the only match, the PDF.
        tapRow(binding.recyclerView, 0);
        Intent open = shadowOf(seeAll).getNextStartedActivity();
        assertEquals(OpenPdfActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(report.getPath(), open.getStringExtra("PDF_LOCATION"));

        binding.closeSearchButton.performClick();
        assertEquals(View.GONE, binding.searchEditText.getVisibility());
        // Closing the search restores the full list, at least the three files written above.
        assertTrue(names(seeAll.fileAdapter.items).size() >= 3);
    }

    @Test
    public void onlineConversionListsTheToolsFilesAndConvertsThePickedOneOnTheServer() throws Exception {
        // Only this test needs the server; stopServer in the @AfterClass method stops it.
        Host.startServer();
        // A fixed ANDROID_ID is stored before the screen is built, so the device id the app reads
        // is the same on every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Files.writeString(new File(documents, "minutes.txt").toPath(), "Minutes of the meeting\nsecond line\n");
        pdf("other.pdf", 200);
        File out = new File(Environment.getExternalStorageDirectory(), "Documents/NindFileConverter/minutes.pdf");
        // Deleting any earlier output means the %PDF check below can only pass on a file written
        // by this run.
        out.delete();
        ConvertPDFActivity screen = Robolectric.buildActivity(ConvertPDFActivity.class,
                new Intent(app, ConvertPDFActivity.class).putExtra("key", app.getString(R.string.text_to_pdf))).setup().get();
        ActivityConvertPdfactivityBinding binding = screen.getBinding();
        assertEquals(app.getString(R.string.text_to_pdf), binding.titleText.getText().toString());
        // only the text files: the tool converts text to PDF
        Host.waitFor(() -> names(screen.adapter.items).contains("minutes.txt"), 10);
        // other.pdf lies in the same folder but is excluded from this tool's list.
        assertFalse(names(screen.adapter.items).contains("other.pdf"));

        binding.convertButton.performClick();
        // Converting with no file picked only shows a toast; nothing is started.
        assertEquals(app.getString(R.string.select_a_file), ShadowToast.getTextOfLatestToast());
        tapRow(binding.recyclerView, names(screen.adapter.items).indexOf("minutes.txt"));
        binding.convertButton.performClick();
        // A dialog stays up while the server converts the file.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The long wait covers the network round trip and the conversion on the server.
        Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 90);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfCreatedActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(out.getPath(), result.getStringExtra("PDF_LOCATION"));
        // ISO-8859-1 maps each byte to one char, so the binary file's header can be compared as
        // text.
        assertTrue(new String(Files.readAllBytes(out.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // The dialog is dismissed once the result screen has been started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * NATIVE graphics mode gives Bitmap real pixel storage, which the setPixel loop and the
     * compression code need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressReencodesThePdfsImagesAsJpegOnTheDeviceAndShowsTheResult() throws Exception {
        File photo = new File(documents, "photo.pdf");
        try (PDDocument document = new PDDocument()) {
            Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            // Each pixel gets a different colour, for example (10, 20) gives rgb(10, 20, 200).
            // LosslessFactory keeps every one of these, so a JPEG version of the image can come
            // out smaller.
            for (int x = 0; x < 400; x++) for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, Color.rgb(x % 256, y % 256, x * y % 256));
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.drawImage(LosslessFactory.createFromImage(document, bitmap), 50, 50);
            }
            document.save(photo);
        }
        // A file with a .pdf name but no PDF content, used for the failure case at the end.
        Files.writeString(new File(documents, "broken.pdf").toPath(), "not a PDF");
        ConvertPDFActivity screen = Robolectric.buildActivity(ConvertPDFActivity.class,
                new Intent(app, ConvertPDFActivity.class).putExtra("key", app.getString(R.string.compress_pdf))).setup().get();
        Host.waitFor(() -> names(screen.adapter.items).containsAll(List.of("photo.pdf", "broken.pdf")), 10);
        tapRow(screen.getBinding().recyclerView, names(screen.adapter.items).indexOf("photo.pdf"));
        screen.getBinding().convertButton.performClick();

        Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 30);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfCreatedActivity.class.getName(), result.getComponent().getClassName());
        File out = new File(result.getStringExtra("PDF_LOCATION"));
        // The compressed file goes to the app's output directory, not back into Download.
        assertEquals(FileHelper.getOutputDirectory(), out.getParentFile());
        // The name is the source name plus "_compressed_" and a number.
        assertTrue(out.getName(), out.getName().matches("photo_compressed_\\d+\\.pdf"));
        try (PDDocument pdf = PDDocument.load(out)) {
            PDResources resources = pdf.getPage(0).getResources();
            // The page holds one image, so the first XObject name is taken to be that image.
            PDImageXObject image = (PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next());
            // A "jpg" suffix means the image was re-encoded as JPEG, and the width of 400 shows it
            // was not downscaled.
            assertEquals("jpg", image.getSuffix());
            assertEquals(400, image.getWidth());
        }
        // The JPEG re-encoding must leave a file smaller than the lossless source.
        assertTrue(out.length() < photo.length());

        // a file that is no PDF: a toast, no result
        tapRow(screen.getBinding().recyclerView, names(screen.adapter.items).indexOf("broken.pdf"));
        screen.getBinding().convertButton.performClick();
        Host.waitFor(() -> app.getString(R.string.failed_to_process_pdf).equals(ShadowToast.getTextOfLatestToast()), 10);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    // A PDF in Download with one page of each width (points), each with a black box in its middle
    private File pdf(String name, float... widths) throws IOException {
        // The file is written in Download and overwrites any earlier file of that name.
        File file = new File(documents, name);
        try (PDDocument document = new PDDocument()) {
            for (float width : widths) {
                // Every page is 300 points tall; only its width varies.
                PDPage page = new PDPage(new PDRectangle(width, 300));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // Adds a rectangle at x = width/4, y = 75, width/2 wide and 150 high. The fill
                    // uses the default black, covering the middle half of the page in both
                    // directions. For width 300 that is x 75 to 225 and y 75 to 225.
                    content.addRect(width / 4, 75, width / 2, 150);
                    content.fill();
                }
            }
            document.save(file);
        }
        return file;
    }

    /**
     * Reads each page's media box width in document order. This is the list the tests compare
     * against the widths passed to pdf().
     */
    private static List<Float> pageWidths(File file) throws IOException {
        List<Float> widths = new ArrayList<>();
        try (PDDocument document = PDDocument.load(file)) {
            for (PDPage page : document.getPages()) widths.add(page.getMediaBox().getWidth());
        }
        return widths;
    }

    /**
     * Returns -1 when no item has that name.
     */
    private static int indexOf(List<?> items, String name) {
        return names(items).indexOf(name);
    }

    /**
     * Each item is cast to FileItem, so it only works on adapter lists holding FileItem objects.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) names.add(((FileItem) item).name);
        return names;
    }

    /**
     * Waits until the RecyclerView has laid out and bound a holder for the position, and only then
     * clicks it. It then drains the main looper so click handlers and any posted UI updates have
     * run before the caller asserts.
     */
    private static void tapRow(RecyclerView list, int position) {
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
