/*
 * Confirm listener that starts the wallet activity from the stored context when confirmed and does
 * nothing on cancel.
 */
package app.ui.home.dialog;


import app.core.home.listener.ConfirmListener;
import android.content.Context;
import android.content.Intent;

import com.spring.sunflower.common.WalletActivity;

public class WalletRedirect implements ConfirmListener {
    public final Context context;

    @Override
    public void onCancel() {
    }

    public WalletRedirect( PopupHelper popupHelper, Context context) {
        this.context = context;
    }

    @Override
    public void onConfirm() {
        // GiftSendObserver's low-balance notice reaches this when its recharge button is
        // confirmed.
        this.context.startActivity(new Intent(this.context, WalletActivity.class));
    }
}
