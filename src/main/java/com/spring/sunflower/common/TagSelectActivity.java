/*
 * A registration step that asks the server for a list of labels, shows up to four of them chosen
 * at random, and lets the user keep at most two selected. showLabels pre-selects the first random
 * label. Tag clicks then add labels and push out the oldest pick once two are held. The next-step
 * button joins the selected ids and sends them to the presenter's login together with a nickname
 * chosen by the gender extra. checkLocationPermission opens the location screen and finishes on
 * every outcome: permission already granted, granted or denied after the request, or intro dialog
 * cancelled.
 */
package com.spring.sunflower.common;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.dialog.PermissionIntroDialog;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.core.home.listener.ConfirmListener;
import com.app.ui.feature.TagAdapter;
import app.mvp.core.view.RegisterInfoView;
import app.mvp.core.presenter.RegisterInfoPresenter;

/**
 * 标签选择页面
 */
public final class TagSelectActivity extends BaseCameraActivity implements RegisterInfoView {

    public GridView tagGrid;
    public TextView nextStepText;
    /**
     * selectedTags keeps selection order, so index 0 is always the oldest pick. That order is what
     * lets the click handler evict the earliest label first.
     */
    public final List<LabelBean.DatasBean> allTags = new ArrayList<>();
    public final List<LabelBean.DatasBean> selectedTags = new ArrayList<>();
    public TagAdapter tagAdapter;
    public String genderType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tag_select;
    }

    @Override
    public void initView() {
        titleView.setText("选择标签");
        // The gender extra may be absent; submitSelectedTags then treats a null gender as not "1"
        // and uses the female nickname.
        genderType = getIntent().getStringExtra("gender_type");
        String femaleNickname = getPrefString("REGISTER_NICKNAME_FEMALE", "");
        String maleNickname = getPrefString("REGISTER_NICKNAME", "");

        tagGrid = findViewById(R.id.gvTag);
        nextStepText = findViewById(R.id.tvNextStep);

        // 初期化适配器
        tagAdapter = new TagAdapter(this, allTags);

        // 绑定适配器
        tagGrid.setAdapter(tagAdapter);

        // 设置标签点击事件
        if (tagAdapter != null) {
            tagAdapter.listener = new TagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    // A click on a label that is already selected changes nothing, because labels
                    // can only be swapped, never deselected by tapping.
                    LabelBean.DatasBean tag = allTags.get(position);

                    // 检查标签是否已经被选中
                    if (!selectedTags.contains(tag)) {

                        // 如果已经选中了两个标签
                        if (selectedTags.size() >= 2) {
                            // 取消最早选中的标签
                            int index = allTags.indexOf(selectedTags.get(0));
                            allTags.get(index).setChecked(false);
                            selectedTags.remove(0);

                            // 添加当前的标签作为选中
                            tag.setChecked(true);
                            selectedTags.add(tag);

                        } else {

                            // 添加当前的标签作为选中
                            selectedTags.add(tag);
                            tag.setChecked(true);
                        }

                        // 标签状态发生变化，通知适配器更新视图
                        tagAdapter.notifyDataSetChanged();
                    }
                }
            };
        }

        // 设置进入下一步按钮点击事件
        if (nextStepText != null) {
            nextStepText.setOnClickListener(view -> submitSelectedTags(this, maleNickname, femaleNickname, view));
        }

        // 获取标签
        ((RegisterInfoPresenter) presenter).getLabels("visualizeLabel");
    }

    /**
     * Ids are joined with commas and no trailing separator. For example, ids 5 and 9 give "5,9", a
     * single id 5 gives "5", and an empty selection gives "". A gender of "1" pairs the ids with
     * the male nickname preference; any other value, including null, uses the female one.
     */
    public static void submitSelectedTags(TagSelectActivity v, String maleNickname, String femaleNickname, View view) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i <= v.selectedTags.size() - 1; i++) {
            stringBuffer.append(i < v.selectedTags.size() - 1 ? v.selectedTags.get(i).getId() + "," : v.selectedTags.get(i).getId());
        }
        String labelId = stringBuffer.toString();
        if (Objects.equals("1", v.genderType)) {
            ((RegisterInfoPresenter) v.presenter).login(v.genderType, labelId, maleNickname);
        } else {
            ((RegisterInfoPresenter) v.presenter).login(v.genderType, labelId, femaleNickname);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new RegisterInfoPresenter(this);
    }

    @Override
    public void showError(int errorCode, String msg) {

    }

    @Override
    public void showLabels(List<LabelBean.DatasBean> labels) {
        List<LabelBean.DatasBean> randomLabels = new ArrayList<>();
        Random random = new Random();

        // 最多随机选取4个标签
        int count = Math.min(4, labels.size());
        // The loop keeps drawing random indices until count distinct labels are collected; a
        // repeated pick is simply drawn again. For example, with 10 labels it stops at 4, and with
        // 3 labels it collects all 3 in random order.
        while (randomLabels.size() < count) {
            int index = random.nextInt(labels.size()); // 随机动态生成索引
            LabelBean.DatasBean label = labels.get(index); // 获取随机索引对应的标签

            // 如果随机选择的标签没有在随机标签列表中，则添加到列表中
            if (!randomLabels.contains(label)) {
                randomLabels.add(label);
            }
        }

        // 把第一个标签设置为被选择状态
        if (randomLabels.size() > 0) {
            LabelBean.DatasBean firstTag = randomLabels.get(0);
            firstTag.setChecked(true);
            // This pre-selected label enters selectedTags before any click. A user who taps two
            // more labels therefore causes this first label to be pushed out.
            selectedTags.add(firstTag);
        }

        // 更新适配器中的标签数据
        if (tagAdapter != null) {
            // The adapter's own data list is replaced wholesale, so each call to showLabels
            // discards the previously shown labels.
            tagAdapter.data.clear();
            tagAdapter.data.addAll(randomLabels);
            tagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void checkLocationPermission() {
        // Only ACCESS_FINE_LOCATION is checked and requested. The intro dialog is shown only when
        // that permission is missing.
        boolean hasLocationPermission = XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (!hasLocationPermission) {
            // 如果没有权限，显示权限介绍弹窗
            PermissionIntroDialog introDialog = new PermissionIntroDialog(this,
                    R.layout.dialog_permission_intro_location, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    XXPermissions permissionRequest = XXPermissions.with(TagSelectActivity.this);
                    permissionRequest.permission(Manifest.permission.ACCESS_FINE_LOCATION);
                    permissionRequest.request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                            // 权限被授予，显示定位 Activity
                            startActivity(new Intent(TagSelectActivity.this, LocationActivity.class));
                            finish();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions, boolean allDenied) {
                            // 权限被拒绝，显示定位 Activity
                            startActivity(new Intent(TagSelectActivity.this, LocationActivity.class));
                            finish();
                        }
                    });
                }

                @Override
                public void onCancel() {
                    // 用户取消，显示定位 Activity
                    startActivity(new Intent(TagSelectActivity.this, LocationActivity.class));
                    finish();
                }
            });
            showPopup(introDialog);
        } else {
            // 已经拥有权限，显示定位 Activity
            startActivity(new Intent(TagSelectActivity.this, LocationActivity.class));
            finish();
        }
    }
}
