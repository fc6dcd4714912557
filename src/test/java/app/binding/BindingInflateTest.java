/*
 * Checks under Robolectric that each data-binding layout inflates through DataBindingUtil into the
 * expected generated binding class, and that the binding's fields hold the views they name. The
 * helper inflate does the checks every layout shares: the exact class, the root's tags, and a
 * finished first binding pass. The single test then walks the layouts in turn. It adds checks
 * where a field's name differs from its view id, and on the home layout's root and click wiring.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Each data-binding layout inflates through DataBindingUtil into its binding, views in place. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Inflates with no parent and no attach, so the root stands alone, and compares the class with
     * assertSame, so a subclass or supertype fails. It returns the binding cast to that class so
     * fields can be read.
     */
    private static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            Class<T> bindingClass) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertSame(bindingClass, binding.getClass());
        View root = binding.getRoot();
        assertNull(root.getTag()); // the "layout/<name>_0" tag is consumed
        // The binding must be reachable from its root view through the tag stored under
        // R.id.dataBinding.
        assertSame(binding, root.getTag(R.id.dataBinding));
        ShadowLooper.idleMainLooper(); // the first rebind runs
        // Bindings still pending after the looper idles mean the first pass did not run or
        // scheduled itself again.
        assertFalse(binding.hasPendingBindings());
        return bindingClass.cast(binding);
    }

    @Test
    public void eachLayoutInflatesIntoItsBinding() {
        // The app theme wraps the application context so that theme attributes used in the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_FileConverter));

        assertEquals(R.id.languages_recycler, inflate(inflater, R.layout.activity_choose_language,
                LanguageBindingImpl.class).languagesRecycler.getId());
        FileConversionBindingImpl conversion = inflate(inflater, R.layout.activity_conversion,
                FileConversionBindingImpl.class);
        assertEquals(R.id.btnBackConversion, conversion.btnBackConversion.getId());
        // The field takes its name from the binding, not from the view id: subtitleText holds the
        // view whose id is btnConvertConversion.
        assertEquals(R.id.btnConvertConversion, conversion.subtitleText.getId()); // tag binding_1
        assertEquals(R.id.icSplash, inflate(inflater, R.layout.activity_splash,
                SplashBindingImpl.class).icSplash.getId());
        // Only the shared checks apply to this layout; no field is read from its binding.
        inflate(inflater, R.layout.fragment_conversion, EmptyBindingImpl.class);
        HomeFragmentBindingImpl home = inflate(inflater, R.layout.fragment_home,
                HomeFragmentBindingImpl.class);
        assertEquals(R.id.tvNoRecentFilesHome, home.noRecentFilesText.getId());
        assertEquals(R.id.btnSearchBack, home.searchBackButton.getId()); // tag binding_1
        // In the home layout, the root view itself is the motionLayout field.
        assertSame(home.getRoot(), home.motionLayout);
        // The click listener is set while binding, so it is present right after inflation even
        // before any view model is bound.
        assertTrue(home.selectedFileLayout.hasOnClickListeners());
        home.selectedFileLayout.performClick(); // no view model yet: ignored
        RecentFilesBindingImpl recent = inflate(inflater, R.layout.fragment_recent,
                RecentFilesBindingImpl.class);
        assertEquals(R.id.recentFilesRv, recent.recentFilesRecyclerView.getId());
        assertEquals(R.id.btnSearchRecent, recent.searchButton.getId()); // tag binding_3
        SettingsBindingImpl settings = inflate(inflater, R.layout.fragment_setting,
                SettingsBindingImpl.class);
        assertEquals(R.id.layoutLanguage, settings.languageRow.getId()); // tag binding_1
        assertEquals(R.id.divider5, settings.divider5.getId());
        assertEquals(R.id.rbSelected, inflate(inflater, R.layout.language_item,
                LanguageItemBindingImpl.class).rbSelected.getId());
        assertEquals(R.id.recyclerView, inflate(inflater, R.layout.languages_dialog,
                LanguagesDialogBindingImpl.class).recyclerView.getId());

    }
}
