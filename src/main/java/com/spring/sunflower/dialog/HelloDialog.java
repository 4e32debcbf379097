package com.spring.sunflower.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.MainActivity$6;
import com.spring.sunflower.bean.HelloBean;
import com.yansedd.xh.R;

import java.util.List;
import java.util.Timer;

import runtime.core.internal.Preconditions;
import app.common.utils.ui.ClickUtils;
import app.torvera.home.ApiService;
import app.torvera.home.RequestCallback;
import app.torvera.home.trypaneid.RetrofitClient;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;

/**
  * Description 打招呼弹框
  *
  */
public final class HelloDialog extends CenterPopupView {

    public Handler handler;
    public int layoutId;
    public Runnable dismissRunnable;
    public FlexboxLayout flexboxLayout;
    public TextView doneView;
    public HelloDialog(Context context, int layoutID) {
        super(context);
        Preconditions.checkNotNullParameter(context, "context");
        this.layoutId = layoutID;
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

    @Override
    public int getMaxWidth() {
        return (int) (ClickUtils.getScreenWidth(getContext()) * 0.95);
    }

    /**
     * 接口: 打招呼
     *
     */
    public interface SayHelloListener {
    }

    // 监听
    public SayHelloListener sayHelloListener;

    /**
     * 设置打招呼监听
     *
     * @param l 监听对象
     */
    public final void setOnSayHelloListener(SayHelloListener l) {
        Preconditions.checkNotNullParameter(l, "l");
        this.sayHelloListener = l;
    }

    public final int getLayoutID() {
        return this.layoutId;
    }

    public final void setLayoutID(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate() {
        flexboxLayout = findViewById(R.id.fbl);
        doneView = findViewById(R.id.tvDone);
        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(view -> onCloseClick(this, view));
        if (sayHelloListener != null) {
            SayHelloListener l = sayHelloListener;
            MainActivity mainActivity = ((MainActivity$6) l).this$0;
            List<HelloBean.DatasBean> datas = mainActivity.helloDatas;
            StringBuilder stringBuilder = new StringBuilder();
            int i = 0;
            for (int n = datas.size(); i < n; ++i) {
                HelloDialog helloDialog = mainActivity.helloDialog;
                if (helloDialog == null) {
                    throw null;
                }
                HelloBean.DatasBean datasBean = datas.get(i);
                Preconditions.checkNotNullParameter(datasBean, "data");
                View view = LayoutInflater.from(helloDialog.getContext()).inflate(R.layout.layout_item_hello, null);
                RoundedImageView rivAvatar = view.findViewById(R.id.rivAvatar);
                View nicknameView = view.findViewById(R.id.tvNickname);
                Preconditions.checkNotNullExpressionValue(nicknameView, "view.findViewById(R.id.tvNickname)");
                View ageView = view.findViewById(R.id.tvAge);
                Preconditions.checkNotNullExpressionValue(ageView, "view.findViewById(R.id.tvAge)");
                View containerView = view.findViewById(R.id.llContainer);
                Preconditions.checkNotNullExpressionValue(containerView, "view.findViewById(R.id.llContainer)");
                LinearLayout containerLayout = (LinearLayout) containerView;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                lp.width = (int) (ClickUtils.getScreenWidth(helloDialog.getContext()) * 0.4);
                view.setLayoutParams(lp);
                ImageRequest imageRequest = ImageLoader.with(helloDialog.getContext())
                        .load(datasBean.getPhoto())
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder);
                imageRequest.into(rivAvatar);
                ((TextView) nicknameView).setText(datasBean.getNickname());
                ((TextView) ageView)
                        .setText(Preconditions.appendSuffix(datasBean.getAge(),"岁"));
                ViewGroup flexboxLayout = helloDialog.flexboxLayout;
                Preconditions.checkNotNull(flexboxLayout);
                flexboxLayout.addView(view);
                stringBuilder.append(datas.get(i).getMemberId());
                if (i != datas.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            mainActivity.anchorIdList = stringBuilder.toString();
        }
        Timer timer = new Timer();
        dismissRunnable = () -> onTimeout(this);
        Looper looper = Looper.getMainLooper();
        handler = new Handler(looper);
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(this.dismissRunnable, 15_000);
        }

        TextView tvDone = this.doneView;
        if (tvDone != null) {
            tvDone.setOnClickListener(view -> onDoneClick(this, view));
        }
    }
    /**
     * 关闭按钮点击事件
     *
     * @param it 点击的视图对象
     */
    public static final void onCloseClick(HelloDialog this$0, View it) {
        Preconditions.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * 超时事件
     *
     */
    public static final void onTimeout(HelloDialog this$0) {
        Preconditions.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * 一键打招呼
     *
     * @param it 点击的视图对象
     */
    public static final void onDoneClick(HelloDialog this$0, View it) {
        Preconditions.checkNotNullParameter(this$0, "this$0");

        if (ClickUtils.isFastClick()) {
            return;
        }
        Runnable dismissRunnable = this$0.dismissRunnable;
        if (dismissRunnable != null) {
            Handler handler = this$0.handler;
            if (handler != null) {
                handler.removeCallbacks(dismissRunnable);
            }
        }
        HelloDialog.SayHelloListener l = this$0.sayHelloListener;
        if (l != null) {
            MainActivity mainActivity = ((MainActivity$6) l).this$0;
            ApiService apiService = (ApiService) mainActivity.apiService;
            String anchorIdList = mainActivity.anchorIdList;
            if (apiService == null) {
                throw null;
            }
            Preconditions.checkNotNullParameter(anchorIdList, "anchorIdList");
            if (apiService.view == null) {
                throw null;
            }
            apiService.subscribe(RetrofitClient.getInstance().getApi().sayHello(anchorIdList),
                    new RequestCallback(apiService));
        }
    }
}
