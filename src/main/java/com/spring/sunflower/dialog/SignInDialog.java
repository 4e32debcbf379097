/*
 * Drives a centered daily sign-in popup whose layout is chosen by the caller. onCreate binds the
 * gift, signed and done views and makes the close icon dismiss the popup. It also routes taps on
 * the done area to OnSignInListener.onSignIn or onSignInDone, depending on hasSigned.
 * loadSignInResult then swaps the gift section for the signed section and fills in the award. It
 * and setDoneText use fields bound in onCreate, so they must be called after it, and
 * loadSignInResult does not set hasSigned itself.
 */
package com.spring.sunflower.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.yansedd.xh.R;

import app.torvera.home.ApiService;
import app.torvera.home.SignInCallback;
import app.torvera.home.trypaneid.RetrofitClient;

public final class SignInDialog extends CenterPopupView {
    public int layoutId;
    public OnSignInListener signInListener;
    /**
     * Changed only through setHasSigned and false until then, so taps on the done area call
     * onSignIn until the caller sets it to true.
     */
    public boolean hasSigned;
    public ConstraintLayout giftLayout;
    public LinearLayout signedLayout;
    public TextView donateView;
    public LinearLayout doneLayout;
    public TextView doneText;
    public ImageView moneyImage;

    public final int getLayoutID() {
        return this.layoutId;
    }

    public final void setLayoutID(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getImplLayoutId() {
        return this.layoutId;
    }

    public final void setHasSigned(boolean hasDone) {
        this.hasSigned = hasDone;
    }

    public final void setOnSignInListener(SignInDialog.OnSignInListener l) {
        this.signInListener = l;
    }

    /**
     * Does nothing before onCreate, because doneText is still null.
     */
    public final void setDoneText(String str) {
        TextView done = this.doneText;
        if (done != null) {
            done.setText((CharSequence)str);
        }
    }

    @Override
    public void onCreate() {
        this.giftLayout = (ConstraintLayout)this.findViewById(R.id.clGift);
        this.signedLayout = (LinearLayout)this.findViewById(R.id.llSigned);
        this.donateView = (TextView)this.findViewById(R.id.tvDonate);
        this.doneLayout = (LinearLayout)this.findViewById(R.id.llDone);
        this.doneText = (TextView)this.findViewById(R.id.tvDone);
        this.moneyImage = (ImageView)this.findViewById(R.id.ivMoney);

        // 关闭
        ImageView closeBtn = this.findViewById(R.id.ivClose);

        closeBtn.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                SignInDialog.this.dismiss();
            }
        }));

        LinearLayout layout = this.doneLayout;
        if (layout != null) {
            // Neither branch dismisses the popup, so closing after onSignInDone is left to the
            // listener; with no listener set, the tap does nothing.
            layout.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View it) {
                    boolean hasSigned = SignInDialog.this.hasSigned;
                    OnSignInListener listener = SignInDialog.this.signInListener;
                    if (hasSigned) {
                        if (listener != null) {
                            listener.onSignInDone();
                        }
                    } else if (listener != null) {
                        // already signed in: close the popup; otherwise send the sign-in request
                        listener.onSignIn();
                    }

                }
            }));
        }

    }

    public SignInDialog(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    /** Shows the award just received: gold coins for men, diamonds for women. */
    public final void loadSignInResult(String award, String gender) {
        // These fields are null before onCreate, so calling this earlier throws a
        // NullPointerException.
        giftLayout.setVisibility(View.GONE);
        signedLayout.setVisibility(View.VISIBLE);
        // Only the exact string "1" counts as male; null or any other value picks the diamond
        // image and wording. For example, award "10" with gender "1" shows "+10金币", and with
        // gender "2" shows "+10钻石".
        boolean male = "1".equals(gender);
        moneyImage.setImageResource(male ? R.drawable.ic_money : R.drawable.ic_income_diamond);
        donateView.setText("+" + award + (male ? "金币" : "钻石"));
        setDoneText("我知道了");
    }

    public interface OnSignInListener {
        /** "签到": ask for today's award. */
        void onSignIn();

        /** The award was shown: close the popup. */
        void onSignInDone();
    }
}
