/*
 * Shows a centered popup listing users supplied by a listener and lets the viewer greet all of
 * them at once. onCreate asks sayHelloListener for the list, inflates one card per user into the
 * flexbox, and joins their member ids into anchorIdList. It also schedules a dismissal on the main
 * looper 15 seconds later. Tapping the done view cancels that pending dismissal and passes the
 * joined ids to the listener, while the close icon dismisses at once. The listener must be set
 * before onCreate runs, or no cards appear and anchorIdList stays empty.
 */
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
import com.spring.sunflower.bean.HelloBean;
import com.yansedd.xh.R;

import java.util.List;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;
import app.common.utils.ui.ClickUtils;
import com.lxj.xpopup.util.XPopupUtils;
import app.torvera.home.ApiService;
import app.torvera.home.RequestCallback;
import app.torvera.home.trypaneid.RetrofitClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

/**
  * Description 打招呼弹框
  *
  */
public final class HelloDialog extends CenterPopupView {

    /**
     * Created in onCreate on the main looper, so it is null before then; onDoneClick checks it
     * before cancelling.
     */
    public Handler handler;
    public int layoutId;
    /**
     * Kept in a field so onDoneClick can remove this exact runnable from the handler.
     */
    public Runnable dismissRunnable;
    public FlexboxLayout flexboxLayout;
    public TextView doneView;
    // the ids of the users shown, comma-separated
    public String anchorIdList = "";
    /**
     * The layout passed here must contain ivClose, because onCreate sets its click listener
     * without a null check.
     */
    public HelloDialog(Context context, int layoutID) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutId = layoutID;
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

    /**
     * Caps the popup at 95% of the window width, e.g. a 1080 px window gives 1026 px.
     */
    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.95);
    }

    /**
     * 接口: 打招呼
     *
     */
    public interface SayHelloListener {
        /** The users the popup offers. */
        List<HelloBean.DatasBean> getHelloList();

        /** "一键打招呼" to the users (comma-separated ids). */
        void onSayHello(String anchorIdList);
    }

    // 监听
    public SayHelloListener sayHelloListener;

    /**
     * 设置打招呼监听
     *
     * @param l 监听对象
     */
    public final void setOnSayHelloListener(SayHelloListener l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.sayHelloListener = l;
    }

    public final int getLayoutID() {
        return this.layoutId;
    }

    /**
     * Changes the value getImplLayoutId returns.
     */
    public final void setLayoutID(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate() {
        flexboxLayout = findViewById(R.id.fbl);
        doneView = findViewById(R.id.tvDone);
        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(view -> onCloseClick(this, view));
        // Without a listener, no cards are built and anchorIdList keeps its empty default.
        if (sayHelloListener != null) {
            SayHelloListener l = sayHelloListener;
            List<HelloBean.DatasBean> datas = l.getHelloList();
            StringBuilder stringBuilder = new StringBuilder();
            int i = 0;
            // Walks the list by index so it can tell the last entry apart when adding separators.
            for (int n = datas.size(); i < n; ++i) {
                HelloDialog helloDialog = this;
                if (helloDialog == null) {
                    throw null;
                }
                HelloBean.DatasBean datasBean = datas.get(i);
                Intrinsics.checkNotNullParameter(datasBean, "data");
                View view = LayoutInflater.from(helloDialog.getContext()).inflate(R.layout.layout_item_hello, null);
                RoundedImageView rivAvatar = view.findViewById(R.id.rivAvatar);
                View nicknameView = view.findViewById(R.id.tvNickname);
                Intrinsics.checkNotNullExpressionValue(nicknameView, "view.findViewById(R.id.tvNickname)");
                View ageView = view.findViewById(R.id.tvAge);
                Intrinsics.checkNotNullExpressionValue(ageView, "view.findViewById(R.id.tvAge)");
                View containerView = view.findViewById(R.id.llContainer);
                Intrinsics.checkNotNullExpressionValue(containerView, "view.findViewById(R.id.llContainer)");
                LinearLayout containerLayout = (LinearLayout) containerView;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                // Each card is 40% of the window width, e.g. 432 px on a 1080 px window.
                lp.width = (int) (XPopupUtils.getWindowWidth(helloDialog.getContext()) * 0.4);
                view.setLayoutParams(lp);
                // Glide shows the placeholder while the photo loads and also if loading fails.
                RequestBuilder<Drawable> imageRequest = Glide.with(helloDialog.getContext())
                        .load(datasBean.getPhoto())
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder);
                imageRequest.into(rivAvatar);
                ((TextView) nicknameView).setText(datasBean.getNickname());
                ((TextView) ageView)
                        .setText(Intrinsics.stringPlus(datasBean.getAge(),"岁"));
                ViewGroup flexboxLayout = helloDialog.flexboxLayout;
                Intrinsics.checkNotNull(flexboxLayout);
                flexboxLayout.addView(view);
                // Ids are joined without a trailing comma, e.g. members 7, 9 and 12 give "7,9,12";
                // an empty list gives "".
                stringBuilder.append(datas.get(i).getMemberId());
                if (i != datas.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            anchorIdList = stringBuilder.toString();
        }
        Timer timer = new Timer();
        // The runnable dismisses the popup if the user has not tapped done in time.
        dismissRunnable = () -> onTimeout(this);
        Looper looper = Looper.getMainLooper();
        handler = new Handler(looper);
        Handler handler = this.handler;
        if (handler != null) {
            // The delay is in milliseconds, so the popup closes itself after 15 seconds.
            handler.postDelayed(this.dismissRunnable, 15_000);
        }

        TextView tvDone = this.doneView;
        if (tvDone != null) {
            // The done listener is attached only if the layout provides tvDone.
            tvDone.setOnClickListener(view -> onDoneClick(this, view));
        }
    }
    /**
     * 关闭按钮点击事件
     *
     * @param it 点击的视图对象
     */
    public static final void onCloseClick(HelloDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * 超时事件
     *
     */
    public static final void onTimeout(HelloDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs from the handler on the main looper unless onDoneClick removed it first.
        this$0.dismiss();
    }

    /**
     * 一键打招呼
     *
     * @param it 点击的视图对象
     */
    public static final void onDoneClick(HelloDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Repeated taps within the fast-click window are ignored, so the listener is not called
        // twice for one greeting.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Cancelling the timeout keeps the popup open after done; this method never dismisses it,
        // so closing is left to the listener or the close icon.
        Runnable dismissRunnable = this$0.dismissRunnable;
        if (dismissRunnable != null) {
            Handler handler = this$0.handler;
            if (handler != null) {
                handler.removeCallbacks(dismissRunnable);
            }
        }
        HelloDialog.SayHelloListener l = this$0.sayHelloListener;
        if (l != null) {
            // Receives the comma-joined ids built in onCreate, which are empty if the listener
            // supplied no users.
            l.onSayHello(this$0.anchorIdList);
        }
    }
}
