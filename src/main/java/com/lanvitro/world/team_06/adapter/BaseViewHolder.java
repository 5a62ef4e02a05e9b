package com.lanvitro.world.team_06.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder base of the adapters. Each holder looks up its own views.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
