/*
 * Lets the user pick hobby labels from a server-fetched list and save them to the profile.
 * initView reads the current hobbies from the "hobbyLabel" extra and asks the presenter for the
 * "hobbies" label list. showLabels then marks the matching labels as checked and seeds the
 * selection lists. Item clicks add or remove a label in two parallel lists, capped at five, and
 * recolor the done button. Pressing done with at least two labels sends their ids as "hobbies".
 * onSave returns the chosen labels as the result and closes.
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
import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.LabelBean;
import com.yansedd.xh.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.module.home.contract.HobbyLabelView;
import app.module.home.userinfo.HobbyLabelAdapter;
import app.mvp.core.presenter.ProfileLabelPresenter;
import app.mvp.core.presenter.ProfileUpdateObserver;
import app.mvp.core.presenter.ProfileLabelObserver;

/**
 * 编辑个性爱好标签
 */
public class HobbyLabelActivity extends BaseCameraActivity implements HobbyLabelView, OnItemClickListener {

    public RecyclerView recyclerView;
    public HobbyLabelAdapter labelAdapter;

    public TextView doneButton;
    public GradientDrawable doneBackground;

    public List<LabelBean.DatasBean> labels = new ArrayList<>();
    /**
     * selectedLabelIds and selectedLabels are kept index-aligned: onItemClick finds one index in
     * the id list and removes that index from both.
     */
    public List<String> selectedLabelIds = new ArrayList<>();
    public List<LabelBean.DatasBean> selectedLabels = new ArrayList<>();

    /**
     * Filled from the caller's intent in initView; the size checks in initView and showLabels need
     * this extra to be present.
     */
    public List<AnchorDetailBean.DatasBean.HobbiesListBean> hobbiesList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hobby_label;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        hobbiesList = (List<AnchorDetailBean.DatasBean.HobbiesListBean>) intent.getSerializableExtra("hobbyLabel");

        titleView.setText("个性爱好");
        recyclerView = findViewById(R.id.rvRecyclerView);
        doneButton = findViewById(R.id.tvDone);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        labelAdapter = new HobbyLabelAdapter(R.layout.adapter_item_hobby, labels);
        recyclerView.setAdapter(labelAdapter);

        ProfileLabelPresenter hobbyPresenter = (ProfileLabelPresenter) presenter;
        hobbyPresenter.subscribe(hobbyPresenter.settings.getLabels("hobbies"), new ProfileLabelObserver(hobbyPresenter, hobbyPresenter.target));
        labelAdapter.setOnItemClickListener(this);

        // mutate() gives this button its own drawable, so recoloring it does not change other
        // views sharing the same background state.
        doneBackground = (GradientDrawable) doneButton.getBackground().mutate();
        // The starting color follows the same threshold as the done click: yellow only when more
        // than one hobby is already set.
        if (hobbiesList.size() > 1) {
            doneBackground.setColor(Color.parseColor("#FADB4A"));
        } else {
            doneBackground.setColor(Color.parseColor("#CCCCCC"));
        }

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two or more labels are needed; with zero or one selected the click does nothing.
                if (selectedLabelIds.size() > 1) {
                    StringBuffer labelIds = new StringBuffer();
                    // Joins the ids with commas and no trailing comma, e.g. ids 3, 7 and 9 give
                    // "3,7,9".
                    for (int i = 0; i < selectedLabels.size(); i++) {
                        if (i < selectedLabels.size() - 1) {
                            labelIds.append(selectedLabels.get(i).getId()).append(",");
                        } else {
                            labelIds.append(selectedLabels.get(i).getId());
                        }
                    }

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("hobbies", labelIds.toString());
                    ProfileLabelPresenter savePresenter = (ProfileLabelPresenter) presenter;
                    savePresenter.subscribe(savePresenter.settings.updateUserInfo(map), new ProfileUpdateObserver(savePresenter, savePresenter.target));
                }
            }
        });
    }

    @Override
    public void onSave() {
        Intent intent = new Intent(this, UserInfoEditActivity.class);
        intent.putExtra("hobbyLabel", (Serializable) selectedLabels);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProfileLabelPresenter(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The label view's enabled state flips on every click, before the limit check below.
        TextView labelView = (TextView) adapter.getViewByPosition(position, R.id.tvLabel);
        labelView.setEnabled(!labelView.isEnabled());

        LabelBean.DatasBean label = labels.get(position);
        GradientDrawable labelBackground = (GradientDrawable) labelView.getBackground();

        if (!label.isChecked()) {
            // The limit counts ids already held, so a fifth label is accepted and a sixth is
            // refused with a toast.
            if (selectedLabelIds.size() >= 5) {
                ToastUtils.showShort("最多选5个");
                return;
            }
            label.setChecked(true);
            // The label's color is parsed after a '#' is prepended, so it has to be bare hex such
            // as RRGGBB.
            labelBackground.setColor(Color.parseColor("#" +label.getColor()));
            selectedLabelIds.add(label.getId());
            selectedLabels.add(label);
        } else {
            labelBackground.setColor(Color.parseColor("#CCCCCC"));
            int index = selectedLabelIds.indexOf(label.getId());
            if (index != -1) {
                selectedLabelIds.remove(index);
                selectedLabels.remove(index);
            }
            label.setChecked(false);
        }

        // Redraws the grid, then recolors the done button by the new selection count.
        labelAdapter.notifyDataSetChanged();
        if (selectedLabelIds.size() > 1) {
            doneBackground.setColor(Color.parseColor("#FADB4A"));
        } else {
            doneBackground.setColor(Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void showLabels(List<LabelBean.DatasBean> data) {
        // For each existing hobby, every fetched label with the same id is checked and added to
        // selectedLabels. The hobby's id goes into selectedLabelIds whether or not a label
        // matched.
        if (hobbiesList.size() > 0) {
            for (AnchorDetailBean.DatasBean.HobbiesListBean be : hobbiesList) {
                for (LabelBean.DatasBean labelBean : data) {
                    if (labelBean.getId().equals(be.getId())) {
                        labelBean.setChecked(true);
                        selectedLabels.add(labelBean);
                    }
                }
                selectedLabelIds.add(be.getId());
            }
        }

        labelAdapter.setList(data);
    }

    @Override
    public void clearItems() {
    }
}
