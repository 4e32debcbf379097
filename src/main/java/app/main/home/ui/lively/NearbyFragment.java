/*
 * Shows nearby members in a paged, pull-to-refresh list with a banner header, and loads them only
 * when fine location permission is granted. When the permission is held, loadLocation swaps the
 * permission prompt for the list, starts a location fix and then asks the presenter for page 1.
 * Otherwise a prompt is shown, and tapping it requests the permission or shows a dialog after a
 * permanent denial. Results come back through onBannerLoaded, onNearbyLoaded and onFailure, which
 * all depend on the shared page counter to decide whether to replace rows, append them or roll the
 * page back.
 */
package app.main.home.ui.lively;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.bean.BannerBean;
import com.spring.sunflower.bean.NearbyBean;
import com.yansedd.xh.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import com.baidu.location.BDLocation;
import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import app.main.home.location.LocationCallback;
import app.main.home.location.LocationHelper;
import app.torvera.home.trypaneid.RetrofitClient;
import app.torvera.home.trypanocidal.NearbyCallback;
import torvera.trypanocidal.adapter.HomeBannerAdapter;
import torvera.trypanocidal.adapter.NearbyAdapter;
import app.torvera.home.trypanocidal.banner.BannerPresenter;
import app.torvera.home.trypanocidal.banner.NearbyPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import androidx.fragment.app.FragmentActivity;

public class NearbyFragment extends BaseMvpFragment implements NearbyCallback,
    OnLoadMoreListener, OnRefreshListener {

  public RecyclerView recyclerView;
  public NearbyAdapter nearbyAdapter;
  public Banner banner;
  public HomeBannerAdapter bannerAdapter;
  public SmartRefreshLayout refreshLayout;
  public LinearLayout getLocationLayout;
  public TextView getLocationText;

  /**
   * One-based page of the last nearby request. Refresh and a location fix reset it to 1, load-more
   * raises it before the request, and a failed load-more lowers it again.
   */
  public int page = 1;
  /**
   * Set in initView and again in onResume, and read by lazyLoad to choose between loading and
   * showing the prompt.
   */
  public boolean locationGranted;
  /**
   * Only ever false here, so the click handler always goes on to request the permission.
   */
  public boolean permissionDenied = false;

  /**
   * The same list instance is handed to bannerAdapter, so onBannerLoaded changes it in place
   * rather than replacing it.
   */
  public List<BannerBean.DatasBean> bannerList = new ArrayList<>();
  public List<NearbyBean.DatasBean> nearbyList = new ArrayList<>();

  @Override
  public void initData() {
    // The banner request goes through the nearby presenter, and its result is delivered through
    // BannerPresenter back to this fragment's onBannerLoaded.
    NearbyPresenter nearbyPresenter = (NearbyPresenter) presenter;
    if (nearbyPresenter.view == null) {
      // Throwing null raises a NullPointerException, so initData fails at once when the presenter
      // has no view attached.
      throw null;
    }
    nearbyPresenter.addDisposable(RetrofitClient.getInstance().getService().getBannerList(),
        new BannerPresenter(nearbyPresenter));
  }

  @Override
  public void initListener() {
    nearbyAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is used straight as an index into nearbyList, the list the adapter was
        // built with.
        NearbyBean.DatasBean data = nearbyList.get(position);
        Intent intent = new Intent(getActivity(), PersonalDetailActivity.class);
        intent.putExtra("TARGET_ID", String.valueOf(data.getMemberId()));
        startActivity(intent);
      }
    });

    getLocationText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // If the user has permanently denied the permission, a dialog is shown instead of a
        // request, because a new request could not show the system prompt.
        if(permissionDenied) {
          showDeniedDialog(NearbyFragment.this);
          return;
        }
        XXPermissions permissionRequest = XXPermissions.with(activity);
        permissionRequest.permission(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionRequest.request(new OnPermissionCallback() {
              @Override
              public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // doNotAskAgain means the system will no longer ask the user, so the only way
                // forward is a dialog; a plain denial just shows a toast and the user can tap
                // again.
                if (doNotAskAgain) {
                  showDeniedDialog(NearbyFragment.this);
                } else {
                  ToastUtils.showShort("获取定位权限失败:(");
                }
              }

              @Override
              public void onGranted(List<String> permissions, boolean all) {
                // A grant runs loadLocation through the static helper, which hides the prompt and
                // starts a fix.
                refreshLocation(NearbyFragment.this);
              }
            });
      }
    });
  }


  @Override
  public void initView() {
    refreshLayout = rootView.findViewById(R.id.refreshLayout);
    recyclerView = rootView.findViewById(R.id.rvRecyclerView);
    getLocationLayout = rootView.findViewById(R.id.llGetLocation);
    getLocationText = rootView.findViewById(R.id.tvGetLocation);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    recyclerView.setLayoutManager(linearLayoutManager);
    nearbyAdapter = new NearbyAdapter(R.layout.new_adapter_nearby, nearbyList);
    // The header is inflated against the list's parent with attach set to false, so its layout
    // params fit that parent; the adapter then adds it above the rows.
    View headerView = getLayoutInflater().inflate(R.layout.header_lively, (ViewGroup) recyclerView.getParent(), false);
    banner = headerView.findViewById(R.id.banner);
    bannerAdapter = new HomeBannerAdapter(activity, bannerList);
    banner.setAdapter(bannerAdapter);
    banner.setOnBannerListener(new BannerClickListener(this));
    nearbyAdapter.addHeaderView(headerView);
    recyclerView.setAdapter(nearbyAdapter);

    refreshLayout.setOnLoadMoreListener(this);
    refreshLayout.setOnRefreshListener(this);
    // This first permission check is read by lazyLoad; onResume checks again in case the user
    // changed it in settings.
    locationGranted = XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION);
  }

  @Override
  public BasePresenter createPresenter() {
    return new NearbyPresenter(this);
  }

  @Override
  public void onBannerLoaded(List<BannerBean.DatasBean> banners) {
    HomeBannerAdapter bannerAdapter = this.bannerAdapter;
    // Clearing and refilling keeps the list object that bannerAdapter holds, so
    // notifyDataSetChanged sees the new banners.
    bannerList.clear();
    bannerList.addAll(banners);
    bannerAdapter.notifyDataSetChanged();
  }

  public static void refreshLocation(NearbyFragment fragment) {
    fragment.loadLocation();
  }

  public static FragmentActivity getActivityContext(NearbyFragment fragment) {
    return fragment.activity;
  }

  public final void loadLocation() {
    getLocationLayout.setVisibility(View.GONE);
    refreshLayout.setVisibility(View.VISIBLE);
    // The listener is replaced on the shared helper each time, so only the latest fragment
    // callback receives the fix.
    LocationHelper helper = LocationHelper.getInstance(activity);
    helper.listener = new LocationHelper.Listener() {
      @Override
      public void onLocated(BDLocation location) {
        // Each location fix starts again from page 1, so rows appended by earlier load-more calls
        // are replaced.
        page = 1;
        ((NearbyPresenter) presenter).loadNearby(1);
      }
    };
    helper.start();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    SmartRefreshLayout self = (SmartRefreshLayout) refreshLayout;
    // A refresh cancels any load-more in progress, so the two indicators never spin together.
    if (self.isLoading()) {
      self.finishLoadMore();
    }
    page = 1;
    ((NearbyPresenter) presenter).loadNearby(1);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    SmartRefreshLayout self = (SmartRefreshLayout) refreshLayout;
    if (self.isRefreshing()) {
      self.finishRefresh();
    }
    ((NearbyPresenter) presenter).loadNearby(++page);
  }

  @Override
  public void onNearbyLoaded(List<NearbyBean.DatasBean> datas) {
    // Page 1 replaces the rows, for example after a refresh or a location fix, and any later page
    // appends to them.
    if (page == 1) {
      nearbyList.clear();
      nearbyAdapter.setList(datas);
    } else {
      nearbyAdapter.addData(datas);
    }
    if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
    if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
  }

  @Override
  public void onFailure(int code, String text) {
    super.onFailure(code, text);
    if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
    if (refreshLayout.isLoading()) {
      // Only a failed load-more rolls the page back. For example, a failed request for page 3
      // leaves page at 2, so the next load-more asks for page 3 again. The guard keeps page from
      // dropping below 1.
      if (page > 1) page--;
      refreshLayout.finishLoadMore();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_nearby;
  }

  @Override
  public void lazyLoad() {
    if (locationGranted) {
      loadLocation();
    } else {
      getLocationLayout.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handles only request code 1025. If the user returned with the permission now granted, the
    // list is loaded.
    if (requestCode == 1025) {
      if (XXPermissions.isGranted(activity,
          Manifest.permission.ACCESS_FINE_LOCATION)) {
        loadLocation();
      } else {
        logInfo("hello");
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The permission is checked again on every resume, so a change made in system settings is
    // picked up. When it is granted, this resume also starts a new location fix and reloads page
    // 1.
    locationGranted = XXPermissions.isGranted(activity,
        Manifest.permission.ACCESS_FINE_LOCATION);
    if (locationGranted) {
      loadLocation();
    } else {
      getLocationLayout.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);
    }
  }

  public static void showDeniedDialog(NearbyFragment fragment) {
    // The dialog callback receives this fragment, so it can act on the fragment after the user
    // responds.
    fragment.showPermissionIntro("权限拒绝通知", "定位权限被永久拒绝，请手动打开定位权限",
        new LocationPermissionCallback(fragment));
  }

}
