package app.convert;

import android.widget.RadioGroup;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Radio group listener that stores the chosen sort direction in a BooleanRef for a click handler
 * to read later.
 */
public final class SortDirectionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Ref.BooleanRef isAscending;

    public SortDirectionCheckListener(Ref.BooleanRef isAscending) {
        this.isAscending = isAscending;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Ref.BooleanRef isAscending = this.isAscending;
        Intrinsics.checkNotNullParameter(isAscending, "$isAscending");
        boolean ascending;
        switch (checkedId) {
            case R.id.radioAscending:
                ascending = true;
                break;
            case R.id.radioDescending:
                ascending = false;
                break;
            // Any other checked id, including -1 when the group is cleared, leaves the stored
            // direction unchanged.
            default:
                return;
        }
        // Example: checking radioDescending sets element to false, so a sort handler reading the
        // same ref then passes false.
        isAscending.element = ascending;
    }
}
