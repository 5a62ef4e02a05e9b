package com.lanvitro.world.team_06.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One menu row: an item with a main text, a sub text and a drawable resource id, or an ad
 * placeholder. LocalDataSource stores lists of it with Hawk, so it keeps plain fields.
 */
public class MenuModel {
    private String mainText = "";
    private String subText = "";
    private int image;
    private boolean unlock = true;
    private boolean isAds = false;

    public MenuModel() {
    }

    public MenuModel(boolean ads) {
        isAds = ads;
    }

    public MenuModel(String mainText, String subText, int image, boolean unlock) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = image;
        this.unlock = unlock;
    }

    /**
     * Builds the 19 rows of the menu list from HomeModel.getHomeData(): the same items, pictures,
     * locks and ad rows (indices 2, 7 and 10), in the same order.
     */
    public List<MenuModel> getMenus2() {
        List<MenuModel> list = new ArrayList<>();
        for (HomeModel home : new HomeModel().getHomeData()) {
            list.add(home.isAds() ? new MenuModel(true)
                    : new MenuModel(home.getName(), "", home.getImage(), home.isUnlock()));
        }
        return list;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean isAds() {
        return isAds;
    }
}
