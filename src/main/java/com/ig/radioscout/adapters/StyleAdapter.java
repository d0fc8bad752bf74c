/*
 * Shows music categories as a grid of square cards, each with a name and an image loaded from an
 * app resource. Every bind resizes its card so that three cards span the screen width less a fixed
 * margin.
 */
package com.ig.radioscout.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ig.radioscout.Models.Category;
import com.ig.radioscout.R;
import com.ig.radioscout.Utils.DisplayUtils;

import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {
    private List<Category> styles;
    Category boundStyle;
    private Context context;

    public StyleAdapter(Context context, List<Category> styles) {
        this.styles = styles;
        this.context = context;
    }

    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_style, parent, false);
        return new StyleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StyleViewHolder holder, int position) {
        // Overwritten on every bind, so this holds the last bound item.
        boundStyle = styles.get(position);

        holder.titleLabel.setText(boundStyle.getName());

        // Fresco's res:/ scheme loads a local app resource; the path after it is the category's
        // icon value.
        holder.pictureView.setImageURI(Uri.parse("res:/" + boundStyle.getIcon()));


        //Size the card to a square filling one of three grid columns
        int thirdWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(10)) / 3;
        // For example, a 1080 px wide screen where 10 dp is 30 px gives (1080 − 30) / 3 = 350 px
        // per side, and integer division drops any remainder. Width and height are passed the same
        // value, which makes the card square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(thirdWidth, thirdWidth);
        holder.cardView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    /**
     * Holds the card, image and name views, found once per inflated row.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        private SimpleDraweeView pictureView;
        private TextView titleLabel;

        public StyleViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.grid_card);
            titleLabel = (TextView) itemView.findViewById(R.id.style_name);
            pictureView = (SimpleDraweeView) itemView.findViewById(R.id.style_picture);
        }
    }
}
