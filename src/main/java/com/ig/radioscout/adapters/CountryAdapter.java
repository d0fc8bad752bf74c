/*
 * Lists countries in a RecyclerView with a name and a flag image, and filters them by name.
 * countries is the list shown and allCountries is the full list. Both start as the same list, and
 * the filter swaps countries for either allCountries or a new filtered list. Binding sets the
 * label, a click handler that opens RadioCountryActivity for the tapped country, and a Fresco
 * controller that fetches the flag by country code.
 */
package com.ig.radioscout.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ig.radioscout.Activities.RadioCountryActivity;
import com.ig.radioscout.Models.Country;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.RadioState;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> implements Filterable {

    private List<Country> countries;
    private List<Country> allCountries;
    private Context context;

    /**
     * Holds the flag URI built by the latest loadFlag call.
     */
    Uri flagUri;

    /**
     * Holds the country of the most recent bind only.
     */
    Country boundCountry;


    public CountryAdapter(Context context, List<Country> countries) {
        this.countries = countries;
        this.allCountries = countries;
        this.context = context;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCountryViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        bindCountry(holder, position);
    }

    /**
     * Inflates item_country without attaching it; RecyclerView adds the row itself.
     */
    public CountryViewHolder createCountryViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new CountryViewHolder(view);
    }

    public void bindCountry(CountryViewHolder holder, int position) {

        // position indexes countries, so after filtering it refers to the filtered list.
        boundCountry  = countries.get(position);

        holder.labelView
                .setText(boundCountry.getName());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list at click time, so position indexes whatever list is shown when
                // the row is tapped. RadioState's listName receives the country name.
                RadioState.getInstance().listName = countries.get(position).getName();
                Intent playIntent = new Intent(context, RadioCountryActivity.class);
                playIntent.putExtra("countryName", countries.get(position).getName());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run when context is not an Activity.
                playIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(playIntent);

            }
        });

        loadFlag(boundCountry, holder);

    }

    void loadFlag(Country country, CountryViewHolder holder){
        // The lower-cased code becomes the GIF file name, so the code "FR" requests fr.gif.
        String url = "http://www.geonames.org/flags/x/" + country.getCode().toLowerCase() + ".gif";
        flagUri = Uri.parse(url);
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // Evicts the URI held in flagUri from Fresco's memory cache once a final image is
                // set; failures are ignored.
                Fresco.getImagePipeline().evictFromMemoryCache(flagUri);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }
        };

        AbstractDraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .setUri(flagUri)
                        .setControllerListener(controllerListener)
                        .build();

        holder.thumbView.setController(controller);
        // Stores the Country on the row view as its tag.
        holder.itemView.setTag(country);

    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            // Runs on the UI thread after performFiltering. The result replaces the shown list,
            // and the whole list is redrawn.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                countries = (List<Country>) results.values;
                notifyDataSetChanged();
            }

            // Filter runs this on a worker thread. An empty constraint restores the full list. Any
            // other text keeps the countries whose name contains it, ignoring case.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Country> list;

                if (constraint.length() == 0) {
                    list = allCountries;
                } else {
                    list = filterCountries(constraint.toString());
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = list;
                return filterResults;
            }

        };
    }

    /**
     * Always scans the full list in its own order, not the last result. For example, "an" keeps
     * both France and Japan.
     */
    protected List<Country> filterCountries(String pattern) {
        List<Country> filteredList = new ArrayList<Country>();
        for(Country c: allCountries) {
            if (c.getName().toLowerCase().contains(pattern.toLowerCase())) {
                filteredList.add(c);
            }
        }
        return filteredList;
    }


    /**
     * Caches the row layout, label and flag view, found once for each inflated row.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private TextView labelView;
        private SimpleDraweeView thumbView;


        public CountryViewHolder(View itemView) {

            super(itemView);
            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.item_lay_country_);
            labelView = (TextView) itemView.findViewById(R.id.country_label);
            thumbView = (SimpleDraweeView) itemView.findViewById(R.id.country_thumb);
        }
    }

}
