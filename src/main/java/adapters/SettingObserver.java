/*
 * Routes click events from the settings screen to their actions. Each event is a SingleUseHolder
 * whose take() gives a view id or null. The language row opens a sized dialog listing languages,
 * with the stored language code passed to the adapter. The terms and privacy rows open their pages
 * in a viewer. The rate row opens the app's store page. The share row sends a recommendation text
 * through a chooser.
 */
package adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguagesDialogBinding;
import app.convert.FileHelper;
import app.convert.LanguageSelectedHandler;
import app.convert.SingleUseHolder;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.SettingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import languages.LanguageAdapter;

import qa.LanguagePreference;

/**
 * Observes the settings rows' clicks; target must be a settings fragment (either version's), or
 * the cast throws ClassCastException.
 */
public final class SettingObserver implements Observer {

    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        Fragment settingFragment = (Fragment) this.target;
        // A null from take() skips every branch. Ids other than the five rows below are ignored as
        // well.
        Number viewId = (Integer) ((SingleUseHolder) obj).take();
        if (viewId != null) {
            int intValue = viewId.intValue();
            if (intValue == R.id.layoutLanguage) {
                // The same requireActivity() value is used as the Activity for the selection handler
                // and as the Context for the dialog and inflater.
                Activity hostActivity = settingFragment.requireActivity();
                Context hostContext = settingFragment.requireActivity();
                Dialog dialog = new Dialog(hostContext);
                // A feature request must come before setContentView, so this call precedes it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater from = LayoutInflater.from(hostContext);
                // A null parent with attachToRoot false leaves the root detached so the dialog can
                // take it as content.
                LanguagesDialogBinding languagesDialogBinding = (LanguagesDialogBinding) DataBindingUtil.inflate(from, R.layout.languages_dialog, null, false);
                Intrinsics.checkNotNullExpressionValue(languagesDialogBinding, "inflate(LayoutInflater.from(context))");
                dialog.setContentView(languagesDialogBinding.getRoot());
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background means only the inflated layout's own drawing
                    // shows around the content.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Dialog takes 80% of the screen width and 70% of its height
                int dialogWidth = (int) (hostContext.getResources().getDisplayMetrics().widthPixels * 0.8d);
                int dialogHeight = (int) (hostContext.getResources().getDisplayMetrics().heightPixels * 0.7d);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // For a 1080 x 2400 display this sets 864 x 1680 pixels; the int casts drop
                    // any fraction.
                    window2.setLayout(dialogWidth, dialogHeight);
                }
                String languageCode = LanguagePreference.getLanguage();
                Intrinsics.checkNotNullExpressionValue(languageCode, "getDefaultFile().getStri\u2026RENT_LANGUAGE_CODE, \"en\")");
                // The handler receives both the dialog and the activity, and the adapter receives
                // the handler along with the current language code.
                LanguageSelectedHandler languageSelectedHandler = new LanguageSelectedHandler(dialog, hostActivity);
                LanguageAdapter languageAdapter = new LanguageAdapter(hostContext, languageCode, languageSelectedHandler);
                // The dialog is already showing when the RecyclerView gets its adapter, layout
                // manager and data.
                dialog.show();
                RecyclerView recyclerView = languagesDialogBinding.recyclerView;
                recyclerView.setAdapter(languageAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false));
                // The language list is assigned after the adapter is attached to the RecyclerView
                // and before notifyDataSetChanged() is called on it.
                languageAdapter.languages = FileHelper.INSTANCE.getLanguages();
                languageAdapter.notifyDataSetChanged();
            } else if(intValue == R.id.layoutTerms) {
                Context context = settingFragment.requireContext();
                Uri uri = Uri.parse("https://legal.example/terms-conditions.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the opened page off the back stack once the user leaves it.
                // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // If no activity accepts the flagged intent, the same address is retried with
                    // a plain VIEW intent. A second ActivityNotFoundException is not caught.
                    Uri plainUri = Uri.parse("https://legal.example/terms-conditions.html");
                    Intent plainIntent = new Intent(Intent.ACTION_VIEW, plainUri);
                    context.startActivity(plainIntent);
                }
            } else if(intValue == R.id.layoutPrivacy) {
                Context context = settingFragment.requireContext();
                Uri uri = Uri.parse("https://legal.example/privacy-policy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // Same fallback as the terms row: a plain VIEW intent without flags, uncaught
                    // if it fails again.
                    Uri plainUri = Uri.parse("https://legal.example/privacy-policy.html");
                    Intent plainIntent = new Intent(Intent.ACTION_VIEW, plainUri);
                    context.startActivity(plainIntent);
                }
            } else if (intValue == R.id.layoutRate) {
                // The store page of this app, the page the Share row links to, opened the way the
                // privacy and terms rows open theirs.
                Context context = settingFragment.requireContext();
                // The address ends with this app's package name, read from the context at click
                // time.
                Uri storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, storePage);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // The fallback reuses the same store address without the flags.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
                }
            }else if(intValue == R.id.layoutShare){
                Context context = settingFragment.requireContext();
                // Unlike the link rows, any exception here is caught and only printed, so a failed
                // share has no visible effect.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    Resources resources = context.getResources();
                    // If the context has no Resources, the subject extra is null.
                    intent.putExtra(Intent.EXTRA_SUBJECT, resources != null ? resources.getString(R.string.app_name) : null);
                    String format = Intrinsics.stringPlus("\nLet me recommend you this application\n\n", "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    // trimIndent drops the blank first line, so the text begins with the
                    // recommendation sentence, then a blank line, then the store address.
                    intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(format));
                    context.startActivity(Intent.createChooser(intent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public SettingObserver(Object obj) {
        this.target = obj;
    }
}
