package com.lanvitro.world.team_06;

import android.os.Bundle;

import com.lanvitro.world.team_06.components.BaseActivity;
import com.lanvitro.world.team_06.fragment.PhotoFragment;
import com.lanvitro.world.team_06.model.HomeModel;

/**
 * Shows one picture full screen and zoomable. The asset path comes in the "image" extra; the close
 * button finishes the screen.
 */
public class MenuGambarDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeModel model = new HomeModel(getIntent().getStringExtra("image"));
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PhotoFragment(model, this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
