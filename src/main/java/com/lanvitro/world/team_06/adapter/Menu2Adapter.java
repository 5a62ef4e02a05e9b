/*
 * Binds MenuModel items into item_menu_2 rows, each showing either a native ad block or a main row
 * with a title and a drawable image. onBindViewHolder chooses the branch from isAds(), and taps on
 * main rows go to the OnItemClickListener passed to the constructor. The selected position is kept
 * through getSelectedItem and setSelectedItem, and binding does not use it.
 */
package com.lanvitro.world.team_06.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_06.R;
import com.lanvitro.world.team_06.constants.Constants;
import com.lanvitro.world.team_06.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

    private final Menu2Adapter.OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public Menu2Adapter(Activity context, Menu2Adapter.OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected Menu2Adapter.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new Menu2Adapter.ViewHolder(layoutInflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final Menu2Adapter.ViewHolder holder, int position) {
        // Reads the item at the holder's current adapter position, not at the position parameter.
        final MenuModel model = getItem(holder.getAdapterPosition());

        // Each branch sets both rlMain and llAds because a reused holder may have shown the other
        // kind of row. Clearing the click listener keeps an ad row from firing an earlier item's
        // callback.
        if (model.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(model.getMainText());

            // getImage() is used as a drawable resource id. Unlike HomeAdapter, there is no
            // asset-path branch here.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));

            // The reported position is read when the tap happens, so it follows later moves of the
            // holder, while model stays the item bound in this call.
            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), model));

            // The overlay covers the row while isUnlock() is false.
            holder.overlayView.setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }
}
