/*
 * Shows a two-column grid of recommended anchors under a header that holds the first three, paging
 * data in through RecommendAnchorsPresenter. Refresh, load-more, lazy load and repeated visibility
 * all call loadRecommendAnchors. Results arrive through showAnchors or onFailure, which share
 * pageIndex to decide whether to rebuild the header and list or to append. Tapping a grid card or
 * a header cover opens PersonalDetailActivity. Tapping hello either gets audio and camera
 * permission and then calls applyLiveChat, or runs a block-list check through BlackListCallback.
 * The target fields set by a hello tap in the grid are read again later by onRecommendFailed to
 * start a video call.
 */
package app.torvera.home.trypanocidal.lively;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.bean.RecommendAnchorsBean;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import app.core.home.listener.ConfirmListener;
import app.torvera.home.trypanocidal.RecommendAnchorsCallback;
import torvera.trypanocidal.adapter.RecommendAdapter;
import app.torvera.home.trypanocidal.banner.BlackListCallback;
import app.torvera.home.trypanocidal.banner.RecommendAnchorsPresenter;
import com.lxj.xpopup.XPopup;
import androidx.fragment.app.FragmentActivity;

public class RecommendFragment extends BaseMvpFragment implements RecommendAnchorsCallback, OnLoadMoreListener, OnRefreshListener {


    /**
     * The adapter is built on this list, and both grid click listeners read from it by the
     * position they receive. It is cleared whenever a page-1 result arrives.
     */
    public List<RecommendAnchorsBean.DatasBean> recommendList = new ArrayList<>();
    public ImageView iconNo1, iconNo2, iconNo3;
    /**
     * Read once in initView, and an empty string when the preference is unset. It is sent as the
     * current user on every live-chat and block-list request made here.
     */
    public String userId;
    /**
     * Together with targetAvatar and targetNickname, this holds the anchor from the last hello tap
     * in the grid. The same values are also written to preferences, and onRecommendFailed uses
     * them to start a video call.
     */
    public String targetId;
    public String targetAvatar;
    public String targetNickname;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * The last page requested. A value of 1 makes the next showAnchors rebuild the header and
     * list; a higher value makes it append. It only moves through onRefresh, onLoadMore, onFailure
     * and setUserVisibleHint.
     */
    public int pageIndex = 1;
    public TextView nameNo1, nameNo2, nameNo3;
    public TextView ageNo1, ageNo2, ageNo3;
    public RoundedImageView coverNo1, coverNo2, coverNo3;
    public RecommendAdapter adapter;
    public TextView rankNo1;
    public TextView rankNo2;
    public TextView rankNo3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lively;
    }

    @Override
    public void initView() {
        userId = getPrefString("USERID", "");
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.rvRecyclerView);
        // Two cards per row.
        RecyclerView.LayoutManager manager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(manager);
        // the instance itself is not kept
        new XPopup.Builder(activity);
        adapter = new RecommendAdapter(R.layout.adapter_recommend_new_discover, recommendList);
        // The header is inflated against the list's parent without attaching it, so it gets
        // suitable layout params while the adapter owns it as a header view.
        View header = getLayoutInflater().inflate(R.layout.fragment_lively_head, (ViewGroup) recyclerView.getParent(), false);
        coverNo1 = header.findViewById(R.id.ivCover_no1);
        rankNo1 = header.findViewById(R.id.new_home_no1_txt);
        nameNo1 = header.findViewById(R.id.new_home_no1_name);
        ageNo1 = header.findViewById(R.id.new_home_no1_age);
        iconNo1 = header.findViewById(R.id.new_home_no1_icon);
        coverNo2 = header.findViewById(R.id.ivCover_no2);
        rankNo2 = header.findViewById(R.id.new_home_no2_txt);
        nameNo2 = header.findViewById(R.id.new_home_no2_name);
        ageNo2 = header.findViewById(R.id.new_home_no2_age);
        iconNo2 = header.findViewById(R.id.new_home_no2_icon);
        coverNo3 = header.findViewById(R.id.ivCover_no3);
        rankNo3 = header.findViewById(R.id.new_home_no3_txt);
        nameNo3 = header.findViewById(R.id.new_home_no3_name);
        ageNo3 = header.findViewById(R.id.new_home_no3_age);
        iconNo3 = header.findViewById(R.id.new_home_no3_icon);

        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        // this fragment listens for both refresh and load-more
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RecommendAnchorsBean.DatasBean anchor = recommendList.get(position);
                Intent intent = new Intent(getActivity(), PersonalDetailActivity.class);
                intent.putExtra("TARGET_ID", String.valueOf(anchor.getMemberId()));
                startActivity(intent);
            }
        });


        adapter.addChildClickViewIds(R.id.ivHello);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The anchor's status chooses the path below. Before branching, its id, photo and
                // nickname are stored in both the fields and preferences.
                RecommendAnchorsBean.DatasBean anchor = recommendList.get(position);
                String status = anchor.getStatus();
                targetId = anchor.getMemberId();
                targetAvatar = anchor.getPhoto();
                targetNickname = anchor.getNickname();
                putPrefString("USERID_OTHER", targetId);
                putPrefString("AVATAR_OTHER", targetAvatar);
                putPrefString("NICKNAME_OTHER", targetNickname);
                // Status "4" takes the live-chat path; any other status only asks the server
                // whether chat is blocked.
                if (status.equals("4")){
                    // The explanation dialog is skipped only when microphone and camera are both
                    // already granted.
                    if (XXPermissions.isGranted(activity, "android.permission.RECORD_AUDIO") && XXPermissions.isGranted(activity, "android.permission.CAMERA")) {
                        ((RecommendAnchorsPresenter) presenter).applyLiveChat(userId, targetId);
                    } else {
                        // Titles and descriptions are passed in matching order, audio first and
                        // camera second. The system permission request runs only after the user
                        // confirms this dialog.
                        showPermissionListIntro(new String[]{getString(R.string.permission_audio_title), getString(R.string.permission_camera_title)}, new String[]{getString(R.string.permission_audio_desc), getString(R.string.permission_camera_desc)}, new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The static helper lets this anonymous listener reach the
                                // fragment's activity field.
                                XXPermissions permissionRequest = XXPermissions.with(getHostActivity(RecommendFragment.this));
                                permissionRequest.permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
                                permissionRequest.request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> granted, boolean isAll) {
                                                // isAll is false when only one of the two
                                                // permissions was granted. That case shows the same
                                                // denied notice as a full refusal, and no chat is
                                                // applied.
                                                if (isAll) {
                                                    ((RecommendAnchorsPresenter) presenter).applyLiveChat(userId, targetId);
                                                } else {
                                                    showPermissionIntro(getString(R.string.permission_denied_title), "\u65e0\u6cd5\u6b63\u5e38\u8fdb\u884c\u89c6\u9891\u901a\u8bdd", null);
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> denied, boolean never) {
                                                showPermissionIntro(getString(R.string.permission_denied_title), "\u65e0\u6cd5\u6b63\u5e38\u8fdb\u884c\u89c6\u9891\u901a\u8bdd", null);
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                }else {
                    // Sends chatIsBlack(targetId, userId), with BlackListCallback handling the
                    // answer. The request is registered on the presenter through addDisposable.
                    RecommendAnchorsPresenter anchorsPresenter = (RecommendAnchorsPresenter)presenter;
                    anchorsPresenter.addDisposable(anchorsPresenter.apiService.chatIsBlack(targetId, userId), new BlackListCallback(anchorsPresenter,anchorsPresenter.view));
                }
            }
        });
    }

    /**
     * Static accessor for the fragment's activity field, used from inside the nested permission
     * listener.
     */
    public static FragmentActivity getHostActivity(RecommendFragment fragment) {
        return fragment.activity;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RecommendAnchorsPresenter(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }


    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        // Ends a load-more that is still running before the page counter is reset, so only the
        // refresh is pending.
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshEvent;
        if (layout.isLoading()) {
            layout.finishLoadMore();
        }
        pageIndex = 1;
        ((RecommendAnchorsPresenter) presenter).loadRecommendAnchors(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // The mirror of onRefresh: an active refresh is ended first, then pageIndex is incremented
        // before it is sent. For example, pageIndex 1 requests page 2.
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshEvent;
        if (layout.isRefreshing()) {
            layout.finishRefresh();
        }
        ((RecommendAnchorsPresenter) presenter).loadRecommendAnchors(++pageIndex);
    }

    @Override
    public void lazyLoad() {
        // Delegates to loadData, which requests page 1 without touching pageIndex.
        loadData();
    }

    @Override
    public void loadData() {
        ((RecommendAnchorsPresenter) presenter).loadRecommendAnchors(1);
    }

    @Override
    public void showAnchors(List<RecommendAnchorsBean.DatasBean> datas) {
        // Both lists are built fresh on each call, so the clears inside the page-1 branch act on
        // lists that are already empty.
        List<RecommendAnchorsBean.DatasBean> first3DataList = new ArrayList<>();
        List<RecommendAnchorsBean.DatasBean> otherDataList = new ArrayList<>();
        // On page 1, the shared list is emptied and handed back to the adapter before anything is
        // appended.
        if (pageIndex == 1) {
            recommendList.clear();
            first3DataList.clear();
            otherDataList.clear();
            adapter.setList(recommendList);
        }
        if (pageIndex == 1) {
            // Indices 0 to 2 go to the header and the rest go to the grid. For example, 10 items
            // put 3 in the header and 7 in the grid. With 2 items, slots one and two are filled
            // and slot three keeps what it showed before. An empty result changes no header slot.
            for (int i = 0; i < datas.size(); i++) {
                if (i==0||i==1||i==2){
                    RecommendAnchorsBean.DatasBean dataDTO = datas.get(i);
                    first3DataList.add(dataDTO);
                }else {
                    RecommendAnchorsBean.DatasBean dataDTO = datas.get(i);
                    otherDataList.add(dataDTO);
                }

            }
            // Each branch fills only the slots it has data for. A slot gets its cover (the photo
            // is used when coverUrl is empty), mood text, nickname, age with a fixed suffix, and
            // the chat and profile click handlers.
            if (first3DataList.size() == 1) {
                String cover1 = first3DataList.get(0).getCoverUrl();

                Glide.with(getContext()).load(TextUtils.isEmpty(cover1) ? first3DataList.get(0).getPhoto() : cover1).into(coverNo1);
                showMood(rankNo1, first3DataList.get(0));
                nameNo1.setText(first3DataList.get(0).getNickname());
                ageNo1.setText(first3DataList.get(0).getAge() + "\u5c81");
                bindChatClick(iconNo1, first3DataList.get(0).getMemberId());
                bindProfileClick(coverNo1, first3DataList.get(0).getMemberId());
            } else if (first3DataList.size() == 2) {
                {
                    String cover1 = first3DataList.get(0).getCoverUrl();

                    Glide.with(getContext()).load(TextUtils.isEmpty(cover1) ? first3DataList.get(0).getPhoto() : cover1).into(coverNo1);

                    showMood(rankNo1, first3DataList.get(0));
                    nameNo1.setText(first3DataList.get(0).getNickname());
                    ageNo1.setText(first3DataList.get(0).getAge() + "\u5c81");
                }
                {
                    String cover2 = first3DataList.get(1).getCoverUrl();
                    Glide.with(getContext()).load(TextUtils.isEmpty(cover2) ? first3DataList.get(1).getPhoto() : cover2).into(coverNo2);
                    showMood(rankNo2, first3DataList.get(1));
                    nameNo2.setText(first3DataList.get(1).getNickname());
                    ageNo2.setText(first3DataList.get(1).getAge() + "\u5c81");
                }
                bindChatClick(iconNo1, first3DataList.get(0).getMemberId());
                bindChatClick(iconNo2, first3DataList.get(1).getMemberId());
                bindProfileClick(coverNo1, first3DataList.get(0).getMemberId());
                bindProfileClick(coverNo2, first3DataList.get(1).getMemberId());
            } else if (first3DataList.size() == 3) {
                {
                    String cover1 = first3DataList.get(0).getCoverUrl();
                    Glide.with(getContext()).load(TextUtils.isEmpty(cover1) ? first3DataList.get(0).getPhoto() : cover1).into(coverNo1);
                    showMood(rankNo1, first3DataList.get(0));
                    nameNo1.setText(first3DataList.get(0).getNickname());
                    ageNo1.setText(first3DataList.get(0).getAge() + "\u5c81");
                }
                {
                    String cover2 = first3DataList.get(1).getCoverUrl();
                    Glide.with(getContext()).load(TextUtils.isEmpty(cover2) ? first3DataList.get(1).getPhoto() : cover2).into(coverNo2);
                    showMood(rankNo2, first3DataList.get(1));
                    nameNo2.setText(first3DataList.get(1).getNickname());
                    ageNo2.setText(first3DataList.get(1).getAge() + "\u5c81");
                }
                {
                    String cover3 = first3DataList.get(2).getCoverUrl();
                    Glide.with(getContext()).load(TextUtils.isEmpty(cover3) ? first3DataList.get(2).getPhoto() : cover3).into(coverNo3);
                    showMood(rankNo3, first3DataList.get(2));
                    nameNo3.setText(first3DataList.get(2).getNickname());
                    ageNo3.setText(first3DataList.get(2).getAge() + "\u5c81");
                }
                bindChatClick(iconNo1, first3DataList.get(0).getMemberId());
                bindChatClick(iconNo2, first3DataList.get(1).getMemberId());
                bindChatClick(iconNo3, first3DataList.get(2).getMemberId());
                bindProfileClick(coverNo1, first3DataList.get(0).getMemberId());
                bindProfileClick(coverNo2, first3DataList.get(1).getMemberId());
                bindProfileClick(coverNo3, first3DataList.get(2).getMemberId());
            }
        } else {
            // On later pages, every item goes to the grid and the header is left alone.
            otherDataList.addAll(datas);
        }
        // On page 1 this appends only the items after the third; on later pages it appends the
        // whole batch.
        adapter.addData(otherDataList);
        // Either refresh or load-more may have led here, so whichever indicator is running is
        // stopped.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
    }

    @Override
    public void onFailure(int code, String text) {
        super.onFailure(code, text);
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        // A failed load-more undoes the increment from onLoadMore. For example, a failed request
        // for page 3 leaves pageIndex at 2, so the next load-more asks for page 3 again. A failed
        // refresh leaves it at 1.
        if (refreshLayout.isLoading()) {
            if (pageIndex > 1) pageIndex--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRecommendLoaded() {
        ToastUtils.showShort("\u6253\u62db\u547c\u6210\u529f");
    }

    @Override
    public void onRecommendFailed() {
        // Opens the video call screen as the caller, using the id, avatar and nickname stored by
        // the last hello tap in the grid.
        Intent videoIntent = new Intent(activity, ChatVideoActivity.class);
        videoIntent.putExtra("isSelfDial", true);
        videoIntent.putExtra("videoCallOtherId", targetId);
        videoIntent.putExtra("videoCallOtherFaceUrl", targetAvatar);
        videoIntent.putExtra("videoCallOtherNickname", targetNickname);
        startActivity(videoIntent);
    }

    /** Shows the anchor's first online mood, when the server sends one. */
    public void showMood(TextView rankView, RecommendAnchorsBean.DatasBean anchor) {
        List<RecommendAnchorsBean.DatasBean.OnlineMoodVBean> moods = anchor.getOnlineMoodV();
        // A null or empty list leaves whatever text the view already had, which may come from an
        // earlier page-1 load.
        if (moods != null && !moods.isEmpty()) {
            rankView.setText(moods.get(0).getName());
        }
    }

    /**
     * The listener is replaced on each page-1 load, so a header slot always checks the member it
     * currently shows. It sends chatIsBlack with that memberId and leaves targetId and the other
     * target fields unchanged.
     */
    public void bindChatClick(ImageView view, final String memberId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RecommendAnchorsPresenter)presenter).addDisposable(((RecommendAnchorsPresenter) presenter).apiService.chatIsBlack(memberId, userId), new BlackListCallback(((RecommendAnchorsPresenter)presenter),((RecommendAnchorsPresenter)presenter).view));
            }
        });
    }

    /**
     * Opens the detail screen for the captured memberId, which is already a string, so no
     * conversion is needed here.
     */
    public void bindProfileClick(RoundedImageView view, final String memberId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PersonalDetailActivity.class);
                intent.putExtra("TARGET_ID", memberId);
                startActivity(intent);
            }
        });
    }

    /**
     * Counts the times this fragment has become visible to the user. It is never reset.
     */
    public int visibleCount = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleCount++;
            // The first time the fragment becomes visible, nothing is loaded here. From the second
            // time on, page 1 is requested again and pageIndex goes back to 1. For example,
            // visible, hidden, visible gives a count of 2 and triggers a reload.
            if (visibleCount > 1) {
                ((RecommendAnchorsPresenter) presenter).loadRecommendAnchors(1);
                pageIndex = 1;
            }
        }
    }
}
