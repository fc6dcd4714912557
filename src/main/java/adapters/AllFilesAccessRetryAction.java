/*
 * Exposes HomeFragment.openAllFilesAccessSettings as a Kotlin () -> Unit for the fragment given at
 * construction. Each invoke calls it again, and no state is kept between calls.
 */
package adapters;

import com.example.fileconverter.ui.fragments.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllFilesAccessRetryAction extends Lambda<Unit> implements Function0<Unit> {

    public final HomeFragment fragment;

    /**
     * Opens the all-files-access settings for the stored fragment. Takes no argument.
     */
    @Override
    public final Unit invoke() {
        this.fragment.openAllFilesAccessSettings();
        return Unit.INSTANCE;
    }

    public AllFilesAccessRetryAction(HomeFragment fragment) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
    }

}
