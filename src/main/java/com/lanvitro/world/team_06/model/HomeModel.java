/*
 * Serializable holder for one displayable item, so fragments can pass it through a Bundle with
 * putSerializable. By default url and html are empty, unlock is true, isAds is false and Image is
 * 0. The fragments check url first: an empty url means the drawable id in Image is shown, and any
 * other url is read as an asset path. getHomeData builds a fixed list of 19 entries, made up of 16
 * named drawable items and 3 ad placeholders at indexes 2, 7 and 10.
 */
package com.lanvitro.world.team_06.model;

import com.lanvitro.world.team_06.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {
    private String Name = "";
    /**
     * The empty default keeps the fragments on the resource branch unless a url constructor or
     * setUrl supplies a path.
     */
    private String url = "";
    /**
     * text has no default, so it is null unless the (url, text) constructor or setText sets it.
     */
    private String text;
    private int Image;
    private boolean unlock = true;
    private String html = "";
    private boolean isAds=false;

    public HomeModel() {
    }
    /**
     * An ad placeholder keeps an empty Name, url and html and an Image of 0.
     */
    public HomeModel(boolean ads) {
        isAds=ads;
    }

    public HomeModel(int Image) {
        this.Image = Image;
    }

    /**
     * Image stays 0 here, so the fragments take the asset branch and open this url.
     */
    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(String Name, int Image, boolean unlock, String html) {
        this.Name = Name;
        this.Image = Image;
        this.unlock = unlock;
        this.html = html;
    }
    /**
     * Image stays 0, so a non-empty url here is loaded as an asset and text is just carried along.
     */
    public HomeModel(String url,String text){
        this.url=url;
        this.text=text;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * An instance method that reads no fields; each call returns a new list, so changes made by a
     * caller do not carry into later calls.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> list = new ArrayList<>();
        list.add(new HomeModel("Bread Loaf", R.drawable.screenshot01, true, ""));
        list.add(new HomeModel("Cheese Charm", R.drawable.screenshot02, true, ""));
        // The first ad placeholder sits at index 2, after two named items.
        list.add(new HomeModel(true));
        list.add(new HomeModel("Chip Cookie", R.drawable.screenshot03, true, ""));
        list.add(new HomeModel("Chocolate Cake", R.drawable.screenshot04, true, ""));
        list.add(new HomeModel("Chunk Cookies", R.drawable.screenshot05, true, ""));
        list.add(new HomeModel("Cinnamon Roll", R.drawable.screenshot06, true, ""));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Cupcake", R.drawable.screenshot07, true, ""));
        list.add(new HomeModel("Doughnut", R.drawable.screenshot08, true, ""));
        list.add(new HomeModel(true));
        // The first eight named items (indexes 0 to 9, skipping the ads) are unlocked, and this
        // one and all later entries are created locked.
        list.add(new HomeModel("Fruit Tart", R.drawable.screenshot09, false, ""));
        list.add(new HomeModel("Ice Cream Cone", R.drawable.screenshot10, false, ""));
        list.add(new HomeModel("Jelly Sandwich", R.drawable.screenshot11, false, ""));
        list.add(new HomeModel("Macaron", R.drawable.screenshot12, false, ""));
        list.add(new HomeModel("Orange Slices", R.drawable.screenshot13, false, ""));
        list.add(new HomeModel("Pancakes", R.drawable.screenshot14, false, ""));
        list.add(new HomeModel("Rainbow Cake", R.drawable.screenshot15, false, ""));
        list.add(new HomeModel("Strawberry Slices", R.drawable.screenshot16, false, ""));


        return list;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
