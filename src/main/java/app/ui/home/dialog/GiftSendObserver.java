/*
 * Handles the server reply to a gift send made from the chat gift dialog. The reply's status picks
 * the outcome: a failure toast, a success path that saves the returned balance and broadcasts
 * which gift was sent, or a low-balance notice whose confirm button opens the wallet screen. An
 * error shows its message as a toast, and completion refreshes the dialog.
 */
package app.ui.home.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.bean.GiveGiftBean;
import com.spring.sunflower.dialog.ChatSendGiftDialog;
import com.spring.sunflower.dialog.NoticeDialog;
import com.spring.sunflower.event.ChatSendGiftEvent;
import com.spring.sunflower.event.GiftSendSuccessEvent;

import io.reactivex.rxjava3.observers.DisposableObserver;

import app.display.metrics.AppConfig;

import org.greenrobot.eventbus.EventBus;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;

public final class GiftSendObserver extends DisposableObserver {
    public final ChatSendGiftDialog chatDialog;

    @Override
    public void onComplete() {
        this.chatDialog.refresh();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(e == null ? null : e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        GiveGiftBean t = (GiveGiftBean) o;
        String status = t.getStatus();
        if (status != null) {
            // Dispatches on the status string's hash and then confirms with equals, so only an
            // exact match acts: 48 is "0", 49 is "1", 1445 is "-2" and 1444 is "-1". Any other
            // value reaches default and does nothing.
            switch (status.hashCode()) {
                case 48:
                    if (status.equals("0")) {
                        ToastUtils.showShort("请求失败");
                        return;
                    }
                    return;
                case 49:
                    if (status.equals("1")) {
                        // Saves the balance returned in the reply's data under the MY_MONEY
                        // preference key, written asynchronously through apply.
                        AppConfig.getInstance().preferences.edit().putString("MY_MONEY", t.getDatas().getData()).apply();
                        GiftSendSuccessEvent giftSendSuccessEvent = new GiftSendSuccessEvent();
                        // Reads the gift at the dialog's current selection, so selectedIndex must
                        // still point inside giftList when the reply arrives.
                        ChatSendGiftEvent.GiftListBean giftListBean = this.chatDialog.giftList.get(this.chatDialog.selectedIndex);
                        giftSendSuccessEvent.setGiftPath(giftListBean.getImagePath());
                        giftSendSuccessEvent.setGiftEffect(giftListBean.getEffects());
                        giftSendSuccessEvent.setGiftName(giftListBean.getName());
                        // The count is fixed at one, since each send here gives a single gift.
                        giftSendSuccessEvent.setGiftNum("1");
                        EventBus.getDefault().post(giftSendSuccessEvent);
                        return;
                    }
                    return;
                case 1445:
                    // "-2": balance too low, offer a way to recharge
                    if (status.equals("-2")) {
                        PopupHelper popupHelper = PopupHelper.getInstance();
                        Context context = this.chatDialog.getContext();
                        if (popupHelper == null) {
                            throw null;
                        }
                        // The notice's confirm action goes to WalletRedirect, which opens the
                        // wallet screen. NoticeViewCreatedListener fills in the title, red
                        // description and button text once the view exists.
                        NoticeDialog noticeDialog = new NoticeDialog(context, new WalletRedirect(popupHelper, context));
                        noticeDialog.setOnCreateViewListener(new NoticeViewCreatedListener(popupHelper, noticeDialog, context));
                        PopupInfo loadingCallback = new PopupInfo();
                        loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
                        loadingCallback.hasShadowBg = false;
                        loadingCallback.isDestroyOnDismiss = Boolean.FALSE;
                        noticeDialog.popupInfo = loadingCallback;
                        noticeDialog.show();
                        return;
                    }
                    return;
                case 1444:
                    status.equals("-1");
                    return;
                default:
                    return;
            }
        }
    }

    public GiftSendObserver(ChatSendGiftDialog chatSendGiftDialog) {
        this.chatDialog = chatSendGiftDialog;
    }
}
