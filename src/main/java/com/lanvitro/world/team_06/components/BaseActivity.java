package com.lanvitro.world.team_06.components;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvitro.world.team_06.R;

import adnetwork.AdNetwork;

/**
 * Activity base with the ad network's banner.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows a banner in the layout's llBanner container; call it after setContentView.
     */
    protected void setupBanner() {
        AdNetwork.showBanner(this, findViewById(R.id.llBanner));
    }
}
