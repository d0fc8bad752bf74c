/*
 * Lists languages with a name and a flag shown through Fresco. The name comes from the list given
 * to the constructor, while the flag comes from the static Language.languages array at the same
 * position. That list must therefore follow the array's order.
 */
package com.ig.radioscout.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ig.radioscout.Models.Language;
import com.ig.radioscout.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private List<Language> languages;
    private Context context;

    /**
     * Holds the language of the most recent bind only.
     */
    Language boundLanguage;


    public LanguageAdapter(Context context, List<Language> languages) {
        this.languages = languages;
        this.context = context;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLanguageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        bindLanguage(holder, position);
    }

    public LanguageViewHolder createLanguageViewHolder(ViewGroup parent, int viewType){
        // Inflates item_language without attaching it; RecyclerView adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    public void bindLanguage(final LanguageViewHolder holder, int position) {

        boundLanguage  = languages.get(position);

        holder.nameLabel
                .setText(boundLanguage.getName())
        ;

        // The res:/ prefix is Fresco's scheme for loading the flag from app resources rather than
        // the network.
        String flagPath =
                "res:/" +
                Language.languages[position]
                        .getFlag()

                ;

        holder
                .flagThumb
                .setImageURI(Uri.parse(flagPath))
        ;

    }

    @Override
    public int getItemCount() {
        // The count follows the list, so it must not exceed the length of Language.languages,
        // which binding indexes by the same position.
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        private TextView nameLabel;
        private SimpleDraweeView flagThumb;


        /**
         * Reuses the country row IDs, which the item_language layout must define.
         */
        public LanguageViewHolder(View itemView) {

            super(itemView);
            nameLabel = (TextView) itemView.findViewById(R.id.country_label);

            flagThumb = (SimpleDraweeView) itemView.findViewById(R.id.country_thumb);

        }
    }

}
