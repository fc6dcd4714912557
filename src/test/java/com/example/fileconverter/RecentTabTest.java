/*
 * Drives the Recent tab of MainActivity under Robolectric against real files written into the
 * app's output folder, which MediaStoreProvider lists from disk. setUp registers that provider,
 * grants all-files access, resets the shared dialog statics, and writes four files with different
 * sizes and times plus an empty one. Each test opens the tab from the bottom bar with startRecent,
 * then works its rows, chips, dialogs and search bar. The helpers read the shown list straight
 * from the adapter's items and force a layout so RecyclerView rows exist before they are clicked.
 * After a change on disk the tests tap a chip to reload, then check the list through Host.waitFor.
 */
package com.example.fileconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.RecentFragment;
import com.example.fileconverter.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.binding.RecentFilesBinding;
import app.convert.DialogHelper;
import app.convert.FileHelper;
import app.model.FileItem;
import app.ui.adapter.FileListAdapter;

/**
 * The Recent tab (issue 7), opened from the main screen's bottom bar, with converted files in the
 * output folder that the MediaStore stand-in lists.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentTabTest {
    private Application app;
    /**
     * The app's output folder, set again in each setUp; file() and the on-disk assertions both
     * resolve names against it.
     */
    private File output;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        MediaStoreProvider.register();
        ShadowEnvironment.addExternalDir("emulated");
        // the public folders (Documents) on the shared storage, as on a device, where the media
        // stand-in and the FileProvider's external-path look
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps its roots in a static cache, which would still name an earlier test's
        // storage folder
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Sets the MANAGE_EXTERNAL_STORAGE app-op to allowed for this package, which is what
        // Environment.isExternalStorageManager reads, so the app sees all-files access as granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // These statics can keep dialogs from an earlier test in the same process, so each test
        // starts with none.
        DialogHelper.permissionDialog = null;
        DialogHelper.loadingDialog = null;
        output = FileHelper.getOutputDirectory();
        output.mkdirs();
        // Times step 10 s apart, from Report.pdf (oldest) to readme.txt (newest), and sizes are
        // 3000, 1000, 5000 and 100 bytes, so date order and size order differ and every sort below
        // has a single right answer.
        long now = System.currentTimeMillis();
        file("Report.pdf", 3000, now - 40_000);
        file("notes.docx", 1000, now - 30_000);
        file("budget.xlsx", 5000, now - 20_000);
        file("readme.txt", 100, now - 10_000);
        // an empty file is not listed
        file("empty.pdf", 0, now);
    }

    @Test
    public void listsTheOutputFolderNewestFirstWithDateAndSize() {
        RecentFragment recent = startRecent();
        // Newest first: readme.txt (now − 10 s), budget.xlsx (− 20 s), notes.docx (− 30 s),
        // Report.pdf (− 40 s).
        assertEquals(List.of("readme.txt", "budget.xlsx", "notes.docx", "Report.pdf"), names(recent));
        assertEquals(View.GONE, binding(recent).noRecentFilesText.getVisibility());
        View row = row(recent, "budget.xlsx");
        // 5000 bytes is expected to show as '4 KB': 5000 / 1024 = 4.88, shown as whole kilobytes
        // rounded down.
        assertEquals("4 KB", ((TextView) row.findViewById(R.id.tvFileSize)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvFileDateTime).getVisibility());
        assertFalse(((TextView) row.findViewById(R.id.tvFileDateTime)).getText().toString().isEmpty());

        // with the folder emptied, "ALL" reloads an empty list and shows the label
        for (File f : output.listFiles()) f.delete();
        // Chip 0 is ALL; tapping it starts the reload that finds the emptied folder.
        clickChip(recent, 0);
        Host.waitFor(() -> names(recent).isEmpty(), 5);
        assertEquals(View.VISIBLE, binding(recent).noRecentFilesText.getVisibility());
        // The list view itself stays visible next to the empty label, and the loading dialog must
        // be gone or hidden once the reload ends.
        assertEquals(View.VISIBLE, binding(recent).recentFilesRecyclerView.getVisibility());
        assertTrue(DialogHelper.loadingDialog == null || !DialogHelper.loadingDialog.isShowing());
    }

    @Test
    public void aRowTapOpensTheFileWithAChooser() {
        RecentFragment recent = startRecent();
        // The tap goes to the row's content area, not to the whole item view.
        row(recent, "Report.pdf").findViewById(R.id.contentLayout).performClick();
        // The chooser wraps the VIEW intent in EXTRA_INTENT. The inner intent carries the MIME
        // type taken from the extension, a FileProvider content URI under the package's
        // '.provider' authority, and a read grant so the chosen app can open the file.
        Intent chooser = host(recent).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals(app.getPackageName() + ".provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/Documents/NindFileConverter/Report.pdf"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void moreMenuSharesDeletesRenamesAndShowsDetails() throws IOException {
        RecentFragment recent = startRecent();

        // share
        more(recent, "notes.docx", R.id.tvShare);
        // Share sends the file as EXTRA_STREAM in a SEND intent.
        Intent share = host(recent).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith("/NindFileConverter/notes.docx"));

        // details
        Dialog details = more(recent, "budget.xlsx", R.id.tvDetails);
        assertEquals("Name: budget.xlsx", text(details, R.id.tvFileName));
        assertEquals("Size: 4 KB", text(details, R.id.tvFileSize));
        assertEquals("Type: XLSX", text(details, R.id.tvFileType));
        assertTrue(text(details, R.id.tvLastModified).startsWith("Last modified: "));
        // The path line shows the absolute path that File gives for the name under the output
        // folder.
        assertEquals("Path: " + new File(output, "budget.xlsx").getAbsolutePath(), text(details, R.id.tvFilePath));
        details.findViewById(R.id.btnOk).performClick();
        assertFalse(details.isShowing());

        // delete, with the list sorted by name: the chosen file goes, on disk and in the list
        sort(recent, R.id.tvSortByName, true);
        // Name order ignores case: readme.txt comes before Report.pdf because after 're' 'a' <
        // 'p', whereas a case-sensitive order would put 'R' (82) ahead of every lower-case name.
        assertEquals(List.of("budget.xlsx", "notes.docx", "readme.txt", "Report.pdf"), names(recent));
        Dialog confirm = more(recent, "notes.docx", R.id.tvDelete);
        confirm.findViewById(R.id.btnDelete).performClick();
        // The list shrinks from 4 to 3 after the confirm dialog's delete button and keeps its name
        // order.
        Host.waitFor(() -> names(recent).size() == 3, 5);
        assertFalse(new File(output, "notes.docx").exists());
        assertEquals(List.of("budget.xlsx", "readme.txt", "Report.pdf"), names(recent));

        // rename: an empty name is refused, then the file and the list take the new name
        Dialog rename = more(recent, "Report.pdf", R.id.tvRename);
        EditText name = rename.findViewById(R.id.etRename);
        // The field holds the name without its extension; the saved name gets '.pdf' back.
        assertEquals("Report", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.btnSaveRename).performClick();
        // An empty name sets an error on the field and keeps the dialog open, and nothing is
        // renamed.
        assertEquals(app.getString(R.string.name_field_should_not_be_empty), name.getError().toString());
        assertTrue(rename.isShowing());
        name.setText("Summary");
        rename.findViewById(R.id.btnSaveRename).performClick();
        Host.waitFor(() -> names(recent).contains("Summary.pdf"), 5);
        assertTrue(new File(output, "Summary.pdf").exists());
        assertFalse(new File(output, "Report.pdf").exists());
        assertEquals(List.of("budget.xlsx", "readme.txt", "Summary.pdf"), names(recent));

        // a name without an extension: the dialog holds the whole name, the new name takes none
        file("memo", 200, System.currentTimeMillis());
        // The new file shows only after the ALL chip reloads the list.
        clickChip(recent, 0);
        Host.waitFor(() -> names(recent).contains("memo"), 5);
        rename = more(recent, "memo", R.id.tvRename);
        name = rename.findViewById(R.id.etRename);
        // With no dot, the whole name is in the field, and the new name 'letter' gets no
        // extension.
        assertEquals("memo", name.getText().toString());
        name.setText("letter");
        rename.findViewById(R.id.btnSaveRename).performClick();
        Host.waitFor(() -> names(recent).contains("letter"), 5);
        assertTrue(new File(output, "letter").exists());
    }

    @Test
    public void filterSearchAndSort() {
        RecentFragment recent = startRecent();

        // the PDF chip, then CSV (no such file: the label, and nothing to search), then ALL
        clickChip(recent, 1);
        // Chip 1 keeps PDFs only; empty.pdf stays out because it is empty.
        Host.waitFor(() -> names(recent).equals(List.of("Report.pdf")), 5);
        // Chip 6 is CSV, and no CSV file exists, so the filter gives an empty list.
        clickChip(recent, 6);
        Host.waitFor(() -> names(recent).isEmpty(), 5);
        assertEquals(View.VISIBLE, binding(recent).noRecentFilesText.getVisibility());
        click(recent, R.id.btnSearchRecent);
        // Search does not open on an empty list; it shows this toast instead.
        assertEquals(app.getString(R.string.can_not_search_empty_list), ShadowToast.getTextOfLatestToast());
        clickChip(recent, 0);
        Host.waitFor(() -> names(recent).size() == 4, 5);
        assertEquals(View.VISIBLE, binding(recent).recentFilesRecyclerView.getVisibility());

        // search by name prefix, whatever the case
        click(recent, R.id.btnSearchRecent);
        assertEquals(View.VISIBLE, binding(recent).searchBar.getVisibility());
        binding(recent).searchEditText.setText("RE");
        // 'RE' matches readme.txt and Report.pdf by prefix in any case, but not budget.xlsx or
        // notes.docx; the list filters as the text is set, with no looper idle in between.
        assertEquals(List.of("readme.txt", "Report.pdf"), names(recent));
        // Closing search brings back the top bar and all 4 files.
        click(recent, R.id.btnSearchBackRecent);
        assertEquals(View.VISIBLE, binding(recent).topBar.getVisibility());
        assertEquals(4, names(recent).size());

        // sort by size, descending; the order holds when the list reloads
        sort(recent, R.id.tvSortBySize, false);
        // Size descending: 5000, 3000, 1000, then 100 bytes.
        assertEquals(List.of("budget.xlsx", "Report.pdf", "notes.docx", "readme.txt"), names(recent));
        sort(recent, R.id.tvSortByDate, true);
        // Date ascending puts the oldest first, the reverse of the newest-first listing on
        // opening.
        assertEquals(List.of("Report.pdf", "notes.docx", "budget.xlsx", "readme.txt"), names(recent));
        sort(recent, R.id.tvSortByName, true);
        assertEquals(List.of("budget.xlsx", "notes.docx", "readme.txt", "Report.pdf"), names(recent));
        // Reloading through ALL keeps the last chosen name order and does not fall back to newest
        // first.
        clickChip(recent, 0);
        Host.waitFor(() -> binding(recent).recentFilesRecyclerView.getVisibility() == View.VISIBLE, 5);
        assertEquals(List.of("budget.xlsx", "notes.docx", "readme.txt", "Report.pdf"), names(recent));
    }

    // ---------------------------------------------------------------------------------------------

    private File file(String name, int size, long modified) throws IOException {
        // Writes size zero bytes and only then sets the time, because the write itself updates the
        // modification time and would undo a time set earlier.
        File file = new File(output, name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(modified);
        return file;
    }

    private static RecentFragment startRecent() {
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs posted work before the bottom bar is touched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation);
        bar.setSelectedItemId(R.id.recentFragment);
        ShadowLooper.idleMainLooper();
        // The fragment is looked up in the activity's fragment manager; null here means the bar
        // did not open the tab.
        RecentFragment recent = Host.find(main.getSupportFragmentManager(), RecentFragment.class);
        assertNotNull("the bottom bar opens the recent tab", recent);
        // Loading ends with either rows or the empty label, so waiting on either one works for a
        // full folder and an empty one.
        Host.waitFor(() -> !names(recent).isEmpty() || binding(recent).noRecentFilesText.getVisibility() == View.VISIBLE, 5);
        return recent;
    }

    private static RecentFilesBinding binding(RecentFragment recent) {
        // Reads the fragment's binding field directly, so the tests reach its views without
        // searching the hierarchy.
        return recent.binding;
    }

    private static ShadowActivity host(RecentFragment recent) {
        return shadowOf(recent.requireActivity());
    }

    private static List<String> names(RecentFragment recent) {
        List<String> names = new ArrayList<>();
        FileListAdapter adapter = (FileListAdapter) binding(recent).recentFilesRecyclerView.getAdapter();
        // A missing adapter or a null item list reads as empty, so waits on names can start before
        // the first load finishes.
        if (adapter == null || adapter.items == null) return names;
        for (FileItem item : adapter.items) names.add(item.name);
        return names;
    }

    private static View row(RecentFragment recent, String name) {
        RecyclerView list = binding(recent).recentFilesRecyclerView;
        layout(list);
        // Rows exist only after layout. A name not in the list gives index -1, no view holder and
        // a NullPointerException.
        return list.findViewHolderForAdapterPosition(names(recent).indexOf(name)).itemView;
    }

    // the row's "more" button, then an item of the options dialog; returns the dialog it opens
    private static Dialog more(RecentFragment recent, String name, int item) {
        row(recent, name).findViewById(R.id.btnMore).performClick();
        // The latest dialog at this point is the options dialog that btnMore opened.
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(item).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(options.isShowing());
        // Once the item has closed the options, the latest dialog is the one the item opened;
        // share opens none, so there it is still the closed options dialog, and the caller ignores
        // it.
        return ShadowDialog.getLatestDialog();
    }

    private static void sort(RecentFragment recent, int option, boolean ascending) {
        click(recent, R.id.btnSortingRecent);
        Dialog sort = ShadowDialog.getLatestDialog();
        // The direction radio is set before the sort field is tapped, and the looper is idled only
        // after the field tap.
        sort.findViewById(ascending ? R.id.radioAscending : R.id.radioDescending).performClick();
        sort.findViewById(option).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    // a tap on a bound view, then past the view model's 500 ms click lock
    private static void click(RecentFragment recent, int id) {
        recent.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private static void clickChip(RecentFragment recent, int position) {
        RecyclerView chips = binding(recent).filtersRecyclerView;
        layout(chips);
        // The click goes to the chip's filterParent view, not to the item root.
        chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.filterParent).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void layout(View view) {
        // Exact 1080×1920 specs give the view a real size, so a RecyclerView binds holders for its
        // visible positions before they are looked up.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
