/*
 * Lets the user edit their nickname. The field is prefilled from the "userNickname" intent extra,
 * a watcher shows or hides the clear button as the text changes, and the save action sends the
 * trimmed nickname through the UserInfoEditPresenter made by createPresenter. The view callbacks
 * finish the flow: onSave returns the trimmed text to the caller with RESULT_OK and closes the
 * screen, while clearItems only shows a failure toast and leaves the screen open.
 */
package com.spring.sunflower.userinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.yansedd.xh.R;

import java.util.HashMap;

import app.log.util.TextBuilders;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.module.home.contract.NicknameEditView;
import app.mvp.core.presenter.UserInfoEditPresenter;
import app.mvp.core.presenter.UserInfoEditObserver;
import solsavex.torvera.ub9c8uc74c.trypanolysis.LengthFilter;

/**
 * 用户修改昵称
 */
public class NicknameEditActivity extends BaseCameraActivity implements NicknameEditView {

    public EditText nicknameInput;
    public ImageView clearButton;
    /**
     * Drops an insertion only when it is exactly one space, by returning an empty replacement.
     * Returning null keeps the typed text, so a pasted string that contains spaces still goes
     * through.
     */
    public InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ")) {
            return "";
        } else {
            return null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname_edit;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String nickname = intent.getStringExtra("userNickname");

        titleView.setText("编辑昵称");
        functionXView.setText("保存");
        nicknameInput = findViewById(R.id.etNickname);
        nicknameInput.setText(nickname);
        // Moves the cursor to the end of the prefilled nickname so typing continues after it.
        nicknameInput.setSelection(nicknameInput.length());
        nicknameInput.setFilters(new InputFilter[] {spaceFilter});
        clearButton = findViewById(R.id.ivClear);

        InputFilter lengthFilter = new LengthFilter(16, this);
        nicknameInput.setFilters(new InputFilter[] {lengthFilter});

        nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentNickname = nicknameInput.getText().toString().trim();
                // Tests the trimmed text, so a field that holds only spaces also hides the clear
                // button.
                if (currentNickname.length() == 0) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nicknameInput.setText("");
            }
        });

        functionXView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trims before checking, so a nickname of only spaces counts as empty and no
                // update request is sent.
                String nickname = nicknameInput.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.showShort("昵称不能为空");
                } else {
                    HashMap<String, String> map = TextBuilders.buildMap("nickname", nickname);
                    // Relies on presenter being the UserInfoEditPresenter that createPresenter
                    // returns.
                    UserInfoEditPresenter nicknamePresenter = (UserInfoEditPresenter) presenter;
                    nicknamePresenter.subscribe(nicknamePresenter.settings.updateUserInfo(map), new UserInfoEditObserver(nicknamePresenter, nicknamePresenter.target));
                }
            }
        });
    }

    @Override
    public void onSave() {
        Intent intent = new Intent(this, UserInfoEditActivity.class);
        // Uses the same extra key that initView reads, so the caller gets back the trimmed
        // nickname under the name it sent.
        intent.putExtra("userNickname", nicknameInput.getText().toString().trim());
        setResult(RESULT_OK, intent);
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return new UserInfoEditPresenter(this);
    }

    @Override
    public void clearItems() {
        ToastUtils.showShort("保存失败:(");
    }
}
