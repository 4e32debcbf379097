package com.spring.sunflower.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.spring.sunflower.MainActivity$2;
import com.yansedd.xh.R;

import app.torvera.home.ApiService;
import app.torvera.home.SignInCallback;
import app.torvera.home.trypaneid.RetrofitClient;

public final class SignInDialog extends CenterPopupView {
    public int layoutId;
    public OnSignInListener signInListener;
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
            layout.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View it) {
                    boolean hasSigned = SignInDialog.this.hasSigned;
                    OnSignInListener listener = SignInDialog.this.signInListener;
                    if (hasSigned) {
                        if (listener != null) {
                            ((MainActivity$2) listener).this$0.signInPopup.dismiss();
                        }
                    } else if (listener != null) {
                        // already signed in: close the popup; otherwise send the sign-in request
                        ApiService apiService = (ApiService) ((MainActivity$2) listener).this$0.presenter;
                        if (apiService.view == null) {
                            throw null;
                        }
                        apiService.request(RetrofitClient.getInstance().getService().signIn(),
                                new SignInCallback(apiService));
                    }

                }
            }));
        }

    }

    public SignInDialog(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    public interface OnSignInListener {
    }
}
