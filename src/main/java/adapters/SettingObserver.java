package adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguagesDialogBinding;
import app.convert.FileHelper;
import app.convert.LanguageSelectedHandler;
import app.convert.SingleUseHolder;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.SettingFragment;

import java.util.Objects;

import languages.LanguageAdapter;

/**
 * One object serves three interfaces, and target's type must match the method called:
 * SettingFragment for e, a5.z for a, a5.c_2 for c. A mismatch throws ClassCastException on the
 * cast.
 */
public final class SettingObserver implements androidx.lifecycle.u_2, b5.b_2.a_2, a5.z.a_2 {

    public final Object target;

    @Override
    public final void e(Object obj) {
        SettingFragment settingFragment = (SettingFragment) this.target;
        // A null from take() skips every branch. Ids other than the four rows below are ignored as
        // well.
        Number remove = (Integer) ((SingleUseHolder) obj).take();
        if (remove != null) {
            int intValue = remove.intValue();
            if (intValue == R.id.layoutLanguage) {
                // The same k0() value is used as the Activity for the selection handler and as the
                // Context for the dialog and inflater.
                Activity hostActivity = settingFragment.k0();
                Context hostContext = settingFragment.k0();
                Dialog dialog = new Dialog(hostContext);
                dialog.requestWindowFeature(1);
                LayoutInflater from = LayoutInflater.from(hostContext);
                int i = LanguagesDialogBinding.k0;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
                LanguagesDialogBinding languagesDialogBinding = (LanguagesDialogBinding) ViewDataBinding.m(from, R.layout.languages_dialog, null, false);
                g3.s_2.i(languagesDialogBinding, "inflate(LayoutInflater.from(context))");
                dialog.setContentView(languagesDialogBinding.a0);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background means only the inflated layout is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Dialog takes 80% of the screen width and 70% of its height
                int dialogWidth = (int) (hostContext.getResources().getDisplayMetrics().widthPixels * 0.8d);
                int dialogHeight = (int) (hostContext.getResources().getDisplayMetrics().heightPixels * 0.7d);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // For example, a 1080 x 2340 px screen gives an 864 x 1638 px dialog, because
                    // the casts to int truncate.
                    window2.setLayout(dialogWidth, dialogHeight);
                }
                qa.b_2 store = (qa.b_2) androidx.activity.k_2.i();
                // The stored language code goes to the adapter, together with a handler that holds
                // the dialog and the activity.
                String stringFromKeyValueStore = store.a();
                g3.s_2.i(stringFromKeyValueStore, "getDefaultFile().getStri\u2026RENT_LANGUAGE_CODE, \"en\")");
                LanguageSelectedHandler languageSelectedHandler = new LanguageSelectedHandler(dialog, hostActivity);
                LanguageAdapter languageAdapter = new LanguageAdapter(hostContext, stringFromKeyValueStore, languageSelectedHandler);
                dialog.show();
                RecyclerView recyclerView = languagesDialogBinding.recyclerView;
                recyclerView.setAdapter(languageAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                // The language list is assigned after the adapter is attached to the RecyclerView
                // and before d() is called on it.
                languageAdapter.languages = FileHelper.INSTANCE.getLanguages();
                languageAdapter.d();
            } else if(intValue == R.id.layoutTerms) {
                FileHelper companion = FileHelper.INSTANCE;
                Context context = settingFragment.l0();
                Uri parse = Uri.parse("https://legal.example/terms-conditions.html");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // The terms page opens with extra flags. If no activity handles that, a plain VIEW
                // intent for the same URI is tried once.
                intent.addFlags(1208483840);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Uri parse2 = Uri.parse("https://legal.example/terms-conditions.html");
                    Intent intent2 = new Intent("android.intent.action.VIEW", parse2);
                    context.startActivity(intent2);
                }
            } else if(intValue == R.id.layoutPrivacy) {
                FileHelper companion2 = FileHelper.INSTANCE;
                Context context2 = settingFragment.l0();
                Uri parse3 = Uri.parse("https://legal.example/privacy-policy.html");
                Intent intent3 = new Intent("android.intent.action.VIEW", parse3);
                // Same pattern as the terms row: a flagged intent first, then the same URI with no
                // flags after ActivityNotFoundException.
                intent3.addFlags(1208483840);
                try {
                    context2.startActivity(intent3);
                } catch (ActivityNotFoundException unused) {
                    Uri parse4 = Uri.parse("https://legal.example/privacy-policy.html");
                    Intent intent4 = new Intent("android.intent.action.VIEW", parse4);
                    context2.startActivity(intent4);
                }
            }else if(intValue == R.id.layoutShare){
                FileHelper companion3 = FileHelper.INSTANCE;
                Context context3 = settingFragment.l0();
                try {
                    Intent intent5 = new Intent("android.intent.action.SEND");
                    intent5.setType("text/plain");
                    Resources resources = context3.getResources();
                    // The subject extra is null when resources are null. The app name is used
                    // otherwise.
                    intent5.putExtra("android.intent.extra.SUBJECT", resources != null ? resources.getString(R.string.app_name) : null);
                    String format = g3.s_2.p("\nLet me recommend you this application\n\n", "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    intent5.putExtra("android.intent.extra.TEXT", yc.c_2.t(format));
                    // Any failure while building or launching the chooser is printed and
                    // swallowed, so the settings screen stays up.
                    context3.startActivity(Intent.createChooser(intent5, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public SettingObserver(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object a(Object obj) {
        a5.z store = (a5.z) this.target;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        p4.a_2 encoding = a5.z.x;
        Objects.requireNonNull(store);
        // Every row in log_event_dropped is deleted first, then last_metrics_upload_ms is set from
        // store.t.a(). Both statements run unconditionally.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.t.a()).execute();
        return null;
    }

    @Override
    public final Object c() {
        // Returns whatever the target's d() returns.
        return ((a5.c_2) this.target).d();
    }
}
