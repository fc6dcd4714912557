package languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageItemBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.cyrenix.weatherforecast.model.LanguagesModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The list of languages (rows of language_item): each row shows the name and the name in the
 * language itself, the row whose code is selectedCode is marked, and a tap on a row marks it and
 * hands its LanguagesModel to onLanguageClick. The caller sets languages, then calls refresh().
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public final Context context;
    public String selectedCode;
    public final Function1<? super LanguagesModel, ?> onLanguageClick;
    public ArrayList<LanguagesModel> languages = new ArrayList<>();

    public LanguageAdapter(Context context, String selectedCode, Function1<? super LanguagesModel, ?> onLanguageClick) {
        this.context = context;
        this.selectedCode = selectedCode;
        this.onLanguageClick = onLanguageClick;
    }

    /** Redraws every row, after languages or selectedCode changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.language_item, parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguagesModel language = languages.get(position);
        holder.binding.tvLanguageName.setText(language.getName());
        holder.binding.tvLocalName.setText(language.getLocalName());
        holder.binding.rbSelected.setChecked(language.getCode().equals(selectedCode));
        holder.binding.getRoot().setOnClickListener(view -> {
            selectedCode = language.getCode();
            refresh();
            onLanguageClick.invoke(language);
        });
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBinding binding;

        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
