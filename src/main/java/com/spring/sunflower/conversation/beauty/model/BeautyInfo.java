package com.spring.sunflower.conversation.beauty.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The beauty panel: its tabs and how their names look (the JSON of default_beauty_data.json and pref BEAUTY_CONFIG). */
public class BeautyInfo {
    @SerializedName("beauty_bg")
    public String beautyBg;
    @SerializedName("beauty_tab_name_width")
    public int beautyTabNameWidth;
    @SerializedName("beauty_tab_name_height")
    public int beautyTabNameHeight;
    @SerializedName("beauty_tab_name_size")
    public int beautyTabNameSize;
    @SerializedName("beauty_tab_name_color_normal")
    public String beautyTabNameColorNormal;
    @SerializedName("beauty_tab_name_color_select")
    public String beautyTabNameColorSelect;
    @SerializedName("beauty_tab_list")
    public List<TabInfo> beautyTabList;

    public List<TabInfo> getBeautyTabList() {
        return beautyTabList;
    }

    public int getBeautyTabNameWidth() {
        return beautyTabNameWidth;
    }

    public int getBeautyTabNameHeight() {
        return beautyTabNameHeight;
    }

    public int getBeautyTabNameSize() {
        return beautyTabNameSize;
    }

    public String getBeautyTabNameColorNormal() {
        return beautyTabNameColorNormal;
    }

    public String getBeautyTabNameColorSelect() {
        return beautyTabNameColorSelect;
    }
}
