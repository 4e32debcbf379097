/*
 * Bottom-sheet popup on XPopup that shows the beauty layout and caps its height at a share of the
 * screen.
 */
package com.spring.sunflower.conversation;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.yansedd.xh.R;

import com.lxj.xpopup.util.XPopupUtils;

public final class BottomBeautyDialog extends BottomPopupView {
    @Override
    public int getImplLayoutId() {
        return R.layout.layout_bottom_beauty_dialog;
    }

    @Override
    public int getMaxHeight() {
        // Height is 40% of screen height, truncated toward zero by the int cast; a 2000-pixel
        // screen gives 800.
        return (int) (XPopupUtils.getScreenHeight(this.getContext()) * 0.4f);
    }

    @Override
    public void onCreate() {
    }

    public BottomBeautyDialog(Context context) {
        super(context);
    }
}
