package com.spring.sunflower.conversation.beauty.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One tab of the beauty panel (beauty, filter) and the look of its items. */
public class TabInfo {
    /** tab_type: the beauty levels, or the filters */
    public static final int TYPE_BEAUTY = 0;
    public static final int TYPE_FILTER = 1;

    @SerializedName("tab_id")
    public long tabId;
    @SerializedName("tab_name")
    public String tabName;
    @SerializedName("tab_type")
    public int tabType;
    @SerializedName("tab_item_name_size")
    public int tabItemNameSize;
    @SerializedName("tab_item_name_color_normal")
    public String tabItemNameColorNormal;
    @SerializedName("tab_item_name_color_select")
    public String tabItemNameColorSelect;
    @SerializedName("tab_item_icon_width")
    public int tabItemIconWidth;
    @SerializedName("tab_item_icon_height")
    public int tabItemIconHeight;
    @SerializedName("tab_item_list")
    public List<ItemInfo> tabItemList;
    /** the chosen item of the tab (the filter in use) */
    @SerializedName("currentSelectFilterItemIndex")
    public int currentSelectFilterIndex;

    public long getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public int getTabItemNameSize() {
        return tabItemNameSize;
    }

    public String getTabItemNameColorNormal() {
        return tabItemNameColorNormal;
    }

    public String getTabItemNameColorSelect() {
        return tabItemNameColorSelect;
    }

    public int getTabItemIconWidth() {
        return tabItemIconWidth;
    }

    public int getTabItemIconHeight() {
        return tabItemIconHeight;
    }

    public List<ItemInfo> getTabItemList() {
        return tabItemList;
    }
}
