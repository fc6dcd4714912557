/*
 * Tests the conversion screen's on-device conversions: several images into one PDF, and a PDF into
 * one PNG per page. The results are read back with desktop PDFBox and BitmapFactory. Each test
 * starts the screen through ConversionScreen.start, taps Convert, waits for the dialog of a
 * finished conversion, then checks the files, toasts and dialog buttons, and ends with an input
 * that must fail. The image and pdf helpers create the inputs and are also used by the ads test.
 */
package com.example.fileconverter.conversion;

import com.example.fileconverter.Host;

import static com.example.fileconverter.conversion.ConversionScreen.dialogWith;
import static com.example.fileconverter.conversion.ConversionScreen.output;
import static com.example.fileconverter.conversion.ConversionScreen.start;
import static com.example.fileconverter.conversion.ConversionScreen.tapConvert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.activities.ActivityConversion;
import com.smarteist.autoimageslider.SliderView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.convert.FileHelper;
import app.convert.FileType;

/**
 * The local conversions of the conversion screen (issue 6): images to PDF with PdfBox-Android, PDF
 * to images with PdfRenderer (its PDFBox stand-in here) and the image slider.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalConversionTest {

    @Test
    public void twoImagesBecomeOnePdfOfTheChosenPageSize() throws Exception {
        // commit() writes synchronously, so the screen reads these preferences when it starts.
        // Letter gives the 612x792-point pages checked at 241, and the style gives the "Page 2 of
        // 2" text checked at 244.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("DefaultPageSize", "Letter").putString("pref_page_number_style", "pg_num_style_page_x_of_n").commit();
        // The two pictures differ in size from each other and from Letter, so equal page sizes
        // come from the preference, not the pictures.
        List<String> images = List.of(image("one.png", 400, 300, Color.RED), image("two.png", 300, 500, Color.BLUE));
        ActivityConversion screen = start(1, FileType.IMAGE, FileType.PDF, null, images);
        // With images and no file path, the file card shows the multiple-images label instead of a
        // file name.
        assertEquals(screen.getString(R.string.multiple_images), ((TextView) screen.findViewById(R.id.tvFileName)).getText().toString());
        tapConvert(screen);
        Host.waitFor(() -> dialogWith(R.id.tvSavedFilePath) != null, 30);

        String path = ((TextView) dialogWith(R.id.tvSavedFilePath).findViewById(R.id.tvSavedFilePath)).getText().toString();
        // The output name is "ImagesToPDF-" and digits, in the shared output directory.
        assertTrue(path, new File(path).getName().matches("ImagesToPDF-\\d+\\.pdf"));
        assertEquals(FileHelper.getOutputDirectory(), new File(path).getParentFile());
        try (PDDocument pdf = Loader.loadPDF(new File(path))) {
            assertEquals(2, pdf.getNumberOfPages());
            // 612x792 points is 8.5x11 inches at 72 points per inch.
            assertEquals(612, pdf.getPage(1).getMediaBox().getWidth(), 0.5);
            assertEquals(792, pdf.getPage(1).getMediaBox().getHeight(), 0.5);
            // The first page holds exactly one image object, the picture it was made from.
            assertEquals(1, pdf.getPage(0).getResources().getXObjectNames().spliterator().getExactSizeIfKnown());
            assertTrue(new PDFTextStripper().getText(pdf).contains("Page 2 of 2"));
        }
        assertEquals("File saved at: " + path, ShadowToast.getTextOfLatestToast());
        // The chosen images are cleared after a conversion, so they do not carry over to the next
        // start.
        assertTrue(FileHelper.imagePaths.isEmpty());

        // no images: only the message
        ActivityConversion empty = start(1, FileType.IMAGE, FileType.PDF, null, null);
        // With no images nothing runs in the background, so the toast can be checked right after
        // the tap.
        tapConvert(empty);
        assertEquals(empty.getString(R.string.no_images_selected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTwoPagePdfBecomesTwoPngFilesThatTheSliderShows() throws Exception {
        File pdf = pdf("pages.pdf", 2);
        // Earlier runs' outputs are removed so the decodes below read only files written now.
        output("pages_1.png").delete();
        output("pages_2.png").delete();
        ActivityConversion screen = start(2, FileType.PDF, FileType.IMAGE, pdf.getPath(), null);
        tapConvert(screen);
        // btnViewExtracted only exists on the extraction-done dialog, so its presence marks the
        // end of the conversion.
        Host.waitFor(() -> dialogWith(R.id.btnViewExtracted) != null, 30);
        Dialog done = dialogWith(R.id.btnViewExtracted);

        for (String name : List.of("pages_1.png", "pages_2.png")) {
            Bitmap page = BitmapFactory.decodeFile(output(name).getPath());
            assertNotNull(name, page);
            // The pages made by pdf() are 612x792 points and render to 612x792 pixels, one pixel
            // per point.
            assertEquals(612, page.getWidth());
            assertEquals(792, page.getHeight());
        }
        // View: the pages in the slider
        done.findViewById(R.id.btnViewExtracted).performClick();
        Dialog slider = dialogWith(R.id.imageSlider);
        assertEquals(2, ((SliderView) slider.findViewById(R.id.imageSlider)).getSliderAdapter().getCount());
        slider.findViewById(R.id.btnCloseSliderDialog).performClick();
        assertTrue(!slider.isShowing());
        // Share: both files
        done.findViewById(R.id.btnShareExtracted).performClick();
        // The Share button starts ACTION_SEND_MULTIPLE directly, with one stream per page file.
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertTrue(streams.get(1).toString().endsWith("/NindFileConverter/pages_2.png"));
        // Close finishes the screen
        done.findViewById(R.id.btnCloseDialog).performClick();
        assertTrue(screen.isFinishing());

        // a file that is no PDF: no images, the failure message
        File broken = new File(pdf.getParentFile(), "broken.pdf");
        // Plain text under a .pdf name, so the renderer fails to open it.
        java.nio.file.Files.writeString(broken.toPath(), "not a pdf");
        ActivityConversion failed = start(2, FileType.PDF, FileType.IMAGE, broken.getPath(), null);
        tapConvert(failed);
        // A failure shows no result dialog, so the wait is on the progress dialog closing.
        Host.waitFor(() -> !failed.progressDialog.isShowing(), 30);
        assertEquals(failed.getString(R.string.failed_to_convert_pdf), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills a bitmap of the given size and colour, writes it as PNG into the app's external cache
     * directory and returns its path.
     */
    static String image(String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Writes a PDF of the given page count to the Download folder of external storage. Each
     * default-size page carries "Page i" in Helvetica 24 at (72, 700).
     */
    static File pdf(String name, int pages) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File file = new File(dir, name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 24);
                    content.newLineAtOffset(72, 700);
                    content.showText("Page " + i);
                    content.endText();
                }
            }
            document.save(file);
        }
        return file;
    }
}
