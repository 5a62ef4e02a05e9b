package com.lanvitro.world.team_06.model;

/**
 * One entry of TextViewListAdapter: a title, hidden when empty, and an HTML description.
 */
public class TextViewModel {
    private String title;
    private String desc;

    public TextViewModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
