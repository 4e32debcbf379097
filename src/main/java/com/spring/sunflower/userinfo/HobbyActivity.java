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

import compat.core.content.ResourceCompat;

import lib.base.core.ui.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import lib.base.core.view.HobbyView;
import lib.base.core.hobby.HobbyLabelAdapter;
import lib.base.core.hobby.HobbyLabelObserver;
import lib.base.core.hobby.HobbyPresenter;
import lib.adapter.recycler.quick.base.BaseAnchorAdapter;
import lib.adapter.recycler.quick.base.listener.OnItemClickListener;
import app.log.util.TextBuilders;

public class HobbyActivity extends BaseCameraActivity
        implements HobbyView, OnItemClickListener {

    public RecyclerView recyclerView;
    public TextView doneView;
    public GradientDrawable doneBackground;
    public List<LabelBean.DatasBean> labels = new ArrayList<>();
    public HobbyLabelAdapter labelAdapter;
    public String gender;
    public List<String> selectedIds = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new HobbyPresenter(this);
    }

    @Override
    public void onError(int code, String errorMessage) {
        ToastUtils.끝까지("状态码：" + code + ",原因：" + errorMessage);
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
        titleText.setText("个性爱好");
        recyclerView = findViewById(R.id.rvRecyclerView);
        doneView = findViewById(R.id.tvDone);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        labelAdapter = new HobbyLabelAdapter(R.layout.adapter_item_hobby, labels);
        recyclerView.setAdapter(labelAdapter);
        HobbyPresenter hobbyPresenter = (HobbyPresenter) presenter;
        hobbyPresenter.loadLabels(hobbyPresenter.settings.getList("visualizeLabel"),
                new HobbyLabelObserver(hobbyPresenter, hobbyPresenter.target));

        labelAdapter.itemClickListener = this;

        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedIds.size() > 0) {
                    StringBuffer ids = new StringBuffer();
                    for (int i = 0; i < selectedIds.size(); i++) {
                        ids.append(i < selectedIds.size() - 1
                                ? TextBuilders.concat(new StringBuilder(), selectedIds.get(i), ",")
                                : selectedIds.get(i));
                    }
                    String labelIds = ids.toString();
                    if ("1".equals(gender)) {
                        ((HobbyPresenter) presenter).login(gender, labelIds, nickname);
                    } else {
                        ((HobbyPresenter) presenter).login(gender, labelIds, nicknameFemale);
                    }
                }
            }
        });

        doneBackground = (GradientDrawable) doneView.getBackground();
    }

    @Override
    public void onItemClick(BaseAnchorAdapter<?, ?> adapter, View view, int position) {
        TextView labelText = (TextView) adapter.getViewByPosition(position, R.id.tvLabel);
        boolean flag = labelText.isEnabled();
        labelText.setEnabled(!flag);

        LabelBean.DatasBean label = labels.get(position);

        GradientDrawable bgLabel = (GradientDrawable) labelText.getBackground();
        if (!flag) {
            bgLabel.setColor(Color.parseColor(TextBuilders.builderOf("#").append(label.getColor()).toString()));
            selectedIds.add(label.getId());
        } else {
            bgLabel.setColor(ResourceCompat.getColor(this, R.color.gray_4));
            int removeIndex = selectedIds.indexOf(label.getId());
            if (removeIndex != -1) {
                selectedIds.remove(removeIndex);
            }
        }
        String newColor = selectedIds.size() > 0 ? "#FADB4A" : "#CCCCCC";
        doneBackground.setColor(Color.parseColor(newColor));
    }

    @Override
    public void onLabelsLoaded(List<LabelBean.DatasBean> labels) {
        labelAdapter.setNewData(labels);
    }
}
