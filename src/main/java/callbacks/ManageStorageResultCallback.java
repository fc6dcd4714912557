package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;

/** The result of the home's all-files-access settings screen (kind 12) goes back to the home. */
public final class ManageStorageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainHomeFragment fragment;
    public final int kind;

    public ManageStorageResultCallback(MainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        MainHomeFragment.onManageStorageResult(fragment, result);
    }
}
