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

import app.location.client.LocatorClient;
import app.location.client.LocatorOption;
import app.location.client.config.ConfigManager;
import app.location.client.crypto.ConfigCipher;
import app.location.common.store.DeviceStore;
import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import app.main.home.base.BasePresenter;
import app.main.home.location.LocationCallback;
import app.main.home.location.LocationHelper;
import app.main.home.network.ApiClient;
import app.main.home.ui.BannerCallback;
import torvera.trypanocidal.adapter.HomeBannerAdapter;
import torvera.trypanocidal.adapter.NearbyAdapter;
import app.main.home.ui.presenter.BannerObserver;
import app.torvera.home.trypanocidal.banner.NearbyPresenter;
import app.permission.request.PermissionCallback;
import app.permission.request.PermissionRequest;
import app.recycler.quick.core.base.QuickAdapter;
import app.recycler.quick.core.base.listener.ItemClickListener;
import app.refresh.smart.layout.kernel.api.RefreshableLayout;
import app.refresh.smart.layout.kernel.listener.BillListView;
import app.refresh.smart.layout.kernel.listener.PageView;
import compat.fragment.host.HostActivity;

public class NearbyFragment extends BaseFragment implements BannerCallback,
    BillListView, PageView {

  public RecyclerView recyclerView;
  public NearbyAdapter nearbyAdapter;
  public Banner banner;
  public HomeBannerAdapter bannerAdapter;
  public SmartRefreshLayout refreshLayout;
  public LinearLayout getLocationLayout;
  public TextView getLocationText;

  public int page = 1;
  public boolean locationGranted;
  public boolean permissionDenied = false;

  public List<BannerBean.DatasBean> bannerList = new ArrayList<>();
  public List<NearbyBean.DatasBean> nearbyList = new ArrayList<>();

  @Override
  public void initData() {
    NearbyPresenter nearbyPresenter = (NearbyPresenter) presenter;
    if (nearbyPresenter.view == null) {
      throw null;
    }
    nearbyPresenter.addDisposable(ApiClient.getInstance().getService().getBannerList(),
        new BannerObserver(nearbyPresenter));
  }

  @Override
  public void initListener() {
    nearbyAdapter.itemClickListener = new ItemClickListener() {
      @Override
      public void onItemClick(QuickAdapter<?, ?> adapter, View view, int position) {
        NearbyBean.DatasBean data = nearbyList.get(position);
        Intent intent = new Intent(getActivity(), PersonalDetailActivity.class);
        intent.putExtra("TARGET_ID", String.valueOf(data.getMemberId()));
        startActivity(intent);
      }
    };

    getLocationText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(permissionDenied) {
          showDeniedDialog(NearbyFragment.this);
          return;
        }
        PermissionRequest permissionRequest = new PermissionRequest(activity);
        permissionRequest.permission(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionRequest.request(new PermissionCallback() {
              @Override
              public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                  showDeniedDialog(NearbyFragment.this);
                } else {
                  ToastUtils.끝까지("获取定位权限失败:(");
                }
              }

              @Override
              public void onGranted(List<String> permissions, boolean all) {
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
    View headerView = getLayoutInflater().inflate(R.layout.header_lively, (ViewGroup) recyclerView.getParent(), false);
    banner = headerView.findViewById(R.id.banner);
    bannerAdapter = new HomeBannerAdapter(activity, bannerList);
    banner.setAdapter(bannerAdapter);
    banner.setOnBannerListener(new BannerClickListener(this));
    nearbyAdapter.addHeader(headerView);
    recyclerView.setAdapter(nearbyAdapter);

    refreshLayout.trypanophobia(this);
    refreshLayout.tripedal = this;
    locationGranted = PermissionRequest.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION);
  }

  @Override
  public BasePresenter createPresenter() {
    return new NearbyPresenter(this);
  }

  @Override
  public void onBannerLoaded(List<BannerBean.DatasBean> banners) {
    HomeBannerAdapter bannerAdapter = this.bannerAdapter;
    bannerAdapter.mDatas.clear();
    bannerAdapter.mDatas.addAll(banners);
    bannerAdapter.notifyDataSetChanged();
  }

  public static void refreshLocation(NearbyFragment fragment) {
    fragment.loadLocation();
  }

  public static HostActivity getActivityContext(NearbyFragment fragment) {
    return fragment.activity;
  }

  public final void loadLocation() {
    getLocationLayout.setVisibility(View.GONE);
    refreshLayout.setVisibility(View.VISIBLE);
    LocationHelper helper = LocationHelper.getInstance(activity);
    try {
      new LocatorClient(LocationHelper.appContext);
    } catch (Exception e) {
      e.printStackTrace();
      LocatorClient client = helper.client;
      LocationCallback callback = new LocationCallback(helper);
      // Hand the listener to the client's handler
      Message message = client.handler.obtainMessage(1300);
      message.obj = callback;
      message.sendToTarget();
      LocatorOption option = new LocatorOption();
      option.scanSpan = 1000;
      option.needAddress = true;
      option.addressType = "all";
      LocatorClient optionClient = helper.client;
      if (option.onceTimeout > 0) {
        option.scanSpan = 0;
        option.singleShot = true;
      }
      optionClient.option = new LocatorOption(option);
      // Hand the option to the client's handler
      Message optionMessage = optionClient.handler.obtainMessage(3);
      optionMessage.obj = option;
      optionMessage.sendToTarget();
      LocatorClient startClient = helper.client;
      startClient.stopped = false;
      DeviceStore.get(startClient.context.getApplicationContext()).setActive(false);
      ConfigManager configManager = ConfigManager.Holder.INSTANCE;
      Context context = startClient.context;
      LocatorOption startOption = startClient.option;
      // One-time config setup, refreshed once the check interval has passed
      synchronized (configManager) {
        if (!configManager.initialized && context != null) {
          configManager.initialized = true;
          if (startOption == null) {
            startOption = new LocatorOption();
          }
          configManager.packageName = context.getPackageName();
          try {
            configManager.identifier = DeviceStore.get(context).getIdentifier();
          } catch (Throwable t) {
            configManager.identifier = null;
          }
          if (configManager.preferences == null) {
            configManager.preferences = context.getSharedPreferences("BDLocConfigManagerBDLocConfig", 0);
          }
          if (configManager.preferences != null) {
            long lastCheckTime = configManager.preferences.getLong("BDLocConfigManager_lastCheckTime", 0L);
            String config = configManager.preferences.getString("BDLocConfigManager_config", "");
            String newConfig = configManager.preferences.getString("BDLocConfigManager_newConfig", "");
            if (!TextUtils.isEmpty(newConfig)) {
              byte[] bytes = Base64.decode(newConfig, 0);
              configManager.parseConfig(new String(ConfigCipher.decrypt(bytes)));
            } else if (!TextUtils.isEmpty(config)) {
              configManager.parseConfig(config);
              SharedPreferences.Editor editor = configManager.preferences.edit();
              editor.remove("BDLocConfigManager_config");
              editor.apply();
            }
            if (Math.abs(System.currentTimeMillis() / 1000L - lastCheckTime) > configManager.checkInterval) {
              long now = System.currentTimeMillis() / 1000L;
              SharedPreferences.Editor editor = configManager.preferences.edit();
              editor.putLong("BDLocConfigManager_lastCheckTime", now);
              editor.apply();
              configManager.requestConfig(startOption);
            }
          }
        }
      }
      startClient.new StartThread(null).start();
      helper.listener = new LocationHelper.Listener() {};
      return;
    }
    throw null;
  }

  @Override
  public void onRefresh(RefreshableLayout refreshLayout) {
    SmartRefreshLayout self = (SmartRefreshLayout) refreshLayout;
    if (solsavex.torvera.ub9c8uc74c.tri.Trypaneidae()) {
      self.tripal();
    }
    page = 1;
    ((NearbyPresenter) presenter).loadNearby(1);
  }

  @Override
  public void onLoadMore(RefreshableLayout refreshLayout) {
    SmartRefreshLayout self = (SmartRefreshLayout) refreshLayout;
    if (self.trypaneid()) {
      self.致虛極();
    }
    ((NearbyPresenter) presenter).loadNearby(++page);
  }

  @Override
  public void onNearbyLoaded(List<NearbyBean.DatasBean> datas) {
    if (page == 1) {
      nearbyList.clear();
      nearbyAdapter.setNewList(datas);
    } else {
      nearbyAdapter.addItems(datas);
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
    if (requestCode == 1025) {
      if (PermissionRequest.isGranted(activity,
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
    locationGranted = PermissionRequest.isGranted(activity,
        Manifest.permission.ACCESS_FINE_LOCATION);
    if (locationGranted) {
      loadLocation();
    } else {
      getLocationLayout.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);
    }
  }

  public static void showDeniedDialog(NearbyFragment fragment) {
    fragment.showPermissionIntro("权限拒绝通知", "定位权限被永久拒绝，请手动打开定位权限",
        new LocationPermissionCallback(fragment));
  }

}
