/*
 * Binds MenuModel items into text rows with a main line and a sub line, or into a native ad block
 * when isAds() is true. The style given to the constructor picks the row layout for every holder
 * this adapter creates. Taps on non-ad rows are passed to the OnItemClickListener together with
 * the item. selectedPosition is only stored and returned.
 */
package com.lanvitro.world.team_06.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitro.world.team_06.R;
import com.lanvitro.world.team_06.constants.Constants;
import com.lanvitro.world.team_06.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;
    /**
     * Layout selector: 2 uses item_menu_3 and any other value uses item_menu. viewType is not
     * consulted, so all rows of one adapter share one layout.
     */
    private int style = 1;
    public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
        mListener = listener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected MenuAdapter.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // Both layouts need the five ids that ViewHolder looks up, because binding calls those
        // views directly.
        if (style == 2) {
            return new MenuAdapter.ViewHolder(layoutInflater.inflate(R.layout.item_menu_3, parent, false));
        } else {
            return new MenuAdapter.ViewHolder(layoutInflater.inflate(R.layout.item_menu, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final MenuAdapter.ViewHolder holder, int position) {
        final MenuModel model = getItem(holder.getAdapterPosition());

        // Each branch sets both rlMain and llAds because holders are reused across ad and text
        // rows. The ad branch clears the click listener for the same reason.
        if (model.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(model.getMainText());
            // Only text is bound here; this row type sets no image.
            holder.tvSub.setText(model.getSubText());

            // The click reports the holder's adapter position at tap time, together with the model
            // bound in this call.
            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), model));

            holder.overlayView.setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSub)
        TextView tvSub;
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
            tvSub = view.findViewById(R.id.tvSub);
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
