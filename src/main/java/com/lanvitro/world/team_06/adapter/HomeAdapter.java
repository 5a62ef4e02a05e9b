/*
 * Binds a list of HomeModel items into item_home rows, each showing either a native ad block or a
 * card with a name and an image. onBindViewHolder picks the branch from isAds() and loads the
 * image from a drawable resource id or from an asset path. Taps on card rows go to the
 * OnItemClickListener given at construction. selectedPosition is only stored and returned through
 * its getter and setter, and binding does not read it.
 */
package com.lanvitro.world.team_06.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_06.R;
import com.lanvitro.world.team_06.constants.Constants;
import com.lanvitro.world.team_06.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

    /**
     * Receives taps on card rows, with the holder's position at tap time and the model captured
     * when the row was bound.
     */
    private final OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item comes from the holder's current adapter position rather than from the position
        // argument.
        final HomeModel model = getItem(holder.getAdapterPosition());

        // Both branches set cardView and llAds visibility because a holder may be rebound from an
        // ad row to a card row or back. The ad branch also clears the row listener so a reused
        // holder stops reporting taps.
        if (model.isAds()) {
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
            Constants.setupNativeAds(holder.llAds, context, 1);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // An empty name hides the title view, but the text is still set so no earlier row's
            // name stays in it.
            if(model.getName().equals("")) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(model.getName());

            // An empty url means the image comes from the drawable resource id in getImage(). Any
            // other value is opened as a path inside the app's assets.
            if(model.getUrl().equals("")) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));
            } else {
                try {
                    InputStream ims = context.getAssets().open(model.getUrl());
                    Drawable d = Drawable.createFromStream(ims, null);
                    holder.ivImage.setImageDrawable(d);
                    ims.close();
                } catch(IOException ex) {
                    // When the asset can't be opened, the bind ends here, so this call does not
                    // set the row's click listener or overlay visibility.
                    return;
                }
            }

            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), model));

            // The overlay covers the card while isUnlock() is false.
            holder.overlayView.setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            ivImage = view.findViewById(R.id.ivImage);
            overlayView = view.findViewById(R.id.overlayView);
            llAds = view.findViewById(R.id.llAds);
            cardView = view.findViewById(R.id.cardView);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel item);
    }
}
