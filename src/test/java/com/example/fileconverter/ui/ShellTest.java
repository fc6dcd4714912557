/*
 * Robolectric tests for the splash, the main screen and its home, recent and settings fragments.
 * setUp grants all-files storage access and writes four zero-filled files: two into Documents
 * under external storage and two into FileHelper's output directory, which the lists then show.
 * Each test builds an activity, hosts a fragment with host(), lays lists out so their view holders
 * exist, then clicks. It reads the activities started from the shadow application's queue, and
 * each read removes one intent, so a test drains stale intents before it counts.
 */
package com.example.fileconverter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.Host;
import com.example.fileconverter.ui.language.ChooseLanguageActivity;
import com.example.fileconverter.ui.main.MainActivity;
import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;
import com.example.fileconverter.ui.main.fragment.recent.RecentFragment;
import com.example.fileconverter.ui.main.fragment.setting.SettingFragment;
import com.example.fileconverter.ui.onlineConversion.ConvertPDFActivity;
import com.example.fileconverter.ui.splash.SplashNew;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.preference.PowerPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.convert.FileHelper;
import app.model.FileItem;
import app.ui.adapter.FileListAdapter;

/** Version B's shell (issue 12): its splash, and its home, recent and settings tabs in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * The Robolectric application. Its shadow records the activities started, and every test reads
     * them back from there.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
        // Sets the MANAGE_EXTERNAL_STORAGE app-op to allowed for this app's uid and package, so
        // code that checks all-files access finds it granted and lists the files written below.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        file(documents, "Report.pdf", 3000);
        file(documents, "notes.docx", 1000);
        // The folder the recent tab lists. Its two files are what
        // recentShowsTheOutputFolderWithFilterAndSearch counts as 2.
        File output = FileHelper.getOutputDirectory();
        file(output, "converted.pdf", 2000);
        file(output, "table.xlsx", 500);
    }

    @Test
    public void splashPreloadsAndAfterThreeSecondsOpensTheLanguageScreenThenLaterTheMainScreen() {
        SplashNew splash = Robolectric.buildActivity(SplashNew.class).setup().get();
        // setup() runs create, start and resume, so the flag is already true before any delayed
        // work runs.
        assertTrue(PowerPreference.getDefaultFile().getBoolean("data_loading", false));
        // At 2 s nothing has started yet, which shows the jump is delayed. The next second brings
        // the total to 3 s, when the language screen opens.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ChooseLanguageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // With the language screen turned off, the same 3 s delay opens MainActivity instead.
        PowerPreference.getDefaultFile().setBoolean("showLanguageScreen", false);
        Robolectric.buildActivity(SplashNew.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(application = com.example.fileconverter.ApplicationClass.class)
    public void versionBsApplicationOnTheHiltBaseServesTheSplash() {
        // @Config swaps in ApplicationClass. With no preference set in this test, the splash still
        // picks the language screen after 3 s.
        assertTrue(app instanceof com.example.fileconverter.ApplicationClass);
        Robolectric.buildActivity(SplashNew.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(ChooseLanguageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheToolsAndRecentFilesAndEachToolOpensItsScreen() {
        // The controller is kept so the main screen can be paused and resumed at the compress
        // step.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MainHomeFragment home = host(main, new MainHomeFragment());
        Host.waitFor(() -> names(home.binding.recentFilesList).contains("Report.pdf"), 5);
        RecyclerView tools = home.binding.toolsList;
        // The eight tools match the eight entries of screens below, position for position.
        assertEquals(8, tools.getAdapter().getItemCount());
        layout(tools);
        // Drains any intents started during setup, so each getNextStartedActivity below returns
        // only the one a click started.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        String ui = "com.example.fileconverter.ui.";
        // The expected screen for each tool position, relative to the ui package. Positions 1, 2,
        // 3 and 6 all open ConvertPDFActivity.
        String[] screens = {"imageToPDFModule.imageSelection.SelectImagesActivity", "onlineConversion.ConvertPDFActivity",
                "onlineConversion.ConvertPDFActivity", "onlineConversion.ConvertPDFActivity", "splitPdf.SplitPdfActivity",
                "mergePdf.MergeActivity", "onlineConversion.ConvertPDFActivity", "seeAll.SeeAllActivity"};
        for (int i = 0; i < 8; i++) {
            tools.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Split asks for a file before starting: a list dialog of the two PDFs, Report.pdf in
            // Documents and converted.pdf in the output folder.
            if (i == 4) {
                // split: one of the PDFs among the home's files
                ListView pdfs = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                assertEquals(2, pdfs.getCount());
                // The order of the two entries is not assumed. For example, if position 0 holds
                // converted.pdf, report becomes 1.
                int report = "Report.pdf".equals(pdfs.getItemAtPosition(0)) ? 0 : 1;
                pdfs.performItemClick(null, report, report);
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(ui + screens[i], started.getComponent().getClassName());
            // Each online tool passes its visible label, the tvTool text of its row, to
            // ConvertPDFActivity as the "key" extra.
            if (screens[i].startsWith("online")) assertEquals(((TextView) tools.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTool)).getText().toString(), started.getStringExtra("key"));
            if (i == 4) assertTrue(started.getStringExtra("PDF_LOCATION").endsWith("Documents/Report.pdf"));
            if (i == 6) {
                // compress, opened and left: shown again, the home offers every conversion
                Robolectric.buildActivity(ConvertPDFActivity.class, started).setup();
                // Building the activity from the intent sets FileHelper.selectedConversion to the
                // compress entry. Pausing and resuming the main screen clears it back to null.
                assertEquals(app.getString(R.string.compress_pdf), FileHelper.selectedConversion.name);
                controller.pause().resume();
                assertNull(FileHelper.selectedConversion);
            }
        }

        home.binding.viewAllButton.performClick();
        assertEquals(ui + "seeAll.SeeAllActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Search ignores case: "NOTES" keeps only notes.docx.
        home.binding.searchInput.setText("NOTES");
        assertEquals(List.of("notes.docx"), names(home.binding.recentFilesList));
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation);
        home.binding.settingsButton.performClick();
        // Idling lets the tab switch that the button posted take effect before the bar is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingFragment, bar.getSelectedItemId());
        // the menu: the main screen's sections
        home.binding.menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(3, menu.getMenu().size());
        // Runs the popup's own listener on the second item, which selects the recent tab.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        assertEquals(R.id.recentFragment, bar.getSelectedItemId());
    }

    @Test
    public void recentShowsTheOutputFolderWithFilterAndSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecentFragment recent = host(main, new RecentFragment());
        // Waits for both output-folder files, so the filter clicks start from the full list.
        Host.waitFor(() -> names(recent.binding.recyclerView).size() == 2, 5);
        RecyclerView chips = recent.binding.filterRecyclerView;
        layout(chips);
        // The chip at position 1 leaves only converted.pdf. The chip at position 0 then brings
        // both files back.
        chips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.filterParent).performClick();
        assertEquals(List.of("converted.pdf"), names(recent.binding.recyclerView));
        layout(chips);
        chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.filterParent).performClick();
        // "BLE" matches table.xlsx without regard to case. The clear button then restores both
        // entries.
        recent.binding.searchEditText.setText("BLE");
        assertEquals(List.of("table.xlsx"), names(recent.binding.recyclerView));
        recent.binding.clearButton.performClick();
        assertEquals(2, names(recent.binding.recyclerView).size());

        // a file's actions: delete, after asking
        layout(recent.binding.recyclerView);
        // The row is looked up by its name's index, because the list order is not assumed.
        recent.binding.recyclerView.findViewHolderForAdapterPosition(names(recent.binding.recyclerView).indexOf("table.xlsx"))
                .itemView.findViewById(R.id.btnMore).performClick();
        // The first dialog offers the file's actions. Delete opens a second, confirming dialog,
        // and only its button removes the file.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        Host.waitFor(() -> names(recent.binding.recyclerView).equals(List.of("converted.pdf")), 5);
        // The file must be gone from disk, not only from the list.
        assertFalse(new File(FileHelper.getOutputDirectory(), "table.xlsx").exists());
    }

    @Test
    public void settingsRowsActAsTheAppsSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingFragment settings = host(main, new SettingFragment());
        // Drains earlier intents, so the next one read is the share chooser.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        settings.requireView().findViewById(R.id.layoutShare).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    // ---------------------------------------------------------------------------------------------

    // the fragment in the main screen's container, over its tabs
    private static <T extends Fragment> T host(MainActivity main, T fragment) {
        // Idling first lets the main screen's pending work finish. commitNow then adds the
        // fragment at once on top of the tabs, and the second idle runs anything the fragment
        // posted.
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static void file(File dir, String name, int size) throws IOException {
        dir.mkdirs();
        // Writes size zero bytes and replaces any file of that name. mkdirs only makes sure the
        // folder exists.
        Files.write(new File(dir, name).toPath(), new byte[size]);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's items directly, so the result follows filtering and search with no
        // layout pass. A list whose adapter is not a FileListAdapter throws ClassCastException.
        for (FileItem item : ((FileListAdapter) list.getAdapter()).items) names.add(item.name);
        return names;
    }

    /**
     * An exact 1080 by 1920 measure and layout gives a RecyclerView its child views. Without it,
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
