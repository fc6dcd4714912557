/*
 * Tests server conversions run from the conversion screen against a local conversion server that
 * Host starts and stops. convert() drives one conversion end to end and stores its screen in
 * lastScreen, which the first test uses for View and Share on the last saved dialog. The other
 * tests cover the file card shown before converting, the size limit at start, and the toasts for a
 * failed request and for a 400 reply. Inputs are written to the Download folder of external
 * storage, and the server is stopped once after all tests.
 */
package com.example.fileconverter.conversion;

import com.example.fileconverter.Host;

import static com.example.fileconverter.conversion.ConversionScreen.dialogWith;
import static com.example.fileconverter.conversion.ConversionScreen.output;
import static com.example.fileconverter.conversion.ConversionScreen.start;
import static com.example.fileconverter.conversion.ConversionScreen.tapConvert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.activities.ActivityConversion;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.convert.FileType;

/**
 * Server conversion (issue 5) through the app's own path, with the conversion server stand-in:
 * Convert uploads the chosen file, the result is saved in Documents/NindFileConverter, the saved
 * dialog offers View and Share; the screen's file card; the error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerConversionTest {

    @AfterClass
    public static void stopServer() throws InterruptedException {
        // Runs once after every test in the class, whichever test last started the server.
        Host.stopServer();
    }

    @Test
    public void convertsDocumentsOnTheServerAndOffersViewAndShare() throws Exception {
        // The server must be up before any convert call; the error test starts it again itself
        // after stopping it.
        Host.startServer();
        File text = file("notes.txt", "Quarterly notes\nline two\n");
        File html = file("page.html", "<html><body><h1>Title</h1><p>Hello</p></body></html>");
        File csv = file("table.csv", "a,b\n1,2\n");
        File pdf = pdf("report.pdf");

        convert(5, FileType.TXT, FileType.PDF, text, "notes.pdf");
        // ISO_8859_1 maps each byte to one char, so the binary file decodes without errors before
        // the "%PDF" header check.
        assertTrue(new String(Files.readAllBytes(output("notes.pdf").toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        convert(3, FileType.HTML, FileType.PDF, html, "page.pdf");
        convert(7, FileType.CSV, FileType.EXCEL, csv, "table.xlsx");
        convert(11, FileType.PDF, FileType.TXT, pdf, "report.txt");
        // The server's PDF-to-text output keeps the single line written by pdf().
        assertTrue(Files.readString(output("report.txt").toPath()).contains("Page one of the report"));

        // View and Share of the saved-file dialog: the chooser for ACTION_VIEW and ACTION_SEND, both
        // with the file's FileProvider URI
        Dialog saved = ShadowDialog.getLatestDialog();
        // View goes through a chooser whose EXTRA_INTENT carries the ACTION_VIEW intent.
        saved.findViewById(R.id.btnViewFile).performClick();
        // lastScreen is the screen of the last convert call, the report.txt one, whose dialog is
        // the latest.
        Intent chooser = shadowOf(lastScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertProviderUri(view.getData(), "report.txt");
        saved.findViewById(R.id.btnShareFile).performClick();
        // Share is started without a chooser, so the intent is ACTION_SEND itself.
        Intent share = shadowOf(lastScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertProviderUri(share.getParcelableExtra(Intent.EXTRA_STREAM), "report.txt");
        // Close finishes the screen
        saved.findViewById(R.id.btnCloseDialog).performClick();
        assertTrue(lastScreen.isFinishing());
    }

    @Test
    public void fileCardShowsTheFileTooLargeClosesAndBackCloses() throws Exception {
        // 2048 bytes shows as "2 KB", that is 2048 / 1024.
        File text = file("card.txt", "x".repeat(2048));
        ActivityConversion screen = start(5, FileType.TXT, FileType.PDF, text.getPath(), null);
        assertEquals("card.txt", ((TextView) screen.findViewById(R.id.tvFileName)).getText().toString());
        assertEquals("2 KB", ((TextView) screen.findViewById(R.id.tvFileSize)).getText().toString());
        assertEquals(R.drawable.ic_txt, shadowOf(((android.widget.ImageView) screen.findViewById(R.id.icFileType)).getDrawable()).getCreatedFromResId());
        // Back just finishes the screen, without starting a conversion.
        screen.findViewById(R.id.btnBackConversion).performClick();
        assertTrue(screen.isFinishing());

        File large = new File(documents(), "large.txt");
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(large, "rw")) {
            // setLength makes a 10 MiB file without writing its content. The screen rejects it
            // while starting, shows the toast and finishes, so Convert is never tapped.
            raf.setLength(10L * 1024 * 1024);
        }
        ActivityConversion tooLarge = start(5, FileType.TXT, FileType.PDF, large.getPath(), null);
        assertEquals(tooLarge.getString(R.string.file_size_must_be_less), ShadowToast.getTextOfLatestToast());
        assertTrue(tooLarge.isFinishing());
    }

    @Test
    public void errorsShowTheirMessageAndEndTheProgressDialog() throws Exception {
        File text = file("wrong.txt", "not a web page\n");
        // A stopped server: the request fails
        if (Host.stopServer()) {
            ActivityConversion screen = start(3, FileType.HTML, FileType.PDF, text.getPath(), null);
            tapConvert(screen);
            // The progress dialog is already shown right after the tap, before the request ends.
            assertTrue(ShadowDialog.getShownDialogs().contains(screen.progressDialog));
            Host.waitFor(() -> !screen.progressDialog.isShowing(), 30);
            assertEquals(screen.getString(R.string.failed_to_convert_file), ShadowToast.getTextOfLatestToast());
        }
        // A reply with code 400: its message
        Host.startServer();
        // A text file sent as HTML to PDF gets a 400 reply whose message begins with the file's
        // name.
        ActivityConversion screen = start(3, FileType.HTML, FileType.PDF, text.getPath(), null);
        tapConvert(screen);
        Host.waitFor(() -> !screen.progressDialog.isShowing(), 30);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("'wrong.txt' is not an HTML page"));
        // After a 400 the screen stays open so another file can be tried.
        assertFalse(screen.isFinishing());
    }

    /**
     * Static so the static convert() can store it; each call overwrites it.
     */
    private static ActivityConversion lastScreen;

    // Converts file with converter id and waits for the saved-file dialog of outName
    private static ActivityConversion convert(int id, FileType from, FileType to, File file, String outName) {
        // The expected output is deleted first, so the length and path checks below refer to this
        // run.
        File out = output(outName);
        out.delete();
        ActivityConversion screen = start(id, from, to, file.getPath(), null);
        lastScreen = screen;
        tapConvert(screen);
        assertTrue(ShadowDialog.getShownDialogs().contains(screen.progressDialog));
        // Dialogs from earlier convert calls stay in the shown-dialog list, so only a showing
        // dialog whose path equals this output counts. The wait has a longer limit of 90 because
        // server conversions are slower.
        Host.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && dialog.findViewById(R.id.tvSavedFilePath) != null
                && out.getPath().equals(((TextView) dialog.findViewById(R.id.tvSavedFilePath)).getText().toString())), 90);
        assertFalse(screen.progressDialog.isShowing());
        assertTrue(out.length() > 0);
        // The toast text is the file_saved_at string followed directly by the full path.
        assertEquals(screen.getString(R.string.file_saved_at) + out.getPath(), ShadowToast.getTextOfLatestToast());
        return screen;
    }

    private static void assertProviderUri(Uri uri, String name) {
        assertEquals("content", uri.getScheme());
        // The FileProvider authority is the application id followed by ".provider".
        assertEquals("com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.provider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith("/NindFileConverter/" + name));
    }

    private static File documents() {
        // Despite its name, this returns the Download folder of external storage and creates it
        // when missing.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        return dir;
    }

    private static File file(String name, String content) throws IOException {
        File file = new File(documents(), name);
        // Files.writeString writes UTF-8 and replaces any file left by an earlier run.
        Files.writeString(file.toPath(), content);
        return file;
    }

    /**
     * A one-page PDF with a single text line, which the PDF-to-TXT conversion must keep.
     */
    private static File pdf(String name) throws IOException {
        File file = new File(documents(), name);
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                content.newLineAtOffset(72, 700);
                content.showText("Page one of the report");
                content.endText();
            }
            document.save(file);
        }
        return file;
    }
}
