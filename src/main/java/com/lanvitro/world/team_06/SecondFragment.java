/*
 * Lists menu entries taken from LocalDataSource, or built from MenuModel defaults and saved on
 * first use, and opens MenuTextDetailActivity for the tapped entry with its row number plus one as
 * "index". An unlocked entry usually opens directly; when the tap counter reaches
 * Constants.numberOfClickForAds, the detail opens through showIntersAds instead. A locked entry
 * brings up a dialog offering showRewardAds. The unlock steps (mark the entry unlocked, save,
 * refresh, open) run from the initiateReward callback or from onResume when rewardType is 2 and
 * finishWatch is set. selectedMenu and position carry the tapped row from the click handler to
 * those later callbacks.
 */
package com.lanvitro.world.team_06;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_06.adapter.Menu2Adapter;
import com.lanvitro.world.team_06.components.BaseFragment;
import com.lanvitro.world.team_06.constants.Constants;
import com.lanvitro.world.team_06.localData.LocalDataSource;
import com.lanvitro.world.team_06.model.MenuModel;

import java.util.List;

public class SecondFragment extends BaseFragment {

    private Menu2Adapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.second_fragment, container, false);
    }

    MenuModel selectedMenu;


    /**
     * Stays -1 until a row is tapped. toDetail ignores -1, so a callback that arrives before any
     * tap opens nothing.
     */
    private int position =-1;

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // finishWatch is cleared first so that later resumes do not unlock and navigate again.
        if (Constants.rewardType==2&& finishWatch){
            finishWatch = false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateReward(()->{
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(()->toDetail(position));
        setupBanner();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        adapter = new Menu2Adapter(getActivity(),(rowView,i,tappedMenu)-> {
            selectedMenu = tappedMenu;
            // One-based: row 0 becomes index 1, which matches case 1 in
            // MenuTextDetailActivity.getData.
            position = i +1;
            if (tappedMenu.isUnlock()) {
                numberOfClick++;
                // Tests for equality with the threshold and then resets the count to 0. With a
                // threshold of 3, the third unlocked tap goes through the interstitial and the
                // count starts again.
                if (numberOfClick==Constants.numberOfClickForAds) {
                    showIntersAds(()->{
                        toDetail(position);
                    });
                    numberOfClick=0;
                }else {
                    toDetail(i + 1);
                }
            }else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog,which)-> showRewardAds(getContext()))
                        .setNegativeButton(android.R.string.no, null).show();
            }
        } );
        recyclerView.setAdapter(adapter);
        // A saved list takes precedence, so unlock flags stored through setMenu2 carry over
        // between launches. On first run the defaults are saved at once.
        if (LocalDataSource.getMenu2() !=null){
            data = LocalDataSource.getMenu2();
        }else {
            data = new MenuModel().getMenus2();
            LocalDataSource.setMenu2(data);
        }
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }
    List<MenuModel> data;
    int numberOfClick= 0;

    private void toDetail(int position){
        if (position==-1)return;
        Intent intent = new Intent(getActivity(),MenuTextDetailActivity.class);
        // The key must match the getIntExtra("index", 1) read in MenuTextDetailActivity.
        intent.putExtra("index",position);
        startActivity(intent);
    }

}
