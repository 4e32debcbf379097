/*
 * Shows the daily task and sign-in screen: the user's avatar, nickname and sign-in state, plus a
 * newbie task list and a daily task list. initView binds the views and wires the click handlers,
 * and onResume re-requests the task list and sign-in info through the AwardDataPresenter every
 * time the screen returns to the foreground. The observers passed to the presenter report back
 * through the AwardDataView callbacks onSignInSuccessful, onGetSigned and showTasks. The stored
 * gender preference decides whether rewards are worded as coins or diamonds. A scroll listener
 * fades the toolbar in as the content scrolls.
 */
package com.spring.sunflower.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.SignInBean;
import com.spring.sunflower.bean.TaskBean;
import com.spring.sunflower.bean.TaskItemBean;
import com.spring.sunflower.widget.TaskItemView;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import app.common.util.display.ScreenUtils;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.ui.main.task.SignInListObserver;
import app.ui.main.task.SignInObserver;
import app.ui.main.task.AwardDataView;
import app.ui.main.task.TaskObserver;
import app.ui.main.task.AwardDataPresenter;
import app.core.main.util.StatusBarUtils;
import app.torvera.home.trypaneid.RetrofitClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class TaskActivity extends BaseCameraActivity implements AwardDataView, TaskItemView.OnTaskItemClickListener {

    public RoundedImageView avatar;

    public TextView nickname;

    public TextView signInfo;

    public TextView signButton;

    public TaskItemView newerTaskView;

    public TaskItemView dailyTaskView;

    public Toolbar toolbar;

    public TextView tvTitle;

    public androidx.appcompat.app.ActionBar actionBar;

    public NestedScrollView nestedScrollView;

    public LinearLayout signInfoLayout;

    public TextView signAward;

    public TextView signAwardType;

    /**
     * Last clamped scroll distance in pixels, between 0 and the fade limit, used to derive the
     * toolbar alpha.
     */
    public int scrollOffset = 0;

    /**
     * Gender from preferences; "1" selects coin wording and any other value selects diamond
     * wording, both here and in onSignInSuccessful.
     */
    public String gender = "1";

    @Override
    public void initView() {
        String photo = getStringPreference("PHOTO", "");
        String nicknameString = getStringPreference("NICKNAME", "");
        // Read before the sign hint is chosen below, because the hint text depends on it.
        gender = getStringPreference("GENDER", "1");
        avatar = findViewById(R.id.rivAvatar);
        ((RequestBuilder) Glide.with(this).load(photo).placeholder(R.drawable.ic_placeholder)).into(avatar);
        nickname = findViewById(R.id.tvNickname);
        nickname.setText(nicknameString);
        signInfo = findViewById(R.id.tvSignInfo);
        if("1".equals(gender)){
            signInfo.setText("未签到,签到可以领取金币奖励哦~");
        }else{
            signInfo.setText("未签到,签到可以领取钻石奖励哦~");
        }

        signButton = findViewById(R.id.tvSign);
        newerTaskView = findViewById(R.id.tivNewerTask);
        dailyTaskView = findViewById(R.id.tivDailyTask);
        toolbar = findViewById(R.id.toolBar);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("任务奖励");
        signInfoLayout = findViewById(R.id.llSignInfo);
        signAward = findViewById(R.id.tvSignAward);
        signAwardType = findViewById(R.id.tvSignAwardType);

        nestedScrollView = findViewById(R.id.nestedScrollView);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            private int lastScrollY = 0;

            // Fade distance: 170dp converted to pixels, so on a 3x density screen it is 510 px.
            private int maxScrollY = ScreenUtils.dpToPx(TaskActivity.this, 170.0F);

            // Primary color with its alpha byte masked to zero, so an alpha can be OR-ed into the
            // top 8 bits.
            private int scrimColor = androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00FFFFFF;

            private int fontColor = androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.white);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The color is recomputed only when the previous recorded position was below the
                // limit, so while the view stays past it the toolbar keeps its last, fully opaque
                // color.
                if (lastScrollY < maxScrollY) {
                    scrollY = Math.min(maxScrollY, scrollY);
                    scrollOffset = scrollY <= maxScrollY ? scrollY : maxScrollY;
                    // 标题栏背景透明度随滚动距离变化
                    toolbar.setBackgroundColor(((255 * scrollOffset) / maxScrollY) << 24 | scrimColor);
                }

                lastScrollY = scrollY;
            }
        });


        // Start fully transparent to match a scroll offset of 0 before any scroll event arrives.
        toolbar.setBackgroundColor(0);
        tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
        actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // The status bar is made transparent, then the toolbar gets top padding so its contents
        // sit below the status bar instead of under it.
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.applyStatusBarPadding(this, toolbar);

        // Only the newbie list reports item clicks to this activity; the daily list gets no
        // listener here.
        newerTaskView.setOnTaskItemClickListener(this);
        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (app.common.utils.ui.ClickUtils.isFastClick()) {
                    return;
                }
                // The presenter comes from createPresenter, so this cast relies on it always
                // returning an AwardDataPresenter.
                AwardDataPresenter taskPresenter = (AwardDataPresenter) presenter;
                // Sends the sign-in request; the presenter holds the subscription and the observer
                // delivers the result back to this view.
                taskPresenter.addDisposable(RetrofitClient.getInstance().getApiService().signIn(),
                        new SignInListObserver(taskPresenter, taskPresenter.view));
            }
        });

    }

    @Override
    public BasePresenter createPresenter() {
        return new AwardDataPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AwardDataPresenter taskPresenter = (AwardDataPresenter) presenter;
        // Runs on every resume rather than once in initView, so task progress and sign state
        // refresh after returning from other screens.
        taskPresenter.addDisposable(RetrofitClient.getInstance().getApiService().getTaskList(),
                new TaskObserver(taskPresenter));
        taskPresenter.addDisposable(RetrofitClient.getInstance().getApiService().getSignInInfo(),
                new SignInObserver(taskPresenter));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void onSignInSuccessful(SignInBean.DatasBean datasBean) {
        signInfoLayout.setVisibility(View.VISIBLE);
        signInfo.setVisibility(View.GONE);
        signAward.setText(datasBean.getAward());
        signButton.setBackgroundResource(R.drawable.ic_btn_bg_gray_fill_corner_5);
        signButton.setText("已签到");
        signButton.setClickable(false);
        if("1".equals(gender)){
            signAwardType.setText("金币");
        }else{
            signAwardType.setText("钻石");
        }
    }

    @Override
    public void onGetSigned() {
        signInfoLayout.setVisibility(View.GONE);
        signInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTasks(TaskBean.DatasBean datasBean) {
        // Both views are emptied and notified first, so a refresh replaces the old items instead
        // of appending to them.
        newerTaskView.taskList.clear();
        newerTaskView.adapter.notifyDataSetChanged();
        dailyTaskView.taskList.clear();
        dailyTaskView.adapter.notifyDataSetChanged();
        List<TaskBean.DatasBean.TaskNewbieListBean> taskNewbieList = datasBean.getTaskNewbieList();
        List<TaskBean.DatasBean.TaskDailyListBean> taskDailyList = datasBean.getTaskDailyList();

        List<TaskItemBean> dailyTaskItemList = new ArrayList<>();
        List<TaskItemBean> newerTaskItemList = new ArrayList<>();
        for (TaskBean.DatasBean.TaskNewbieListBean taskNewbieListBean : taskNewbieList) {
            TaskItemBean taskItemBean = new TaskItemBean();
            taskItemBean.setId(taskNewbieListBean.getId());
            taskItemBean.setTaskId(taskNewbieListBean.getTaskId());
            taskItemBean.setMemberId(taskNewbieListBean.getMemberId());
            taskItemBean.setAwardV(taskNewbieListBean.getAwardV());
            taskItemBean.setConditions(taskNewbieListBean.getConditions());
            taskItemBean.setCompleted(taskNewbieListBean.getCompleted());
            taskItemBean.setTaskCode(taskNewbieListBean.getTaskCode());
            taskItemBean.setTaskName(taskNewbieListBean.getTaskName());
            taskItemBean.setTaskDesc(taskNewbieListBean.getTaskDesc());
            taskItemBean.setTaskImgPath(taskNewbieListBean.getTaskImgPath());
            taskItemBean.setTaskType(taskNewbieListBean.getTaskType());
            taskItemBean.setUserType(taskNewbieListBean.getUserType());
            taskItemBean.setCreateTime(taskNewbieListBean.getCreateTime());
            taskItemBean.setStatus(taskNewbieListBean.getStatus());
            taskItemBean.setUpdateTime(taskNewbieListBean.getUpdateTime());
            // Newbie items show the arrow icon and daily items do not; the rest of each item is a
            // field-by-field copy of the server bean.
            taskItemBean.setIvArrow(true);
            newerTaskItemList.add(taskItemBean);

        }


        for (TaskBean.DatasBean.TaskDailyListBean dailyBean : taskDailyList) {
            TaskItemBean taskItemBean = new TaskItemBean();
            taskItemBean.setId(dailyBean.getId());
            taskItemBean.setTaskId(dailyBean.getTaskId());
            taskItemBean.setMemberId(dailyBean.getMemberId());
            taskItemBean.setAwardV(dailyBean.getAwardV());
            taskItemBean.setConditions(dailyBean.getConditions());
            taskItemBean.setCompleted(dailyBean.getCompleted());
            taskItemBean.setTaskCode(dailyBean.getTaskCode());
            taskItemBean.setTaskName(dailyBean.getTaskName());
            taskItemBean.setTaskDesc(dailyBean.getTaskDesc());
            taskItemBean.setTaskImgPath(dailyBean.getTaskImgPath());
            taskItemBean.setTaskType(dailyBean.getTaskType());
            taskItemBean.setUserType(dailyBean.getUserType());
            taskItemBean.setCreateTime(dailyBean.getCreateTime());
            taskItemBean.setStatus(dailyBean.getStatus());
            taskItemBean.setUpdateTime(dailyBean.getUpdateTime());
            taskItemBean.setIvArrow(false);
            dailyTaskItemList.add(taskItemBean);

        }


        newerTaskView.setTitle("新手任务");
        newerTaskView.setData(newerTaskItemList);
        dailyTaskView.setTitle("日常任务");
        dailyTaskView.setData(dailyTaskItemList);
    }

}
