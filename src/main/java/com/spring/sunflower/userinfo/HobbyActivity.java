/*
 * Lets a new user pick interest labels from a three-column grid and submit them to finish
 * registration. RegisterInfoPresenter loads the labels, and onLabelsLoaded puts them into the
 * grid. Each tap toggles one label's selection and background and recolors the done button, while
 * selectedIds keeps the chosen ids in tap order. The done button joins the ids and calls login
 * with the gender extra and a stored nickname. onComplete then opens MainActivity and closes this
 * screen, and onError shows the status code and message.
 */
package com.spring.sunflower.userinfo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.bean.LabelBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import lib.base.core.view.HobbyView;
import app.module.home.userinfo.HobbyLabelAdapter;
import app.mvp.core.presenter.RegisterLabelObserver;
import app.mvp.core.presenter.RegisterInfoPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.log.util.TextBuilders;

public class HobbyActivity extends BaseCameraActivity
        implements HobbyView, OnItemClickListener {

    public RecyclerView recyclerView;
    public TextView doneView;
    public GradientDrawable doneBackground;
    /**
     * This list is re-pointed at the adapter's data so that a click position indexes the same
     * label the grid shows.
     */
    public List<LabelBean.DatasBean> labels = new ArrayList<>();
    public HobbyLabelAdapter labelAdapter;
    public String gender;
    /**
     * Holds the ids of the selected labels in the order they were chosen; each toggle adds or
     * removes one.
     */
    public List<String> selectedIds = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new RegisterInfoPresenter(this);
    }

    @Override
    public void onError(int code, String errorMessage) {
        ToastUtils.showShort("状态码：" + code + ",原因：" + errorMessage);
    }

    @Override
    public void onComplete() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hobby;
    }

    @Override
    public void initView() {
        gender = getIntent().getStringExtra("gender_type");
        String nicknameFemale = getPrefString("REGISTER_NICKNAME_FEMALE", "");
        String nickname = getPrefString("REGISTER_NICKNAME", "");
        titleView.setText("个性爱好");
        recyclerView = findViewById(R.id.rvRecyclerView);
        doneView = findViewById(R.id.tvDone);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        labelAdapter = new HobbyLabelAdapter(R.layout.adapter_item_hobby, labels);
        recyclerView.setAdapter(labelAdapter);
        RegisterInfoPresenter hobbyPresenter = (RegisterInfoPresenter) presenter;
        // The grid starts out showing the empty labels list, and onLabelsLoaded replaces it with
        // the loaded labels.
        hobbyPresenter.loadLabels(hobbyPresenter.settings.getList("visualizeLabel"),
                new RegisterLabelObserver(hobbyPresenter, hobbyPresenter.target));

        labelAdapter.setOnItemClickListener(this);

        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no label selected the tap does nothing, so login is never sent with an
                // empty id list.
                if (selectedIds.size() > 0) {
                    StringBuffer ids = new StringBuffer();
                    for (int i = 0; i < selectedIds.size(); i++) {
                        // Every id except the last goes through TextBuilders.concat with a ","
                        // argument, and the last id is appended as it is.
                        ids.append(i < selectedIds.size() - 1
                                ? TextBuilders.concat(new StringBuilder(), selectedIds.get(i), ",")
                                : selectedIds.get(i));
                    }
                    String labelIds = ids.toString();
                    // Gender "1" sends the REGISTER_NICKNAME value. Any other gender, including a
                    // missing extra, sends REGISTER_NICKNAME_FEMALE.
                    if ("1".equals(gender)) {
                        ((RegisterInfoPresenter) presenter).login(gender, labelIds, nickname);
                    } else {
                        ((RegisterInfoPresenter) presenter).login(gender, labelIds, nicknameFemale);
                    }
                }
            }
        });

        // The background is cached so onItemClick can recolor the done button; this cast throws
        // unless the background is a GradientDrawable.
        doneBackground = (GradientDrawable) doneView.getBackground();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TextView labelText = (TextView) adapter.getViewByPosition(position, R.id.tvLabel);
        boolean flag = labelText.isEnabled();
        // The view's enabled flag holds the selection state: enabled after the toggle means
        // selected.
        labelText.setEnabled(!flag);

        LabelBean.DatasBean label = labels.get(position);

        GradientDrawable bgLabel = (GradientDrawable) labelText.getBackground();
        if (!flag) {
            // The label's color must be hex digits without a leading '#', because parseColor
            // throws IllegalArgumentException on any string it cannot read.
            bgLabel.setColor(Color.parseColor(TextBuilders.builderOf("#").append(label.getColor()).toString()));
            selectedIds.add(label.getId());
        } else {
            bgLabel.setColor(ContextCompat.getColor(this, R.color.gray_4));
            int removeIndex = selectedIds.indexOf(label.getId());
            // This check skips ids that were never added. Removal is by index, so only the first
            // matching entry is removed.
            if (removeIndex != -1) {
                selectedIds.remove(removeIndex);
            }
        }
        // The done button gets one color while at least one label is selected and another when
        // none is.
        String newColor = selectedIds.size() > 0 ? "#FADB4A" : "#CCCCCC";
        doneBackground.setColor(Color.parseColor(newColor));
    }

    @Override
    public void onLabelsLoaded(List<LabelBean.DatasBean> labels) {
        labelAdapter.setNewData(labels);
        this.labels = labelAdapter.getData();
    }
}
