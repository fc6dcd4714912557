package app.convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Images to PDF: puts each image of the options on a page of its own, in the chosen page size and
 * colour, scaled to the page (keeping its aspect ratio or stretched), with an optional border and
 * page number, and saves the PDF as outDir + name + ".pdf". The callback hears onStarted before the
 * work and onFinished(success, path) after it.
 *
 * The options (ConversionOptions, as ActivityConversion and startConversion fill them):
 * imagePaths the images, fileName the output name, pageSize the page size (A4, Legal, Executive,
 * Ledger, Tabloid, Letter), borderWidth the border width, compression the compression in percent
 * (0 keeps the images lossless, otherwise JPEG), scaleType the scale type, pageNumberStyle the
 * page-number style (null for none), pageColor the page colour, and the four margins.
 */
public final class PdfCreationTask extends AsyncTask<Void, Void, Void> {
    public static final String SCALE_TYPE_ASPECT_RATIO = "maintain_aspect_ratio";
    public static final String PAGE_NUMBER_STYLE_PAGE_X_OF_N = "pg_num_style_page_x_of_n";
    public static final String PAGE_NUMBER_STYLE_X_OF_N = "pg_num_style_x_of_n";

    public final ConversionOptions options;
    public final SaveCallback callback;
    public String path;
    public boolean success;

    public PdfCreationTask(ConversionOptions options, String outDir, SaveCallback callback) {
        this.options = options;
        this.callback = callback;
        this.path = outDir + options.fileName + ".pdf";
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        callback.onStarted();
    }

    @Override
    public final Void doInBackground(Void... voids) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            PDRectangle pageSize = pageSize(options.pageSize);
            ArrayList<String> images = options.imagePaths;
            for (int i = 0; i < images.size(); i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(images.get(i));
                if (bitmap == null) {
                    throw new IllegalArgumentException("not an image: " + images.get(i));
                }
                PDPage page = new PDPage(pageSize);
                document.addPage(page);
                PDImageXObject image = compression() == 0 ? LosslessFactory.createFromImage(document, bitmap)
                        : JPEGFactory.createFromImage(document, bitmap, jpegQuality(compression()));
                bitmap.recycle();
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    drawPage(content, pageSize, image, i + 1, images.size());
                }
            }
            document.save(file);
            success = true;
        } catch (Exception e) {
            Log.e("PdfCreationTask", "images to PDF failed", e);
            file.delete();
            success = false;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        callback.onFinished(success, path);
    }

    private void drawPage(PDPageContentStream content, PDRectangle pageSize, PDImageXObject image, int pageNumber,
            int pageTotal) throws java.io.IOException {
        float pageWidth = pageSize.getWidth();
        float pageHeight = pageSize.getHeight();
        // page colour
        int color = options.pageColor;
        content.setNonStrokingColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
        content.addRect(0, 0, pageWidth, pageHeight);
        content.fill();
        // the image, centred in the space inside the margins
        float width = pageWidth - (options.marginRight + options.marginLeft);
        float height = pageHeight - (options.marginTop + options.marginBottom);
        if (SCALE_TYPE_ASPECT_RATIO.equals(options.scaleType)) {
            float ratio = Math.min(width / image.getWidth(), height / image.getHeight());
            width = image.getWidth() * ratio;
            height = image.getHeight() * ratio;
        }
        float x = (pageWidth - width) / 2;
        float y = (pageHeight - height) / 2;
        content.drawImage(image, x, y, width, height);
        if (options.borderWidth > 0) {
            content.setStrokingColor(0f, 0f, 0f);
            content.setLineWidth(options.borderWidth);
            content.addRect(x, y, width, height);
            content.stroke();
        }
        // the page number, centred 25 points above the bottom
        String style = options.pageNumberStyle;
        if (style != null) {
            String text = PAGE_NUMBER_STYLE_PAGE_X_OF_N.equals(style) ? String.format(Locale.US, "Page %d of %d", pageNumber, pageTotal)
                    : PAGE_NUMBER_STYLE_X_OF_N.equals(style) ? String.format(Locale.US, "%d of %d", pageNumber, pageTotal)
                    : String.valueOf(pageNumber);
            float fontSize = 12;
            float textWidth = PDType1Font.HELVETICA.getStringWidth(text) / 1000 * fontSize;
            content.setNonStrokingColor(0f, 0f, 0f);
            content.beginText();
            content.setFont(PDType1Font.HELVETICA, fontSize);
            content.newLineAtOffset((pageWidth - textWidth) / 2, 25);
            content.showText(text);
            content.endText();
        }
    }

    // The compression in percent (the options hold it as text; 30 when it is not a number)
    private int compression() {
        try {
            return Math.max(0, Math.min(100, Integer.parseInt(options.compression)));
        } catch (NumberFormatException e) {
            return 30;
        }
    }

    /** The JPEG quality (0 to 1) for a compression in percent. */
    public static float jpegQuality(int compression) {
        return (100 - compression) / 100f;
    }

    // The page size by name, A4 when the name is not one of the six
    public static PDRectangle pageSize(String name) {
        switch (name == null ? "" : name.toUpperCase(Locale.US)) {
            case "LEGAL":
                return PDRectangle.LEGAL;
            case "EXECUTIVE":
                return new PDRectangle(522, 756);
            case "LEDGER":
                return new PDRectangle(1224, 792);
            case "TABLOID":
                return new PDRectangle(792, 1224);
            case "LETTER":
                return PDRectangle.LETTER;
            default:
                return PDRectangle.A4;
        }
    }
}
