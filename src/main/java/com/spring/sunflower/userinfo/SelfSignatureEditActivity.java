/*
 * Lets the user edit a personal signature. The current text arrives as the "userSignature" extra,
 * and a live counter shows its trimmed length against 40. The save button validates the trimmed
 * text and sends it as "signature" through the presenter. onSaveSuccess hands the saved text back
 * with RESULT_OK and closes the screen, while clearItems only shows a failure toast.
 */
package com.spring.sunflower.userinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.yansedd.xh.R;

import java.util.HashMap;

import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.mvp.core.presenter.UserInfoEditPresenter;
import app.mvp.core.presenter.UserInfoEditObserver;
import app.core.mvp.view.SignatureEditView;
import androidx.core.content.ContextCompat;

/**
 * @describe 修改交友心声
 **/
public class SelfSignatureEditActivity extends BaseCameraActivity implements SignatureEditView {
    public EditText signatureEdit;
    public TextView signatureCount;
    /**
     * Returning "" drops the inserted text and null keeps it. Only an insertion that is exactly
     * one space is rejected, so pasted text that contains spaces still gets through.
     */
    public InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> source.equals(" ") ? "" : null;

    @Override
    public BasePresenter createPresenter() {
        return new UserInfoEditPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_signature;
    }

    @Override
    public void initView() {
        String userSignature = getIntent().getStringExtra("userSignature");

        titleView.setText("交友心声");
        functionXView.setText("保存");

        signatureEdit = findViewById(R.id.etSignature);
        signatureEdit.setText(userSignature);
        // Puts the cursor after the existing text, so typing appends to it.
        signatureEdit.setSelection(userSignature.length());

        // 禁止输入空格
        signatureEdit.setFilters(new InputFilter[]{spaceFilter});

        // 输入字数限制
        signatureCount = findViewById(R.id.tvTextNum);
        // The starting count uses the untrimmed extra, while later updates count the trimmed text.
        signatureCount.setText(userSignature.length() + "/40");
        signatureEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                log("start=" + start + ",before=" + before + ",count=" + count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No length limit is set on the field, so the count can pass 40. For example, 42
                // trimmed characters show "42/40" in red until the user deletes two.
                int editNum = signatureEdit.getText().toString().trim().length();
                signatureCount.setText(editNum + "/40");
                if (editNum > 40) {
                    signatureCount.setTextColor(ContextCompat.getColor(SelfSignatureEditActivity.this, R.color.red_2));
                } else {
                    signatureCount.setTextColor(ContextCompat.getColor(SelfSignatureEditActivity.this, R.color.gray_6));
                }
            }
        });

        // 保存
        functionXView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trims the same way as the counter, so these checks match the number the user
                // sees. Text that is empty after trimming, or longer than 40 characters, stops
                // here before any request is made.
                String editText = signatureEdit.getText().toString().trim();
                if (TextUtils.isEmpty(editText)) {
                    ToastUtils.showShort("交友心声不能为空");
                    return;
                }

                if (editText.length() > 40) {
                    ToastUtils.showShort("交友心声字数大于40");
                    return;
                }

                // 请求接口
                HashMap<String, String> params = new HashMap<>();
                params.put("signature", editText);
                // createPresenter returns a UserInfoEditPresenter, which is why this cast holds.
                UserInfoEditPresenter editPresenter = (UserInfoEditPresenter) presenter;
                editPresenter.subscribe(editPresenter.model.updateUserInfo(params),
                        new UserInfoEditObserver(editPresenter, editPresenter.view));
            }
        });
    }

    @Override
    public void onSaveSuccess() {
        // 保存新签名
        Intent intent = new Intent(this, UserInfoEditActivity.class);
        // Reads the field again and returns the result under the same key this screen reads on
        // start.
        intent.putExtra("userSignature", signatureEdit.getText().toString().trim());
        setResult(RESULT_OK, intent);

        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public void clearItems() {
        // Only a toast is shown; the typed text stays in the field so the user can save again.
        ToastUtils.showShort("保存失败:(");
    }
}
