package com.spring.sunflower.conversation.beauty.model;

import com.google.gson.annotations.SerializedName;

/** One item of a beauty tab: a beauty style or level (smooth, whiteness, ruddy), or a filter. */
public class ItemInfo {
    /** item_type of the beauty tab's items (a filter's is its tab's) */
    public static final int SMOOTH = 0;
    public static final int WHITENESS = 3;
    public static final int RUDDY = 4;

    @SerializedName("item_id")
    public long itemId;
    @SerializedName("item_type")
    public int itemType;
    @SerializedName("item_name")
    public String itemName;
    @SerializedName("item_icon_normal")
    public String itemIconNormal;
    @SerializedName("item_icon_select")
    public String itemIconSelect;
    /** 0..9 */
    @SerializedName("item_level")
    public int itemLevel;
    /** a filter's picture (drawable name) */
    @SerializedName("item_material_url")
    public String itemMaterialUrl;

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemIconNormal() {
        return itemIconNormal;
    }

    public String getItemIconSelect() {
        return itemIconSelect;
    }
}
