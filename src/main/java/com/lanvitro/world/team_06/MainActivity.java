/*
 * Launches the app: builds Hawk storage, then on first creation only puts a SecondFragment in the
 * content view.
 */
package com.lanvitro.world.team_06;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.hawk.Hawk;

/**
 * The launcher: initialises Hawk, which LocalDataSource reads, and shows the menu list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which restores saved fragments that may read
        // LocalDataSource at once.
        Hawk.init(this).build();
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SecondFragment())
                    .commit();
        }
    }
}
