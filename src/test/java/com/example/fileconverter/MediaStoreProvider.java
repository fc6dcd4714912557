/*
 * Serves MediaStore queries in Robolectric tests by walking the files under external storage on
 * every call instead of keeping an index, so files a test writes or deletes on disk show in the
 * next query. query lists the files, drops each one that fails the row id, MIME list, LIKE path or
 * images-only check, can sort newest first, and fills a MatrixCursor cell by cell through value.
 * openFile finds a file by the same hashed id that query reports in _id, so a row's URI can be
 * opened for reading.
 */
package com.example.fileconverter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Test-host stand-in for the system's media provider (authority "media"), which Robolectric does
 * not have: it answers the app's MediaStore.Files queries from the files on external storage (the
 * storage directory and the public directories, which Robolectric keeps apart), as the media
 * scanner would have indexed them, and opens those files for reading. It knows the
 * selections the app uses ("mime_type IN (?, ...)" and "_data like ?"), a row's own URI
 * (…/file/&lt;id&gt;) and the sort "date_modified DESC"; MediaStore.Images queries (…/images/…) get
 * the pictures only, with their album (the folder's name).
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Columns returned when the caller passes no projection; value fills each of them, and also
     * the image album column, and gives null for any other column.
     */
    private static final String[] COLUMNS = {FileColumns._ID, FileColumns.DATA, FileColumns.DISPLAY_NAME,
            FileColumns.DATE_MODIFIED, FileColumns.MIME_TYPE, FileColumns.SIZE};
    /**
     * Keyed by the lower-cased text after the last dot; mimeType reports any extension not listed
     * here as application/octet-stream.
     */
    private static final Map<String, String> MIME_TYPES = Map.ofEntries(
            Map.entry("pdf", "application/pdf"),
            Map.entry("doc", "application/msword"),
            Map.entry("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            Map.entry("xls", "application/vnd.ms-excel"),
            Map.entry("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
            Map.entry("html", "text/html"),
            Map.entry("htm", "text/html"),
            Map.entry("txt", "text/plain"),
            Map.entry("csv", "text/csv"),
            Map.entry("jpg", "image/jpeg"),
            Map.entry("jpeg", "image/jpeg"),
            Map.entry("png", "image/png"));

    /**
     * Makes this provider the host's media provider, with the shared storage volume a device has
     * (Environment.isExternalStorageManager asks about it).
     */
    public static MediaStoreProvider register() {
        ShadowEnvironment.addExternalDir("emulated");
        // setupContentProvider creates, attaches and registers an instance under
        // MediaStore.AUTHORITY, so the app's ContentResolver calls on media URIs reach this class.
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** The id the provider gives the file, as in its content URI. */
    public static long idOf(File file) {
        // The mask clears the sign bit of the path's hash, so the id is never negative and is
        // written with digits only, which rowId needs; e.g. a hash of -5 becomes 2147483643. Equal
        // paths always give equal ids, so query and openFile agree.
        return file.getAbsolutePath().hashCode() & 0x7fffffffL;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The list is rebuilt from disk on each query and then filtered in place, so nothing is
        // kept between calls.
        List<File> files = files();
        // Lower-casing lets the ' in (' and ' like ' checks match the app's selection in any case;
        // only these substrings are looked at, and the argument values are compared as given.
        String where = selection == null ? "" : selection.toLowerCase(Locale.ROOT);
        List<String> args = selectionArgs == null ? List.of() : Arrays.asList(selectionArgs);
        Long id = rowId(uri);
        files.removeIf(file -> (id != null && idOf(file) != id)
                || (where.contains(" in (") && !args.contains(mimeType(file)))
                || (where.contains(" like ") && !like(args.get(0), file.getAbsolutePath()))
                || (uri.getPath().contains("/images/") && !mimeType(file).startsWith("image/")));
        // Only a date_modified DESC sort is applied; any other order leaves the files in the order
        // listFiles walked them, which the platform does not define.
        if (sortOrder != null && sortOrder.toLowerCase(Locale.ROOT).contains(FileColumns.DATE_MODIFIED + " desc")) {
            files.sort(Comparator.comparingLong(File::lastModified).reversed());
        }
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : files) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) row[i] = value(file, columns[i]);
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Long id = rowId(uri);
        for (File file : files()) {
            // The file is opened read-only whatever mode is asked for; a URI whose last segment is
            // not a number matches nothing and ends in FileNotFoundException.
            if (id != null && idOf(file) == id) return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes do nothing: insert gives no URI, and delete and update report zero rows, with no
     * change on disk.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private static List<File> files() {
        List<File> files = new ArrayList<>();
        File storage = Environment.getExternalStorageDirectory();
        // The parent of the Documents folder is where the public folders live. When that parent is
        // the storage root itself (RecentTabTest points the public directory at the root, so
        // Documents' parent is the root), the second walk is skipped and no file is listed twice.
        File publicDirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile();
        collect(storage, files);
        if (!publicDirs.equals(storage)) collect(publicDirs, files);
        return files;
    }

    private static void collect(File dir, List<File> into) {
        // listFiles gives null for a missing or unreadable directory, and a null dir is treated
        // the same way, so either case adds nothing instead of failing.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Directories are walked depth-first, and only non-directory entries are added, so
            // folders never appear as rows.
            if (child.isDirectory()) collect(child, into);
            else into.add(child);
        }
    }

    private static Long rowId(Uri uri) {
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment counts as an id, so a URI ending in a word yields null
        // and filters nothing; a digit run too long for a long makes Long.valueOf throw
        // NumberFormatException.
        return last != null && last.matches("\\d+") ? Long.valueOf(last) : null;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        // With no dot, lastIndexOf gives -1, so the whole name becomes the extension: 'memo' looks
        // up 'memo' and falls back to application/octet-stream, while 'Report.PDF' looks up 'pdf'.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return MIME_TYPES.getOrDefault(extension, "application/octet-stream");
    }

    private static Object value(File file, String column) {
        switch (column) {
            case FileColumns._ID: return idOf(file);
            case FileColumns.DATA: return file.getAbsolutePath();
            case FileColumns.DISPLAY_NAME: return file.getName();
            // File times are in milliseconds and the column is in seconds, so 90_500 ms becomes
            // 90.
            case FileColumns.DATE_MODIFIED: return file.lastModified() / 1000;
            case FileColumns.MIME_TYPE: return mimeType(file);
            case FileColumns.SIZE: return file.length();
            // The album is the name of the folder holding the file, e.g. a picture in
            // Documents/Pictures reports 'Pictures'.
            case MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME: return file.getParentFile().getName();
            // A projection column not handled here yields a null cell, not an error.
            default: return null;
        }
    }

    // SQL LIKE: % is any run, _ any one character, ASCII letters match either case
    private static boolean like(String pattern, String value) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            // Each literal character is quoted on its own so that regex metacharacters in a path,
            // such as '.' or '(', match as themselves; e.g. '%.pdf' becomes '.*' followed by the
            // quoted '.', 'p', 'd' and 'f'.
            if (c == '%') regex.append(".*");
            else if (c == '_') regex.append('.');
            else regex.append(Pattern.quote(String.valueOf(c)));
        }
        // matches needs the whole path to fit the pattern, as LIKE does, and DOTALL lets % and _
        // span line breaks too.
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
    }
}
