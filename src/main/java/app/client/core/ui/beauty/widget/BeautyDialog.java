package app.client.core.ui.beauty.widget;

import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.spring.sunflower.conversation.beauty.model.BeautyInfo;
import com.spring.sunflower.conversation.beauty.model.ItemInfo;
import com.spring.sunflower.conversation.beauty.model.TabInfo;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.yansedd.xh.R;

import app.display.metrics.AppConfig;
import app.feature.home.live.beauty.adapter.BeautyTabAdapter;
import app.feature.home.live.beauty.adapter.TabItemAdapter;

/**
 * The beauty panel at the bottom of a camera preview: a row of tabs (beauty levels, filters), the
 * tab's items and a level bar. What is chosen goes to TRTC's beauty manager and is saved as the
 * beauty settings (pref BEAUTY_CONFIG, the JSON of {@link BeautyInfo}).
 */
public class BeautyDialog extends Dialog implements BeautyTabAdapter.TabChangeListener, TabItemAdapter.TabSelectListener,
        SeekBar.OnSeekBarChangeListener {
    public BeautyInfo beautyInfo;
    public TXBeautyManager beautyManager;
    public BeautyTabAdapter tabAdapter;
    public TabItemAdapter itemAdapter;
    public TabInfo currentTab;
    public ItemInfo currentItem;
    public LinearLayout tabLayout;
    public LinearLayout itemLayout;
    public SeekBar seekBar;
    public TextView levelView;

    public BeautyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.beauty_panel);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        tabLayout = findViewById(R.id.beauty_horizontal_picker_view_first);
        itemLayout = findViewById(R.id.beauty_horizontal_picker_second);
        seekBar = findViewById(R.id.beauty_seek_bar_third);
        levelView = findViewById(R.id.beauty_tv_seek_bar_value);
        seekBar.setMax(9);
        seekBar.setOnSeekBarChangeListener(this);
        itemAdapter = new TabItemAdapter(context);
        itemAdapter.listener = this;
        itemAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                fill(itemLayout, itemAdapter);
            }
        });
    }

    public void setBeautyInfo(BeautyInfo info) {
        beautyInfo = info;
        tabAdapter = new BeautyTabAdapter(getContext(), info);
        tabAdapter.adapter = this;
        if (!TextUtils.isEmpty(info.beautyBg)) {
            findViewById(R.id.beauty_rl_item).setBackgroundColor(Color.parseColor(info.beautyBg));
        }
    }

    /** Applies the saved levels and filter of every tab. */
    public void setBeautyManager(TXBeautyManager manager) {
        beautyManager = manager;
        for (TabInfo tab : beautyInfo.beautyTabList) {
            if (tab.tabType == TabInfo.TYPE_FILTER) {
                apply(tab, tab.tabItemList.get(tab.currentSelectFilterIndex));
            } else {
                for (ItemInfo item : tab.tabItemList) apply(tab, item);
            }
        }
    }

    public void setFilterIndex(int index) {
        for (TabInfo tab : beautyInfo.beautyTabList) {
            if (tab.tabType == TabInfo.TYPE_FILTER && index < tab.tabItemList.size()) {
                tab.currentSelectFilterIndex = index;
                apply(tab, tab.tabItemList.get(index));
            }
        }
    }

    /** Shows the tabs with the given one open. */
    public void setCurrentPage(int page) {
        fill(tabLayout, tabAdapter); // drawing tab 0 opens it
        if (page > 0 && page < tabLayout.getChildCount()) {
            tabAdapter.selectTab(page, (TextView) tabLayout.getChildAt(page));
        }
    }

    public void setLevel(int page) {
        setCurrentPage(page);
    }

    @Override
    public void onTabChanged(TabInfo tabInfo, int position) {
        currentTab = tabInfo;
        int selected = tabInfo.tabType == TabInfo.TYPE_FILTER ? tabInfo.currentSelectFilterIndex : 0;
        itemAdapter.bindTab(tabInfo, selected);
        showLevel(tabInfo.tabItemList.get(selected));
    }

    @Override
    public void onTabItemSelect(ItemInfo itemInfo, int position) {
        if (currentTab.tabType == TabInfo.TYPE_FILTER) {
            currentTab.currentSelectFilterIndex = position;
        }
        showLevel(itemInfo);
        apply(currentTab, itemInfo);
        save();
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        levelView.setText(String.valueOf(progress));
        if (fromUser && currentItem != null) {
            currentItem.itemLevel = progress;
            apply(currentTab, currentItem);
            save();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    public void showLevel(ItemInfo item) {
        currentItem = item;
        seekBar.setProgress(item.itemLevel);
        levelView.setText(String.valueOf(item.itemLevel));
    }

    public void apply(TabInfo tab, ItemInfo item) {
        if (beautyManager == null) {
            return;
        }
        if (tab.tabType == TabInfo.TYPE_FILTER) {
            Context context = getContext();
            int id = TextUtils.isEmpty(item.itemMaterialUrl) ? 0
                    : context.getResources().getIdentifier(item.itemMaterialUrl, "drawable", context.getPackageName());
            Bitmap filter = id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
            beautyManager.setFilter(filter);
            beautyManager.setFilterStrength(item.itemLevel / 10f);
        } else if (item.itemType == ItemInfo.SMOOTH) {
            beautyManager.setBeautyStyle(0);
            beautyManager.setBeautyLevel(item.itemLevel);
        } else if (item.itemType == ItemInfo.WHITENESS) {
            beautyManager.setWhitenessLevel(item.itemLevel);
        } else if (item.itemType == ItemInfo.RUDDY) {
            beautyManager.setRuddyLevel(item.itemLevel);
        }
    }

    public void save() {
        String json = new Gson().toJson(beautyInfo);
        AppConfig.getInstance().prefs.edit().putString("BEAUTY_CONFIG", json).apply();
        app.torvera.home.tripal.AppConfig.beautyConfig = json;
    }

    public static void fill(LinearLayout layout, BaseAdapter adapter) {
        layout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            layout.addView(adapter.getView(i, null, layout));
        }
    }
}
