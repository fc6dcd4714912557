package listeners;

import android.view.View;
import android.widget.TextView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** The search fields' clear buttons. */
public final class SearchClickListeners {
    private SearchClickListeners() {}

    /** Clears the search field beside the button (the recent tab's), which lists all again. */
    public static final View.OnClickListener CLEAR_BUTTON_LISTENER = view ->
            ((TextView) ((View) view.getParent()).findViewById(R.id.searchEditText)).setText("");
}
