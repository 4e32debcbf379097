/*
 * Opens a web page for a tapped banner by reading the entry at the tapped position from the
 * fragment's bannerList and starting WebViewActivity with that entry's name as title and its jump
 * URL.
 */
package app.main.home.ui.lively;

import android.content.Intent;

import com.spring.sunflower.bean.BannerBean;
import com.spring.sunflower.common.WebViewActivity;
import com.youth.banner.listener.OnBannerListener;

public class BannerClickListener implements OnBannerListener {
    public final NearbyFragment fragment;
    public BannerClickListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void OnBannerClick(Object data, int position) {
        // The data argument is ignored, so position must index bannerList directly and the list
        // must keep the banner's display order.
        BannerBean.DatasBean datasBean = fragment.bannerList.get(position);
        Intent intent = new Intent(fragment.activity, WebViewActivity.class);
        intent.putExtra("webView_title", datasBean.getBannerName());
        intent.putExtra("webView_url", datasBean.getJumpUrl());
        fragment.startActivity(intent);
    }
}
