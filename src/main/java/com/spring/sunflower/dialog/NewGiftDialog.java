/*
 * Shows a centered popup announcing a gift bag, inflating whatever layout id it was built with.
 * onCreate binds the close icon, done row and gift text view by id, so setGift needs onCreate to
 * have run first. setGift fills the gift text from the bean's coupon and gold coin counts. The
 * done row notifies the registered listener and then dismisses the popup; the close icon only
 * dismisses it.
 */
package com.spring.sunflower.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.bean.NewGiftBagBean;
import com.yansedd.xh.R;

import com.lxj.xpopup.util.XPopupUtils;

public final class NewGiftDialog extends CenterPopupView {
   public LinearLayout doneLayout;
   public TextView giftView;
   public OnNewGiftListener listener;
   /**
    * Layout returned by getImplLayoutId; it must contain ivClose and tvGift, while llDone may be
    * absent because onCreate null-checks it.
    */
   public int layoutId;

   public NewGiftDialog(Context context, int layoutId) {
      super(context);

      this.layoutId = layoutId;
   }

   @Override
   public int getImplLayoutId() {
      return this.layoutId;
   }

   public final int getLayoutID() {
      return this.layoutId;
   }

   @Override
   public int getMaxWidth() {
      // Multiplying by 1 leaves the cap at the full window width.
      return XPopupUtils.getWindowWidth(this.getContext()) * 1;
   }

   public final void setGift(NewGiftBagBean.DatasBean data) {

      String coupon = data.getCoupon();

      // Counts arrive as strings, so a non-numeric value throws NumberFormatException here.
      if (Integer.parseInt(coupon) > 0) {
         TextView giftView = this.giftView;
         giftView.setText("「视频畅聊」");
      }

      String goldCoin = data.getGoldCoin();

      if (Integer.parseInt(goldCoin) > 0) {
         CharSequence text = this.giftView.getText();
         // For coupon "1" and goldCoin "50" the text becomes 「视频畅聊」，金币x50, and for coupon "0" on
         // an empty view it is just 金币x50.
         if (text != null && text.length() != 0) {
            CharSequence currentText = this.giftView.getText();
            this.giftView.setText(currentText + "，金币x" + data.getGoldCoin());
         } else {
            this.giftView.setText("金币x" + data.getGoldCoin());
         }
      }

   }

   public final void setLayoutID(int layoutId) {
      this.layoutId = layoutId;
   }

   public final void setOnNewGiftListener(OnNewGiftListener l) {
      this.listener = l;
   }

   @Override
   public void onCreate() {
      this.doneLayout = (LinearLayout)this.findViewById(R.id.llDone);
      TextView doneView = (TextView)this.findViewById(R.id.tvDone);

      this.giftView = (TextView)this.findViewById(R.id.tvGift);
      ImageView closeView = (ImageView)this.findViewById(R.id.ivClose);
      closeView.setOnClickListener((v) -> {
         onCloseClick(this, v);
      });

      OnNewGiftListener currentListener = this.listener;

      LinearLayout doneLayout = this.doneLayout;

      if (doneLayout != null) {

            doneLayout.setOnClickListener((v) -> {
               onDoneClick(this, v);
            });

      }
   }

   public static final void onDoneClick(NewGiftDialog newGiftDialog, View it) {

      // The listener is read at click time, so one registered after onCreate still receives
      // onGiftDone.
      OnNewGiftListener currentListener = newGiftDialog.listener;

      if (currentListener != null) {
            currentListener.onGiftDone();
         }
      newGiftDialog.dismiss();
   }

   public static final void onCloseClick(NewGiftDialog newGiftDialog, View it) {
      newGiftDialog.dismiss();
   }


   public interface OnNewGiftListener {
      /** The gift bag was accepted ("done"). */
      void onGiftDone();
   }
}
