/*
 * Maps layout resource ids to generated binding classes for the data binding runtime.
 * getDataBinder first turns a layout id into an index from 1 to 10 through layoutIds. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * matching binding. getLayoutId goes the other way, from tag to id. The index numbers, the if
 * chain and the tag strings in InnerLayoutIdLookup must be kept in step when a layout is added or
 * renamed.
 */
package com.example.fileconverter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BottomNavBindingImpl;
import app.binding.EmptyBindingImpl;
import app.binding.FileConversionBindingImpl;
import app.binding.HomeFragmentBindingImpl;
import app.binding.LanguageBindingImpl;
import app.binding.LanguageItemBindingImpl;
import app.binding.LanguagesDialogBindingImpl;
import app.binding.RecentFilesBindingImpl;
import app.binding.SettingsBindingImpl;
import app.binding.SplashBindingImpl;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a private index from 1 to 10. SparseIntArray.get gives 0 for
     * ids not listed, and getDataBinder treats 0 as a layout it does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(10);
        layoutIds.put(R.layout.activity_choose_language, 1);
        layoutIds.put(R.layout.activity_conversion, 2);
        layoutIds.put(R.layout.activity_main, 3);
        layoutIds.put(R.layout.activity_splash, 4);
        layoutIds.put(R.layout.fragment_conversion, 5);
        layoutIds.put(R.layout.fragment_home, 6);
        layoutIds.put(R.layout.fragment_recent, 7);
        layoutIds.put(R.layout.fragment_setting, 8);
        layoutIds.put(R.layout.language_item, 9);
        layoutIds.put(R.layout.languages_dialog, 10);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists one other mapper, the data binding library's base-adapters mapper, so the runtime
        // also consults it. The list is built afresh on each call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_home gives 6, so a root tagged "layout/fragment_home_0"
        // yields a HomeFragmentBindingImpl. An unlisted id gives 0 and falls through to return
        // null.
        int layoutIndex = layoutIds.get(layoutId);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // A listed layout whose root has no tag throws rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each index accepts only the "_0" tag of its own layout. A tag from another layout
            // throws IllegalArgumentException with the expected layout and the tag received.
            if (layoutIndex == 1) {
                if ("layout/activity_choose_language_0".equals(tag)) {
                    return new LanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
            }
            if (layoutIndex == 2) {
                if ("layout/activity_conversion_0".equals(tag)) {
                    return new FileConversionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
            }
            if (layoutIndex == 3) {
                if ("layout/activity_main_0".equals(tag)) {
                    return new BottomNavBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            if (layoutIndex == 4) {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            if (layoutIndex == 5) {
                if ("layout/fragment_conversion_0".equals(tag)) {
                    return new EmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_conversion is invalid. Received: " + tag);
            }
            if (layoutIndex == 6) {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            if (layoutIndex == 7) {
                if ("layout/fragment_recent_0".equals(tag)) {
                    return new RecentFilesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
            }
            if (layoutIndex == 8) {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new SettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            if (layoutIndex == 9) {
                if ("layout/language_item_0".equals(tag)) {
                    return new LanguageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
            }
            if (layoutIndex == 10) {
                if ("layout/languages_dialog_0".equals(tag)) {
                    return new LanguagesDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for languages_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that are not in layoutIds.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a multi-root binding. The method returns null for an empty array, an
        // unlisted layout or a tagged first view. It throws only when the first view of a listed
        // layout has no tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // The reverse of the tag check above: "layout/<name>_0" gives the layout id, anything
        // else 0.
        if (tag == null) {
            return 0;
        }
        // Touching InnerLayoutIdLookup here loads that nested class, and Java class initialization
        // fills its map on this first use.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Looks up the name of a BR field id. Ids not in the two-entry table give null from
        // SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds BR ids mapped to their field names, filled when the class is first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(com.example.fileconverter.BR._all, "_all");
            sKeys.put(com.example.fileconverter.BR.viewModel, "viewModel");
        }
    }

    /**
     * Holds the tag strings that getLayoutId turns back into layout resource ids, for the same ten
     * layouts as layoutIds.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(10);

        static {
            sKeys.put("layout/activity_choose_language_0", R.layout.activity_choose_language);
            sKeys.put("layout/activity_conversion_0", R.layout.activity_conversion);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/fragment_conversion_0", R.layout.fragment_conversion);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_recent_0", R.layout.fragment_recent);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/language_item_0", R.layout.language_item);
            sKeys.put("layout/languages_dialog_0", R.layout.languages_dialog);
        }
    }
}
