package com.spring.sunflower.widget;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.yansedd.xh.R;

/**
 * Bottom sheet choosing how to pay: 0 = Alipay, 1 = WeChat (H5).
 */
public class BottomPayDialog extends BottomPopupView {

    public interface OnPaySelectListener {
        void onPaySelect(int type);
    }

    public OnPaySelectListener onPaySelectListener;

    public BottomPayDialog(Context context) {
        super(context);
    }

    public void setOnPaySelectListener(OnPaySelectListener listener) {
        onPaySelectListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_bottom_pay_dialog;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.rlAliPay).setOnClickListener(v -> onPaySelectListener.onPaySelect(0));
        findViewById(R.id.rlWeChatPay).setOnClickListener(v -> onPaySelectListener.onPaySelect(1));
    }
}
