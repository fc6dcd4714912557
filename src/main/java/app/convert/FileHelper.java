/*
 * Static helpers and static state that screens share: the selected conversion and file, output and
 * last paths, and flags, alongside utilities for file names, extensions, MIME types, icons, size
 * text, opening, sharing and media scanning. getApiKey is the one method that writes state: it
 * sets randomOffset and iv, and getRandomOffset and getIv only read them back. A caller therefore
 * reads them after getApiKey and before the next call, or the pair no longer matches the returned
 * text. File access goes through a FileProvider whose authority is the package name plus
 * ".provider".
 */
package app.convert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyrenix.weatherforecast.model.LanguagesModel;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.model.ConversionItem;
import app.model.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileHelper {
    public static boolean skipNextAppOpenAd;
    /**
     * Set by getApiKey to a value from 1 to 9: the number of leading characters dropped from
     * encStr.
     */
    public static int randomOffset;
    /**
     * Set by getApiKey to the 16-character IV text used for the most recent encryption.
     */
    public static String iv = "";
    /**
     * This class never assigns these shared fields, only declares and initializes them, so every
     * write comes from callers through static access.
     */
    public static boolean isAdShowing;
    public static boolean hasStorageAccess;
    public static ConversionItem selectedConversion;
    public static String ownerCallback = "";
    public static FileItem selectedFileItem;
    /**
     * Every member is static, so this instance carries no state of its own.
     */
    public static final FileHelper INSTANCE = new FileHelper();
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public static String outputPath = "";
    public static String outputName = "";
    public static String lastPath = "";
    public static String lastName = "";
    public static String cachedPath = "";
    public static String selectedFilePath = "";
    /**
     * Created empty here; nothing in this class posts a value to it.
     */
    public static androidx.lifecycle.MutableLiveData<Boolean> booleanLiveData = new androidx.lifecycle.MutableLiveData<>();

    // Encrypts encStr, cut at a random offset, with AES under a fresh IV; the offset and IV are kept in the static fields.
    public static String getApiKey(Context context) {
        try {
            // nextInt(9) returns 0 to 8, and adding 1 makes sure at least one character is always
            // dropped.
            randomOffset = new Random().nextInt(9) + 1;
            byte[] ivBytes = new byte[16];
            new SecureRandom().nextBytes(ivBytes);
            String encodedIv = Base64.encodeToString(ivBytes, Base64.DEFAULT);
            // Sixteen random bytes Base64-encode to 24 characters. The first 16 are plain ASCII,
            // so they become exactly 16 UTF-8 bytes, the AES block size an IV must have. The IV is
            // this text, not the raw random bytes.
            String ivText = encodedIv.substring(0, 16);
            iv = ivText;
            String key = context.getString(R.string.encKey);
            int offset = randomOffset;
            String source = context.getString(R.string.encStr);
            // If the resource string is shorter than the offset, substring throws. For example,
            // offset 4 on a 20-character string leaves the last 16 characters.
            String value = source.substring(offset, source.length());
            String transformation = context.getString(R.string.encCipher);
            Charset charset = StandardCharsets.UTF_8;
            byte[] valueBytes = value.getBytes(charset);
            Charset keyCharset = StandardCharsets.UTF_8;
            // AES accepts only 16, 24 or 32 key bytes; any other length makes cipher.init throw,
            // and the error is rethrown below.
            byte[] keyBytes = key.getBytes(keyCharset);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivSpecBytes = ivText.getBytes(keyCharset);
            IvParameterSpec ivSpec = new IvParameterSpec(ivSpecBytes);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // Base64.DEFAULT wraps lines at 76 characters and ends with a newline. trim removes
            // only the leading and trailing whitespace, so long output keeps its inner line
            // breaks.
            String encrypted = Base64.encodeToString(cipher.doFinal(valueBytes), Base64.DEFAULT);
            return encrypted.trim();
        } catch (Throwable thrown) {
            // Checked crypto exceptions escape unchecked. The throw keyword satisfies the
            // compiler, because sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Groups are checked in the fixed order PDF, Word, image, Excel, HTML, text, CSV, and the
     * first group with an exact, case-sensitive match wins. A type listed in two groups gets the
     * earlier icon. Objects.equals lets a null mimeType match only a null entry, so null and
     * unknown types reach the placeholder.
     */
    public static Drawable getIconForMimeType(Context context, String mimeType) {
        int pdfCount = FileType.PDF.mimeTypes.size();
        for (int index = 0; index < pdfCount; index++) {
            if (Objects.equals(mimeType, FileType.PDF.mimeTypes.get(index))) {
                Resources resources = context.getResources();
                return resources.getDrawable(R.drawable.ic_pdf, null);
            }
        }
        int wordCount = FileType.WORD.mimeTypes.size();
        for (int index = 0; index < wordCount; index++) {
            if (Objects.equals(mimeType, FileType.WORD.mimeTypes.get(index))) {
                Resources resources = context.getResources();
                return resources.getDrawable(R.drawable.ic_word, null);
            }
        }
        int imageCount = FileType.IMAGE.mimeTypes.size();
        for (int index = 0; index < imageCount; index++) {
            if (Objects.equals(mimeType, FileType.IMAGE.mimeTypes.get(index))) {
                Resources resources = context.getResources();
                return resources.getDrawable(R.drawable.ic_image, null);
            }
        }
        int excelCount = FileType.EXCEL.mimeTypes.size();
        for (int index = 0; index < excelCount; index++) {
            if (Objects.equals(mimeType, FileType.EXCEL.mimeTypes.get(index))) {
                Resources resources = context.getResources();
                return resources.getDrawable(R.drawable.ic_excel, null);
            }
        }
        int htmlCount = FileType.HTML.mimeTypes.size();
        for (int index = 0; index < htmlCount; index++) {
            if (Objects.equals(mimeType, FileType.HTML.mimeTypes.get(index))) {
                Resources resources = context.getResources();
                return resources.getDrawable(R.drawable.ic_html, null);
            }
        }
        int txtCount = FileType.TXT.mimeTypes.size();
        for (int index = 0; index < txtCount; index++) {
            if (Objects.equals(mimeType, FileType.TXT.mimeTypes.get(index))) {
                Resources resources = context.getResources();
                return resources.getDrawable(R.drawable.ic_txt, null);
            }
        }
        int csvCount = FileType.CSV.mimeTypes.size();
        for (int index = 0; index < csvCount; index++) {
            if (Objects.equals(mimeType, FileType.CSV.mimeTypes.get(index))) {
                Resources resources = context.getResources();
                return resources.getDrawable(R.drawable.ic_csv, null);
            }
        }
        // Fallback for any type that no group lists.
        Resources resources = context.getResources();
        return resources.getDrawable(R.drawable.ic_file_type_placeholder, null);
    }

    /**
     * Only the first MIME type of fileType is compared, against every entry in IMAGE's list, and
     * the loop does not stop at a match. It throws if fileType's list is empty.
     */
    public static boolean isImageType(FileType fileType) {
        boolean isImage = false;
        for (String type : FileType.IMAGE.mimeTypes) {
            if (Objects.equals(fileType.mimeTypes.get(0), type)) {
                isImage = true;
            }
        }
        return isImage;
    }

    public static void logAdImpression(Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // The event and its single parameter share the same name and value.
        bundle.putString("ad_impression", "ad_impression");
        analytics.logEvent("ad_impression", bundle);
    }

    /**
     * Takes the text after the last dot anywhere in the path: "a/b.tar.gz" gives "gz" and
     * "report." gives "". A dot in a folder name counts too, so "dir.v2/file" gives "v2/file".
     * Null, empty and dotless paths give "".
     */
    public static String getExtension(String path) {
        boolean empty = TextUtils.isEmpty(path);
        String extension = "";
        if (!empty && path.contains(".")) {
            String suffix = path.substring(path.lastIndexOf("."));
            extension = suffix.replace(".", "");
        }
        return extension;
    }

    /**
     * Before the first getApiKey call this is 0, and getIv returns "".
     */
    public static int getRandomOffset() {
        return randomOffset;
    }

    public static String getIv() {
        return iv;
    }

    /**
     * With no slash, lastIndexOf gives -1 and adding 1 keeps the whole path; a trailing slash
     * gives "". A null path throws.
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * Starts from the current time in milliseconds as the name, kept when the query returns null
     * or no rows. Only the first row is read. Any exception, including a missing display-name
     * column, gives "Pdf_File".
     */
    public static String getDisplayName(Context context, Uri uri) {
        String name;
        try {
            name = String.valueOf(System.currentTimeMillis());
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                }
                cursor.close();
            }
        } catch (Exception e) {
            name = "Pdf_File";
        }
        return name;
    }

    public static String formatFileSize(long size) {
        // size / 1024 is long division, done before the float conversion, so kilobytes is always
        // whole: 1536 bytes gives 1, not 1.5.
        float kilobytes = size / 1024;
        float megabytes = kilobytes / 1024;
        // Under 1024 bytes, e.g. 500, kilobytes is 0 and "500 B" is returned. Negative sizes also
        // end here.
        if ((float) Math.floor(kilobytes) <= 0.0F) {
            return size + " B";
        }
        String value;
        String unit;
        // megabytes keeps its fraction. 1,572,864 bytes is 1536 KB, or 1.5, giving "1.50 MB"; 5000
        // bytes is 4 KB, giving "4 KB". String.format uses the default locale, so the decimal
        // separator may be a comma.
        if (megabytes < 1.0F) {
            value = String.format("%.0f", kilobytes);
            unit = " KB";
        } else {
            value = String.format("%.2f", megabytes);
            unit = " MB";
        }
        return value + unit;
    }

    /**
     * The order here is the list order callers receive. IMAGE is not included.
     */
    public static ArrayList<FileType> getFileTypes() {
        ArrayList<FileType> list = new ArrayList<>();
        list.add(FileType.ALL);
        list.add(FileType.PDF);
        list.add(FileType.EXCEL);
        list.add(FileType.WORD);
        list.add(FileType.HTML);
        list.add(FileType.TXT);
        list.add(FileType.CSV);
        return list;
    }

    /**
     * Each entry holds an English name, the text shown for it, and a language code. The list has
     * 24 entries, English first.
     */
    public static ArrayList<LanguagesModel> getLanguages() {
        ArrayList<LanguagesModel> list = new ArrayList<>();
        list.add(new LanguagesModel("English", "English", "en"));
        list.add(new LanguagesModel("Afrikaans", "Afrikaans", "af"));
        list.add(new LanguagesModel("Arabic", "\u0639\u0631\u0628\u064a", "ar"));
        list.add(new LanguagesModel("Chinese", "\u6c49\u8bed", "zh"));
        list.add(new LanguagesModel("Czech", "\u010de\u0161tina", "cs"));
        list.add(new LanguagesModel("Danish", "dansk", "da"));
        list.add(new LanguagesModel("Dutch", "Nederlands", "nl"));
        list.add(new LanguagesModel("French", "fran\u00e7ais", "fr"));
        list.add(new LanguagesModel("German", "Deutsch", "de"));
        list.add(new LanguagesModel("Greek", "\u03b5\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el"));
        list.add(new LanguagesModel("Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940", "hi"));
        list.add(new LanguagesModel("Indonesian", "Bahasa Indonesia", "in"));
        list.add(new LanguagesModel("Italian", "italiano", "it"));
        list.add(new LanguagesModel("Japanese", "\u65e5\u672c\u8a9e", "ja"));
        list.add(new LanguagesModel("Malay", "m\u0259\u02c8l\u0101", "ms"));
        list.add(new LanguagesModel("Korean", "\ud55c\uad6d\uc778", "ko"));
        list.add(new LanguagesModel("Norwegian", "norsk", "no"));
        list.add(new LanguagesModel("Persian", "\u0641\u0627\u0631\u0633\u06cc", "fa"));
        list.add(new LanguagesModel("Portuguese", "Portugu\u00eas", "pt"));
        list.add(new LanguagesModel("Russian", "\u0440\u043e\u0441\u0456\u0439\u0441\u044c\u043a\u0438\u0439", "ru"));
        list.add(new LanguagesModel("Spanish", "espa\u00f1ol", "es"));
        list.add(new LanguagesModel("Thai", "\u0e44\u0e17\u0e22", "th"));
        list.add(new LanguagesModel("Turkish", "T\u00fcrk", "tr"));
        list.add(new LanguagesModel("Vietnamese", "Ti\u1ebfng Vi\u1ec7t", "vi"));
        return list;
    }

    /**
     * Only builds the path under the public Documents directory; the folder is not created here.
     */
    public static File getOutputDirectory() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                .getAbsolutePath() + "/NindFileConverter");
    }

    /**
     * An unknown or empty extension gives "", never null, so callers can pass the result straight
     * to an intent.
     */
    public static String getMimeType(String path) {
        String extension = getExtension(path);
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeTypeFromExtension == null || mimeTypeFromExtension.length() == 0 ? ""
                : mimeTypeFromExtension;
    }

    public static void hideSoftKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Hides the keyboard of the activity's window; a hidden keyboard stays hidden.
            inputMethodManager.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void openFile(Context context, String path) {
        File file = new File(path);
        // getUriForFile runs before the existence check and outside the try. A file outside the
        // provider's configured paths throws IllegalArgumentException out of this method instead
        // of showing a toast.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The grant lets the app the user picks read the content URI without its own storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, getMimeType(path));
        try {
            if (file.exists()) {
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.open_with)));
            } else {
                String message = context.getString(R.string.file_maybe_corrupted);
                showToast(context, message);
            }
        } catch (Exception e) {
            String message = context.getString(R.string.no_app_found);
            showToast(context, message);
        }
    }

    /**
     * Sends a scan request as a broadcast and returns without waiting for the result.
     */
    public static void scanMediaFile(Activity activity, File file) {
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Has the media scanner index the file, then runs onDone on the main thread (the version-B
     * merge screen reloads its list and opens the result there).
     */
    public static void scanFile(Context context, File file, Function0<Unit> onDone) {
        Handler main = new Handler(Looper.getMainLooper());
        // A null MIME array lets the scanner infer the type. The completion listener is not called
        // on the main thread, which is why onDone is posted to the main looper.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                (path, uri) -> main.post(onDone::invoke));
    }

    public static void shareFile(Activity activity, Context context, String path) {
        File file = new File(path);
        // A missing file is ignored silently: no intent is sent and no message is shown.
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType(getMimeType(path));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The share intent goes straight to startActivity without a chooser.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /** The files whose name contains the text, in any case. */
    public static ArrayList<FileItem> filterByName(List<FileItem> files, String text) {
        // Locale.ROOT keeps lowercasing the same on every device locale, such as Turkish with its
        // dotted and dotless i. An empty text matches every item, because contains("") is true.
        // The result is a new list in input order.
        String needle = text.toLowerCase(Locale.ROOT);
        ArrayList<FileItem> found = new ArrayList<>();
        for (FileItem item : files) {
            if (item.name.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(item);
            }
        }
        return found;
    }

    public static void showToast(Context context, String msg) {
        // Toast.makeText needs a thread with a Looper, so calls from a background thread fail.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required. The
        // cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
