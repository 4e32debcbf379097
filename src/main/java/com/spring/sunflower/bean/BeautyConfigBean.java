/*
 * Holds the beauty configuration read from JSON through Gson as a three-level tree. At the top are
 * panel-wide settings (background, tab-name size, width, height and colors) and a list of tabs.
 * Each tab holds the styling shared by its items and a list of items, and each item holds its id,
 * level, name, icons, type and material URL. Each @SerializedName ties a snake_case JSON key to a
 * camelCase field, so a field can be renamed freely, but changing an annotation string changes
 * which key is read. Apart from the selection index, numbers are boxed Integers, so a key missing
 * from the JSON leaves null, not 0, and callers must check before unboxing.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 美颜配置
 */

public class BeautyConfigBean {

    @SerializedName("beauty_bg")
    public String beautyBg;
    /**
     * Height, size and width of the tab names are independent, and each may be null; for example
     * {"beauty_tab_name_size":14} yields size 14 while height and width stay null.
     */
    @SerializedName("beauty_tab_name_height")
    public Integer beautyTabNameHeight;
    @SerializedName("beauty_tab_name_size")
    public Integer beautyTabNameSize;
    @SerializedName("beauty_tab_name_width")
    public Integer beautyTabNameWidth;
    /**
     * Null, not empty, when beauty_tab_list is absent; when it is present Gson fills it with
     * BeautyTabListBean objects in the order of the JSON array.
     */
    @SerializedName("beauty_tab_list")
    public List<BeautyTabListBean> beautyTabList;
    /**
     * The normal and selected tab-name colors are separate raw strings with no fallback between
     * them, so a missing select color stays null rather than reusing the normal one.
     */
    @SerializedName("beauty_tab_name_color_normal")
    public String beautyTabNameColorNormal;
    @SerializedName("beauty_tab_name_color_select")
    public String beautyTabNameColorSelect;

    public String getBeautyBg() {
        return beautyBg;
    }

    /**
     * Returns the bean's own list, not a copy, so adding or removing tabs through it changes this
     * bean.
     */
    public List<BeautyTabListBean> getBeautyTabList() {
        return beautyTabList;
    }

    public String getBeautyTabNameColorNormal() {
        return beautyTabNameColorNormal;
    }

    public String getBeautyTabNameColorSelect() {
        return beautyTabNameColorSelect;
    }

    public Integer getBeautyTabNameHeight() {
        return beautyTabNameHeight;
    }

    public Integer getBeautyTabNameSize() {
        return beautyTabNameSize;
    }

    public Integer getBeautyTabNameWidth() {
        return beautyTabNameWidth;
    }

    /**
     * The setters only assign: they do no copying and no validation, and a null argument clears
     * the value.
     */
    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }

    public void setBeautyTabList(List<BeautyTabListBean> beautyTabList) {
        this.beautyTabList = beautyTabList;
    }

    public void setBeautyTabNameColorNormal(String beautyTabNameColorNormal) {
        this.beautyTabNameColorNormal = beautyTabNameColorNormal;
    }

    public void setBeautyTabNameColorSelect(String beautyTabNameColorSelect) {
        this.beautyTabNameColorSelect = beautyTabNameColorSelect;
    }

    public void setBeautyTabNameHeight(Integer beautyTabNameHeight) {
        this.beautyTabNameHeight = beautyTabNameHeight;
    }

    public void setBeautyTabNameSize(Integer beautyTabNameSize) {
        this.beautyTabNameSize = beautyTabNameSize;
    }

    public void setBeautyTabNameWidth(Integer beautyTabNameWidth) {
        this.beautyTabNameWidth = beautyTabNameWidth;
    }

    /**
     * One tab of the configuration: its id, name and type, the text, icon and level styling
     * applied to every item in the tab, the items themselves, and the index of the selected item.
     */
    public static class BeautyTabListBean {
        @SerializedName("tab_id")
        public Integer tabId;
        @SerializedName("tab_name")
        public String tabName;
        /**
         * Kept as the boxed tab_type value; no code in this class interprets it.
         */
        @SerializedName("tab_type")
        public Integer tabType;
        @SerializedName("tab_item_name_size")
        public Integer tabItemNameSize;
        /**
         * Null when tab_item_list is absent, so check it before iterating or before indexing with
         * currentSelectFilterIndex.
         */
        @SerializedName("tab_item_list")
        public List<TabItemListBean> tabItemList;
        @SerializedName("tab_item_name_color_normal")
        public String tabItemNameColorNormal;
        @SerializedName("tab_item_name_color_select")
        public String tabItemNameColorSelect;
        /**
         * Icon height and width are separate boxed values, and either may be null.
         */
        @SerializedName("tab_item_icon_height")
        public Integer tabItemIconHeight;
        @SerializedName("tab_item_icon_width")
        public Integer tabItemIconWidth;
        /**
         * Styling for the level readout of items: the hint and the value each have a text size and
         * a color, and the progress drawable and thumb follow as raw strings.
         */
        @SerializedName("tab_item_level_hint_size")
        public Integer tabItemLevelHintSize;
        @SerializedName("tab_item_level_hint_color")
        public String tabItemLevelHintColor;
        @SerializedName("tab_item_level_value_size")
        public Integer tabItemLevelValueSize;
        @SerializedName("tab_item_level_value_color")
        public String tabItemLevelValueColor;
        @SerializedName("tab_item_level_progress_drawable")
        public String tabItemLevelProgressDrawable;
        @SerializedName("tab_item_level_progress_thumb")
        public String tabItemLevelProgressThumb;
        /**
         * The annotation reads the key currentSelectFilterItemIndex, which differs from the field
         * name, so JSON that uses the field name is ignored. As a primitive int it becomes 0 when
         * the key is missing, unlike the boxed fields above. It is not transient, so Gson also
         * writes it back out when the bean is serialized.
         */
        @SerializedName("currentSelectFilterItemIndex")
        public int currentSelectFilterIndex;//item选中位置

        public int getCurrentSelectFilterIndex() {
            return currentSelectFilterIndex;
        }

        public Integer getTabId() {
            return tabId;
        }

        public Integer getTabItemIconHeight() {
            return tabItemIconHeight;
        }

        public Integer getTabItemIconWidth() {
            return tabItemIconWidth;
        }

        public String getTabItemLevelHintColor() {
            return tabItemLevelHintColor;
        }

        public Integer getTabItemLevelHintSize() {
            return tabItemLevelHintSize;
        }

        public String getTabItemLevelProgressDrawable() {
            return tabItemLevelProgressDrawable;
        }

        public String getTabItemLevelProgressThumb() {
            return tabItemLevelProgressThumb;
        }

        public String getTabItemLevelValueColor() {
            return tabItemLevelValueColor;
        }

        public Integer getTabItemLevelValueSize() {
            return tabItemLevelValueSize;
        }

        public List<TabItemListBean> getTabItemList() {
            return tabItemList;
        }

        public String getTabItemNameColorNormal() {
            return tabItemNameColorNormal;
        }

        public String getTabItemNameColorSelect() {
            return tabItemNameColorSelect;
        }

        public Integer getTabItemNameSize() {
            return tabItemNameSize;
        }

        public String getTabName() {
            return tabName;
        }

        public Integer getTabType() {
            return tabType;
        }

        /**
         * Stores the index without checking it against tabItemList, so the caller must keep it
         * between 0 and size minus one; with three items, 3 would be out of range.
         */
        public void setCurrentSelectFilterIndex(int currentSelectFilterIndex) {
            this.currentSelectFilterIndex = currentSelectFilterIndex;
        }

        public void setTabId(Integer tabId) {
            this.tabId = tabId;
        }

        public void setTabItemIconHeight(Integer tabItemIconHeight) {
            this.tabItemIconHeight = tabItemIconHeight;
        }

        public void setTabItemIconWidth(Integer tabItemIconWidth) {
            this.tabItemIconWidth = tabItemIconWidth;
        }

        public void setTabItemLevelHintColor(String tabItemLevelHintColor) {
            this.tabItemLevelHintColor = tabItemLevelHintColor;
        }

        public void setTabItemLevelHintSize(Integer tabItemLevelHintSize) {
            this.tabItemLevelHintSize = tabItemLevelHintSize;
        }

        public void setTabItemLevelProgressDrawable(String tabItemLevelProgressDrawable) {
            this.tabItemLevelProgressDrawable = tabItemLevelProgressDrawable;
        }

        public void setTabItemLevelProgressThumb(String tabItemLevelProgressThumb) {
            this.tabItemLevelProgressThumb = tabItemLevelProgressThumb;
        }

        public void setTabItemLevelValueColor(String tabItemLevelValueColor) {
            this.tabItemLevelValueColor = tabItemLevelValueColor;
        }

        public void setTabItemLevelValueSize(Integer tabItemLevelValueSize) {
            this.tabItemLevelValueSize = tabItemLevelValueSize;
        }

        public void setTabItemList(List<TabItemListBean> tabItemList) {
            this.tabItemList = tabItemList;
        }

        public void setTabItemNameColorNormal(String tabItemNameColorNormal) {
            this.tabItemNameColorNormal = tabItemNameColorNormal;
        }

        public void setTabItemNameColorSelect(String tabItemNameColorSelect) {
            this.tabItemNameColorSelect = tabItemNameColorSelect;
        }

        public void setTabItemNameSize(Integer tabItemNameSize) {
            this.tabItemNameSize = tabItemNameSize;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public void setTabType(Integer tabType) {
            this.tabType = tabType;
        }

        /**
         * One selectable item in a tab, mapped from snake_case keys; every field is a reference
         * type, so any absent key leaves null.
         */
        public static class TabItemListBean {
            @SerializedName("item_id")
            public Integer itemId;
            /**
             * Boxed, so an absent item_level stays null instead of reading as level 0.
             */
            @SerializedName("item_level")
            public Integer itemLevel;
            @SerializedName("item_name")
            public String itemName;
            /**
             * The normal and selected icons are separate raw strings, with no fallback from one to
             * the other.
             */
            @SerializedName("item_icon_normal")
            public String itemIconNormal;
            @SerializedName("item_icon_select")
            public String itemIconSelect;
            @SerializedName("item_type")
            public Integer itemType;
            /**
             * Stored exactly as received; this class neither fetches nor checks the URL.
             */
            @SerializedName("item_material_url")
            public String itemMaterialUrl;

            public String getItemIconNormal() {
                return itemIconNormal;
            }

            public String getItemIconSelect() {
                return itemIconSelect;
            }

            public Integer getItemId() {
                return itemId;
            }

            public Integer getItemLevel() {
                return itemLevel;
            }

            public String getItemMaterialUrl() {
                return itemMaterialUrl;
            }

            public String getItemName() {
                return itemName;
            }

            public Integer getItemType() {
                return itemType;
            }

            public void setItemIconNormal(String itemIconNormal) {
                this.itemIconNormal = itemIconNormal;
            }

            public void setItemIconSelect(String itemIconSelect) {
                this.itemIconSelect = itemIconSelect;
            }

            public void setItemId(Integer itemId) {
                this.itemId = itemId;
            }

            public void setItemLevel(Integer itemLevel) {
                this.itemLevel = itemLevel;
            }

            public void setItemMaterialUrl(String itemMaterialUrl) {
                this.itemMaterialUrl = itemMaterialUrl;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemType(Integer itemType) {
                this.itemType = itemType;
            }
        }
    }
}
