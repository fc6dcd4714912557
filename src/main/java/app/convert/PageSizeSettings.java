/*
 * Reads the stored default page size from the app's default SharedPreferences into a static field
 * on construction, using "A4" when the "DefaultPageSize" key is absent.
 */
package app.convert;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import java.util.HashMap;
import java.util.Map;

public final class PageSizeSettings {
    /**
     * Static, so every construction overwrites one shared value; it stays null until the first
     * instance is made.
     */
    public static String defaultPageSize;

    public PageSizeSettings(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.getString("DefaultPageSize", "A4");
        defaultPageSize = prefs.getString("DefaultPageSize", "A4");
        // Pairs the six page-size menu ids with their label strings, with the default id paired to
        // A4.
        Map<Integer, Integer> MENU_TO_VALUES = new HashMap();
        MENU_TO_VALUES.put(R.id.page_size_default, R.string.a4);
        MENU_TO_VALUES.put(R.id.page_size_legal, R.string.legal);
        MENU_TO_VALUES.put(R.id.page_size_executive, R.string.executive);
        MENU_TO_VALUES.put(R.id.page_size_ledger, R.string.ledger);
        MENU_TO_VALUES.put(R.id.page_size_tabloid, R.string.tabloid);
        MENU_TO_VALUES.put(R.id.page_size_letter, R.string.letter);

    }
}
