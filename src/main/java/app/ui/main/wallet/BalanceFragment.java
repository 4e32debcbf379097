/*
 * Shows a wallet screen: the account balance, a three-column grid of top-up options and a pay
 * dialog. initView loads stored settings, binds the views and asks the presenter for the option
 * list. onResume refreshes the account and, after a pending H5 payment, asks for its result.
 * initListener wires the option taps and the pay dialog, which either exchanges the selected
 * option or starts an H5 payment. The presenter calls back through the BalanceView methods, which
 * fill the grid, store account totals, open the pay page or toast the payment status.
 */
package app.ui.main.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.spring.sunflower.bean.AccountBean;
import com.spring.sunflower.bean.BalanceBean;
import com.spring.sunflower.bean.CommonBean;
import com.spring.sunflower.bean.WeChatH5Bean;
import com.spring.sunflower.bean.WeChatH5PayResultBean;
import com.spring.sunflower.common.ChargeRecordActivity;
import com.spring.sunflower.common.WebViewH5PayActivity;
import com.spring.sunflower.widget.BottomPayDialog;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import com.lxj.xpopup.core.PopupInfo;
import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import app.mvp.core.module.BalanceAdapter;
import app.torvera.home.trypaneid.RetrofitClient;
import app.module.home.utils.DeviceUtils;
import solsavex.torvera.ub9c8uc74c.trypanolysis.PayHelper;
import solsavex.torvera.ub9c8uc74c.trypanolysis.PayRunnable;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Each method that talks to the network casts the base presenter field to BalancePresenter, which
 * holds only because createPresenter returns that type.
 */
public final class BalanceFragment extends BaseMvpFragment implements BalanceView {
    /**
     * Passed to the adapter when it is built; the tap handler and the pay handler read options
     * from this list by selectedIndex.
     */
    public List<BalanceBean.Data> balances = new ArrayList<>();
    public BalanceAdapter adapter;

    public RecyclerView recyclerView;
    public TextView tipView;
    public TextView coinView;
    public TextView doneView;

    /**
     * Starts at 0, the same item showBalanceList marks checked, so paying without tapping uses the
     * first option.
     */
    public int selectedIndex;
    public String userId = "";
    /**
     * Set by startH5Pay and cleared by onResume once the result query for orderNo has been sent,
     * so each pay page visit triggers one query.
     */
    public boolean payPending;
    public String orderNo = "";
    /**
     * Holds ENVIRONMENT_PRODUCT unless a stored value says otherwise, and picks the production or
     * test H5 pay endpoint.
     */
    public String environment = "";

    public static final void onTipClick(BalanceFragment host, View view) {
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.openActivity(ChargeRecordActivity.class);
    }

    /**
     * Gives the shared pay dialog a fresh PopupInfo with the shadow background turned off, then
     * shows it.
     */
    public static final void onDoneClick(BalanceFragment host, BottomPayDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$bottomPayDialog");
        androidx.fragment.app.FragmentActivity context = host.mActivity;
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = false;
        boolean isCenterPopup = (Object) dialog instanceof CenterPopupView;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Reads stored values, with the production environment and an empty user id as defaults;
        // the Kotlin checks throw if the lookup returns null.
        String string = getField("KEY_ENVIRONMENT", "ENVIRONMENT_PRODUCT");
        Intrinsics.checkNotNullExpressionValue(string, "getField(Constant.KEY_ENVIRONMENT, Constant.ENVIRONMENT_PRODUCT)");
        this.environment = string;
        String string2 = getField("USERID", "");
        Intrinsics.checkNotNullExpressionValue(string2, "getField(Constant.KEY_USERID, \"\")");
        this.userId = string2;
        this.tipView = (TextView) rootView.findViewById(R.id.tvTip);
        this.coinView = (TextView) rootView.findViewById(R.id.tvCoin);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rvRecyclerView);
        this.doneView = (TextView) rootView.findViewById(R.id.tvDone);
        this.adapter = new BalanceAdapter(R.layout.adapter_item_balance, this.balances);
        // Three options per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.mActivity, 3);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.adapter);
        }
        // settings must be set before any request is made through this presenter; otherwise the
        // method throws.
        BalancePresenter presenter = (BalancePresenter) this.presenter;
        if (presenter.settings == null) {
            throw null;
        }
        // Asks for the option list with the argument "1"; the reply goes through
        // BalanceListCallback to the presenter's target view.
        Observable<BalanceBean> call = RetrofitClient.getInstance().getApi().getBalanceList("1");
        BalanceView target = presenter.target;
        presenter.subscribe(call, new BalanceListCallback(presenter, target));
        BalanceAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter2, View view, int i) {
                    Intrinsics.checkNotNullParameter(adapter2, "adapter");
                    Intrinsics.checkNotNullParameter(view, "view");
                    BalanceFragment fragment = BalanceFragment.this;
                    // Records the tap, then sets checked only on the tapped item and clears it on
                    // all others. For example, a tap on index 2 of four items leaves 0, 1 and 3
                    // unchecked and 2 checked.
                    fragment.selectedIndex = i;
                    // last is -1 for an empty list, so the loop is skipped; otherwise it visits
                    // indexes 0 through last once each.
                    int last = fragment.balances.size() - 1;
                    if (last >= 0) {
                        int i2 = 0;
                        while (true) {
                            int i3 = i2 + 1;
                            BalanceFragment.this.balances.get(i2).setChecked(i2 == i);
                            if (i3 > last) {
                                break;
                            }
                            i2 = i3;
                        }
                    }
                    RecyclerView.Adapter listAdapter = BalanceFragment.this.adapter;
                    if (listAdapter != null) {
                        // A full refresh, because the checked flag of every item may have changed,
                        // not only the tapped one.
                        listAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Binds the presenter to this fragment as its view.
        return new BalancePresenter(this);
    }

    @Override
    public void onResume() {
        // The account is fetched on every resume, so the balance is current after returning from
        // any screen, including the pay page.
        super.onResume();
        BalancePresenter presenter = (BalancePresenter) this.presenter;
        if (presenter.settings == null) {
            throw null;
        }
        Observable<AccountBean> call = RetrofitClient.getInstance().getApi().getAccount();
        BalanceView target = presenter.target;
        presenter.subscribe(call, new AccountCallback(presenter, target));
        // Checks the H5 payment result once the user is back from the pay page
        if (payPending && !TextUtils.isEmpty(this.orderNo)) {
            // Runs only when a pay page was opened and an order number was stored; an empty order
            // number leaves payPending set.
            BalancePresenter presenter2 = (BalancePresenter) this.presenter;
            String orderNo = this.orderNo;
            if (presenter2 == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(orderNo, "orderNo");
            if (presenter2.settings == null) {
                throw null;
            }
            Observable<WeChatH5PayResultBean> call2 = RetrofitClient.getInstance().getApi().getWechatPayResult(orderNo);
            BalanceView target2 = presenter2.target;
            presenter2.subscribe(call2, new PayResultCallback(presenter2, target2));
            // Cleared after the request is sent, so later resumes do not query the same order
            // again.
            payPending = false;
        }
    }

    @Override
    public void initListener() {
        TextView textView = this.tipView;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BalanceFragment.onTipClick(BalanceFragment.this, view);
                }
            });
        }
        androidx.fragment.app.FragmentActivity activity = this.mActivity;
        Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
        // One dialog is created here and shared by the pay-choice handler and the done button.
        final BottomPayDialog payDialog = new BottomPayDialog(activity);
        payDialog.setOnPaySelectListener(new BottomPayDialog.OnPaySelectListener() {
            @Override
            public void onPaySelect(int i) {
                BalanceFragment fragment = BalanceFragment.this;
                // If the options have not loaded (size 0) or the index is past the end, no request
                // is sent and the dialog just closes.
                if (fragment.selectedIndex >= fragment.balances.size()) {
                    payDialog.dismiss();
                    return;
                }
                BalanceBean.Data data = fragment.balances.get(fragment.selectedIndex);
                // Choice 0 goes through the exchange call; any other choice uses the H5 path,
                // which first checks that the WeChat client package is installed.
                if (i == 0) {
                    BalancePresenter presenter2 = (BalancePresenter) BalanceFragment.this.presenter;
                    String id = data.getId();
                    if (presenter2 == null) {
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(id, "exchangeId");
                    Observable<CommonBean> call = presenter2.settings.exchange(id);
                    BalanceView target = presenter2.target;
                    presenter2.subscribe(call, new ExchangeCallback(presenter2, target));
                } else if (DeviceUtils.isPackageInstalled(BalanceFragment.this.mActivity, "com.tencent.mm")) {
                    // Form fields for the H5 order; the same userId is sent under both MID and
                    // userIdOrMobile, and a missing token is sent as "".
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("exchangeId", data.getId());
                    hashMap.put("type", "1");
                    String token = BalanceFragment.this.getField("TOKEN", "");
                    Intrinsics.checkNotNullExpressionValue(token, "getField(Constant.KEY_TOKEN, \"\")");
                    hashMap.put("token", token);
                    hashMap.put("MID", BalanceFragment.this.userId);
                    hashMap.put("userIdOrMobile", BalanceFragment.this.userId);
                    // Production and test environments use different H5 pay endpoints
                    if (Intrinsics.areEqual(BalanceFragment.this.environment, "ENVIRONMENT_PRODUCT")) {
                        BalancePresenter presenter3 = (BalancePresenter) BalanceFragment.this.presenter;
                        if (presenter3 == null) {
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(hashMap, "map");
                        if (presenter3.settings == null) {
                            throw null;
                        }
                        Observable<WeChatH5Bean> call2 = RetrofitClient.getInstance().getApi().wechatH5Pay(hashMap);
                        BalanceView target2 = presenter3.target;
                        presenter3.subscribe(call2, new H5PayCallback(presenter3, target2));
                    } else {
                        BalancePresenter presenter4 = (BalancePresenter) BalanceFragment.this.presenter;
                        if (presenter4 == null) {
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(hashMap, "map");
                        if (presenter4.settings == null) {
                            throw null;
                        }
                        Observable<WeChatH5Bean> call3 = RetrofitClient.getInstance().getApi().wechatH5PayTest(hashMap);
                        BalanceView target3 = presenter4.target;
                        presenter4.subscribe(call3, new TestH5PayCallback(presenter4, target3));
                    }
                } else {
                    if (BalanceFragment.this == null) {
                        throw null;
                    }
                    ToastUtils.showShort("微信未安装");
                }
                // Closes the dialog after the exchange, H5 or not-installed branch alike.
                payDialog.dismiss();
            }
        });
        TextView textView2 = this.doneView;
        if (textView2 != null) {
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BalanceFragment.onDoneClick(BalanceFragment.this, payDialog, view);
                }
            });
        }
    }

    @Override
    public void showBalanceList(List<BalanceBean.Data> list) {
        // Throws if the presenter passes null.
        Intrinsics.checkNotNull(list);
        // Only the first item gets checked here; the others keep the flag the server data gave
        // them. The list is then appended to the adapter's data.
        int last = list.size() - 1;
        if (last >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                if (i == 0) {
                    list.get(i).setChecked(true);
                }
                if (i2 > last) {
                    break;
                }
                i = i2;
            }
        }
        BalanceAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.addData(list);
        }
    }

    @Override
    public void showAccount(AccountBean.DatasBean datasBean) {
        // The text is set only when the view is bound, but datasBean is null-checked either way
        // before the values are stored.
        TextView textView = this.coinView;
        if (textView != null) {
            Intrinsics.checkNotNull(datasBean);
            textView.setText(datasBean.getMoney());
        }
        Intrinsics.checkNotNull(datasBean);
        putPrefString("MY_MONEY", datasBean.getMoney());
        String taskDailyAward = datasBean.getTaskDailyAward();
        Intrinsics.checkNotNullExpressionValue(taskDailyAward, "data.taskDailyAward");
        // Each award is parsed as an int, so a non-numeric value throws NumberFormatException. For
        // example, awards "10", "20" and "5" sum to 35, stored as "35" under MY_AWARD.
        int parseInt = Integer.parseInt(taskDailyAward);
        String taskNewbieAward = datasBean.getTaskNewbieAward();
        Intrinsics.checkNotNullExpressionValue(taskNewbieAward, "data.taskNewbieAward");
        int parseInt2 = parseInt + Integer.parseInt(taskNewbieAward);
        String signInAward = datasBean.getSignInAward();
        Intrinsics.checkNotNullExpressionValue(signInAward, "data.signInAward");
        int parseInt3 = parseInt2 + Integer.parseInt(signInAward);
        logInfo(Intrinsics.stringPlus("i=", Integer.valueOf(parseInt3)));
        putPrefString("MY_AWARD", String.valueOf(parseInt3));
        // The integral value is stored unchanged as income.
        putPrefString("MY_INCOME", datasBean.getIntegral());
    }

    @Override
    public void startH5Pay(WeChatH5Bean.DatasBean datasBean) {
        // The order number is kept before the pay page opens, and payPending is set after it
        // starts, so the next onResume can query this order.
        Intrinsics.checkNotNull(datasBean);
        String mwebUrl = datasBean.getMwebUrl();
        String orderNo = datasBean.getOrderNo();
        Intrinsics.checkNotNullExpressionValue(orderNo, "data!!.orderNo");
        this.orderNo = orderNo;
        Intent intent = new Intent(this.mActivity, WebViewH5PayActivity.class);
        intent.putExtra("mWebUrl", mwebUrl);
        startActivity(intent);
        this.payPending = true;
    }

    @Override
    public void showPayResult(WeChatH5PayResultBean.DatasBean datasBean) {
        Intrinsics.checkNotNull(datasBean);
        String status = datasBean.getStatus();
        if (status == null) {
            return;
        }
        // For a one-character string, hashCode equals the character's code, so "0" through "5" map
        // to 48 through 53; the equals check confirms the match. Any other status, such as "10"
        // with hash 1567, falls to default and shows no toast.
        switch (status.hashCode()) {
            case 48:
                if (status.equals("0")) {
                    ToastUtils.showShort("未完成支付");
                    return;
                }
                return;
            case 49:
                if (status.equals("1")) {
                    ToastUtils.showShort("支付成功");
                    return;
                }
                return;
            case 50:
                if (status.equals("2")) {
                    ToastUtils.showShort("取消支付");
                    return;
                }
                return;
            case 51:
                if (status.equals("3")) {
                    ToastUtils.showShort("订单已验证");
                    return;
                }
                return;
            case 52:
                if (status.equals("4")) {
                    ToastUtils.showShort("订单号不存在");
                    return;
                }
                return;
            case 53:
                if (status.equals("5")) {
                    ToastUtils.showShort("人工确认-已充值");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void startPay(String payInfo) {
        // Fails with an exception if no helper instance is returned.
        PayHelper payHelper = PayHelper.getInstance(mActivity);
        if (payHelper == null) {
            throw null;
        }
        PayRunnable payRunnable = new PayRunnable(payHelper, payInfo);
        // The payment runs on a new thread rather than the calling thread, and nothing here waits
        // for it.
        new Thread(payRunnable).start();
    }

    /**
     * No deferred loading: data is requested in initView and onResume.
     */
    @Override
    public void lazyLoad() {
    }
}
