package app.convert;

import android.widget.RadioGroup;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/**
 * Writes the chosen direction into the shared isAscending holder that the sort option listeners
 * read.
 */
public final class SortDirectionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final rc.m_2 isAscending;

    public SortDirectionCheckListener(rc.m_2 isAscending) {
        this.isAscending = isAscending;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        rc.m_2 isAscending = this.isAscending;
        g3.s_2.j(isAscending, "$isAscending");
        boolean ascending;
        switch (checkedId) {
            case R.id.radioAscending:
                ascending = true;
                break;
            case R.id.radioDescending:
                ascending = false;
                break;
            default:
                // Any other checked id, including -1 when the group is cleared, leaves the stored
                // direction as it was.
                return;
        }
        isAscending.s = ascending;
    }
}
