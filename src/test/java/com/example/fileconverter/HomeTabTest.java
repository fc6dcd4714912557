/*
 * Exercises the home tab of MainActivity under Robolectric against six files written to external
 * storage's Documents folder and listed through the MediaStore provider registered in setUp. Each
 * test opens the main screen through startHome, which returns once the file list fills, the empty
 * label shows or the permission dialog opens. The helpers tap views and lay out recycler views so
 * their rows exist, then read the adapter's items. With these, the tests check format choice,
 * filtering, searching, sorting, the storage-permission flows below and from API 30, and how a
 * file to convert is picked. Static state in FileHelper and DialogHelper is reset before each
 * test.
 */
package com.example.fileconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.HomeFragment;
import com.example.fileconverter.ui.main.MainActivity;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.HomeBinding;
import app.convert.DialogHelper;
import app.convert.FileHelper;
import app.model.ConversionItem;
import app.model.FileItem;
import app.ui.adapter.FileListAdapter;

/**
 * The Home tab (issue 4), run on the main screen the launcher reaches, with documents of several
 * types on external storage that the MediaStore stand-in lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * MIME type of .docx files, expected among the single-file picker's types once Word to PDF is
     * chosen.
     */
    private static final String WORD = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private Application app;
    /**
     * Kept so the picker test can build notes.docx's content URI and compare the copy's size with
     * it.
     */
    private File docx;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        MediaStoreProvider.register();
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        documents.mkdirs();
        long now = System.currentTimeMillis();
        // Modification times are one second apart, so photo.jpg is newest and Report.pdf oldest.
        // The sizes 3000, 1000, 2000, 500 and 100 give a different order when sorting by size.
        file(documents, "Report.pdf", 3000, now - 6000);
        docx = file(documents, "notes.docx", 1000, now - 5000);
        file(documents, "budget.xlsx", 2000, now - 4000);
        file(documents, "page.html", 500, now - 3000);
        file(documents, "readme.txt", 100, now - 2000);
        file(documents, "photo.jpg", 800, now - 1000);
        // All-files access is allowed by default so the list loads without the permission dialog;
        // the permission tests change the mode themselves.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // These helper fields are static, so they are cleared here and no earlier test's chosen
        // conversion, path, images or dialogs carry over.
        FileHelper.selectedConversion = null;
        FileHelper.selectedFilePath = "";
        FileHelper.imagePaths.clear();
        DialogHelper.permissionDialog = null;
        DialogHelper.loadingDialog = null;
    }

    @After
    public void tearDown() {
        // A test that lowers SDK_INT would otherwise leave it lowered for the next one, so it is
        // set back to 35 after each test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    @Test
    public void formatDropdownListsTheFourteenConversionsAndPickingOneFiltersOrOpensThePicker() {
        HomeFragment home = startHome();
        AutoCompleteTextView formats = (AutoCompleteTextView) binding(home).formatInputLayout.getEditText();
        // Fourteen conversion entries, each id equal to its position in the adapter, with HTML to
        // Word at the last position, 13.
        assertEquals(14, formats.getAdapter().getCount());
        for (int i = 0; i < 14; i++) assertEquals(i, ((ConversionItem) formats.getAdapter().getItem(i)).id);
        assertEquals("HTML to Word", ((ConversionItem) formats.getAdapter().getItem(13)).name);

        // WORD to PDF, picked in the dropdown: its name in the field, stored as the converter, the
        // list shows the Word files only
        formats.showDropDown();
        assertTrue(formats.isPopupShowing());
        // The popup is read through the AutoCompleteTextView's mPopup field and its list is laid
        // out so a row exists for performItemClick.
        ListPopupWindow popup = ReflectionHelpers.getField(formats, "mPopup");
        layout(popup.getListView());
        popup.performItemClick(0);
        assertEquals(((ConversionItem) formats.getAdapter().getItem(0)).name, formats.getText().toString());
        assertEquals(0, home.getMainViewModel().getSelectedConverter().id);
        // waitFor keeps idling the looper until only notes.docx is listed, which allows for
        // filtering that completes after the click returns.
        Host.waitFor(() -> names(home).equals(List.of("notes.docx")), 5);
        // and the keyboard is put away
        assertFalse(shadowOf(app.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        // IMAGES to PDF: the system picker for several images
        formats.getOnItemClickListener().onItemClick(null, null, 1, 0);
        // Position 1 does not filter; it starts a picker for result that allows several images and
        // accepts JPEG and PNG types.
        Intent picker = shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(List.of("image/jpeg", "image/jpg", "image/png"), List.of(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
    }

    @Test
    public void fileListFiltersSearchesAndSorts() {
        HomeFragment home = startHome();
        // newest first, images left out as the repository does; no empty label
        assertEquals(List.of("readme.txt", "page.html", "budget.xlsx", "notes.docx", "Report.pdf"), names(home));
        // With the list filled, the empty label must not count as shown.
        assertFalse(emptyLabelShown(home));

        // filter chips: PDF, then CSV (none: the empty label), then ALL
        RecyclerView chips = binding(home).filtersRecyclerView;
        // Seven chips; as this test uses them, position 0 shows every file, 1 only PDFs and 6 CSV
        // files.
        assertEquals(7, chips.getAdapter().getItemCount());
        clickChip(chips, 1);
        Host.waitFor(() -> names(home).equals(List.of("Report.pdf")), 5);
        clickChip(chips, 6);
        // No CSV file exists, so the list empties and the empty label must both be visible and not
        // fully transparent.
        Host.waitFor(() -> names(home).isEmpty() && emptyLabelShown(home), 5);
        clickChip(chips, 0);
        Host.waitFor(() -> names(home).size() == 5, 5);

        // search by name prefix
        click(home, R.id.btnSearch);
        assertEquals(View.VISIBLE, binding(home).searchBar.getVisibility());
        // The prefix match ignores case: RE keeps readme.txt and Report.pdf in their date order,
        // and the result is read at once without waitFor.
        binding(home).searchField.setText("RE");
        assertEquals(List.of("readme.txt", "Report.pdf"), names(home));
        click(home, R.id.btnSearchBack);
        // Closing the search restores all five files and shows the top bar again.
        assertEquals(5, names(home).size());
        assertEquals(View.VISIBLE, binding(home).topBar.getVisibility());

        // sort: size, descending
        click(home, R.id.btnSorting);
        Dialog sort = ShadowDialog.getLatestDialog();
        // The order button is set first; the size option then closes the dialog and reorders the
        // list largest first: 3000, 2000, 1000, 500 and 100 bytes.
        sort.findViewById(R.id.radioDescending).performClick();
        sort.findViewById(R.id.tvSortBySize).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sort.isShowing());
        assertEquals(List.of("Report.pdf", "budget.xlsx", "notes.docx", "page.html", "readme.txt"), names(home));
    }

    @Test
    public void searchingAnEmptyListShowsAToast() {
        // With every document deleted, startHome returns once the empty label shows.
        for (File f : new File(Environment.getExternalStorageDirectory(), "Documents").listFiles()) f.delete();
        HomeFragment home = startHome();
        assertTrue(emptyLabelShown(home));
        click(home, R.id.btnSearch);
        // With nothing listed, the search button gives the can_not_search_empty_list toast.
        assertEquals(app.getString(R.string.can_not_search_empty_list), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowApi30ThePermissionDialogAsksThroughTedPermissionAndLoadsWhenGranted() {
        // SDK_INT 29 takes the path below API 30, where runtime storage permissions are asked;
        // tearDown restores the value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        HomeFragment home = startHome();
        assertTrue(names(home).isEmpty());
        Dialog dialog = DialogHelper.permissionDialog;
        assertTrue(dialog.isShowing());

        // Allow starts TedPermissionActivity; building it with the recorded intent makes it
        // request read and write storage, read back from its shadow.
        dialog.findViewById(R.id.btnAllow).performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), request.getComponent().getClassName());
        TedPermissionActivity permissions = Robolectric.buildActivity(TedPermissionActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(permissions).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        // The permissions are granted in the shadow application before the result is delivered by
        // hand with both codes 0, PERMISSION_GRANTED, after which all five files load.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});
        Host.waitFor(() -> names(home).size() == 5, 5);

        // Deny closes the app
        HomeFragment again = startHomeWithoutPermission();
        // A second main screen with both permissions denied opens the dialog again, and Deny must
        // finish its activity.
        DialogHelper.permissionDialog.findViewById(R.id.btnDeny).performClick();
        assertTrue(again.requireActivity().isFinishing());
    }

    @Test
    public void fromApi30TheAllFilesAccessSettingsAreOpenedAndTheFilesLoadOnceGranted() {
        // MODE_ERRORED refuses all-files access, so the main screen opens with the permission
        // dialog instead of loading.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        HomeFragment home = startHome();
        assertTrue(DialogHelper.permissionDialog.isShowing());

        DialogHelper.permissionDialog.findViewById(R.id.btnAllow).performClick();
        ShadowActivity host = shadowOf(home.requireActivity());
        // peek leaves the intent queued, so the same intent can be answered through receiveResult.
        Intent settings = host.peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());

        // still refused: asked again
        host.receiveResult(settings, Activity.RESULT_CANCELED, null);
        // A cancelled result while access is still refused brings the dialog back and loads
        // nothing.
        assertTrue(DialogHelper.permissionDialog.isShowing());
        assertTrue(names(home).isEmpty());

        // granted in the settings: the files load
        DialogHelper.permissionDialog.findViewById(R.id.btnAllow).performClick();
        // The mode is switched before the result is delivered, so whatever check runs on return
        // sees access granted.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        host.receiveResult(host.peekNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Host.waitFor(() -> names(home).size() == 5, 5);
    }

    @Test
    public void choosingTheFileToConvert() throws IOException {
        HomeFragment home = startHome();
        ShadowActivity host = shadowOf(home.requireActivity());

        // no format chosen: the card and a file only ask for one
        click(home, R.id.selectedFileLayout);
        // Until a format is chosen, both the selected-file card and a list row give the
        // choose_conversion_format toast and start no conversion screen.
        assertEquals(app.getString(R.string.choose_conversion_format), ShadowToast.getTextOfLatestToast());
        clickRow(home, "Report.pdf");
        assertEquals(app.getString(R.string.choose_conversion_format), ShadowToast.getTextOfLatestToast());
        assertFalse(conversionScreenStarted(host));

        // PDF to WORD: a PDF opens the conversion screen with that file
        AutoCompleteTextView formats = (AutoCompleteTextView) binding(home).formatInputLayout.getEditText();
        // Position 12 narrows the list to Report.pdf. A tap on that row opens ActivityConversion,
        // with the file's absolute path stored in FileHelper.selectedFilePath.
        formats.getOnItemClickListener().onItemClick(null, null, 12, 0);
        Host.waitFor(() -> names(home).equals(List.of("Report.pdf")), 5);
        clickRow(home, "Report.pdf");
        assertConversionScreenWith(host, new File(Environment.getExternalStorageDirectory(), "Documents/Report.pdf").getAbsolutePath());

        // WORD to PDF: a file of another type is refused
        formats.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Host.waitFor(() -> names(home).equals(List.of("notes.docx")), 5);
        // Chip 1 brings the PDF back into the list while Word to PDF stays chosen, so the row tap
        // reaches the file-type check.
        clickChip(binding(home).filtersRecyclerView, 1);
        Host.waitFor(() -> names(home).equals(List.of("Report.pdf")), 5);
        clickRow(home, "Report.pdf");
        assertEquals(app.getString(R.string.file_type_match_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(conversionScreenStarted(host));

        // the card's picker: the picked Word file is copied to the cache and opened
        click(home, R.id.selectedFileLayout);
        // With Word to PDF chosen, the card starts a single-choice GET_CONTENT picker whose MIME
        // types include the Word type.
        Intent picker = host.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertFalse(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        assertTrue(List.of(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains(WORD));
        // The result URI is the media provider's files URI with notes.docx's id appended. The app
        // copies that file to the external cache under its own name, and the copy must keep the
        // source's 1000 bytes.
        Uri picked = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(MediaStoreProvider.idOf(docx)));
        host.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        File copy = new File(home.requireActivity().getExternalCacheDir(), "notes.docx");
        assertConversionScreenWith(host, copy.getAbsolutePath());
        assertEquals(docx.length(), Files.size(copy.toPath()));
    }

    // ---------------------------------------------------------------------------------------------

    private static File file(File dir, String name, int size, long modified) throws IOException {
        // Writes size zero bytes and sets the modification time that the date order depends on.
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(modified);
        return file;
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package, the app-op through
     * which all-files access is granted from API 30.
     */
    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private HomeFragment startHome() {
        // setup takes the activity through create, start and resume. After the looper idles, the
        // home fragment is searched for through nested fragment managers as well.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        HomeFragment home = Host.find(controller.get().getSupportFragmentManager(), HomeFragment.class);
        assertNotNull("the main screen shows the home tab", home);
        // Waits until loading settles one of three ways: files listed, empty label shown, or the
        // permission dialog showing. Otherwise waitFor fails after five seconds.
        Host.waitFor(() -> !names(home).isEmpty() || emptyLabelShown(home) || DialogHelper.permissionDialog != null && DialogHelper.permissionDialog.isShowing(), 5);
        return home;
    }

    private HomeFragment startHomeWithoutPermission() {
        // Denying both storage permissions in the shadow application makes the next main screen
        // open with the permission dialog.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return startHome();
    }

    private static HomeBinding binding(HomeFragment home) {
        return home.binding;
    }

    private static List<String> names(HomeFragment home) {
        RecyclerView list = binding(home).allFilesRecyclerView;
        List<String> names = new ArrayList<>();
        // Before an adapter is attached the list counts as empty, so startHome's wait keeps
        // polling instead of failing.
        if (list.getAdapter() == null) return names;
        // Names come from the adapter's item list rather than from bound rows, so no layout is
        // needed to read them.
        for (FileItem item : ((FileListAdapter) list.getAdapter()).items) names.add(item.name);
        return names;
    }

    private static boolean emptyLabelShown(HomeFragment home) {
        TextView label = binding(home).noRecentFilesText;
        // The label can be VISIBLE yet faded out to alpha 0, so both must hold for it to count as
        // shown.
        return label.getVisibility() == View.VISIBLE && label.getAlpha() > 0;
    }

    // a tap on a bound view, then past the view model's 500 ms click lock
    private static void click(HomeFragment home, int id) {
        home.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private static void clickChip(RecyclerView chips, int position) {
        // Laying out first creates the view holders; without it findViewHolderForAdapterPosition
        // can return null.
        layout(chips);
        chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.filterParent).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void clickRow(HomeFragment home, String name) {
        RecyclerView list = binding(home).allFilesRecyclerView;
        layout(list);
        // The row's adapter position is taken as the name's index in the adapter's items.
        int position = names(home).indexOf(name);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.contentLayout).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void layout(View view) {
        // Measures at an exact 1080 by 1920 and lays out at that size, so the view has bounds in
        // which RecyclerView can bind rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void assertConversionScreenWith(ShadowActivity host, String path) {
        assertTrue("the conversion screen opens", conversionScreenStarted(host));
        // The conversion screen's file is read from the shared FileHelper.selectedFilePath rather
        // than from the started intent.
        assertEquals(path, FileHelper.selectedFilePath);
    }

    // whether the screens started since the last look include the conversion screen
    private static boolean conversionScreenStarted(ShadowActivity host) {
        // Drains every queued started intent, so a later call only sees screens started after this
        // one. An intent with no component counts as no match.
        boolean found = false;
        for (Intent started; (started = host.getNextStartedActivity()) != null; ) {
            found |= started.getComponent() != null && started.getComponent().getClassName()
                    .equals("com.example.fileconverter.ui.activities.ActivityConversion");
        }
        return found;
    }
}
