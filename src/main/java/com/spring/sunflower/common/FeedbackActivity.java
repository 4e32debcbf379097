/*
 * Feedback form. The user types a message and a contact, both are checked to be non-blank, and the
 * data is posted through the API. The request is handed to the presenter together with a
 * FeedbackObserver. On success, onSubmitSuccess shows a toast and closes the screen.
 */
package com.spring.sunflower.common;

import android.text.Editable;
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
import repackaged.app.core.module.FeedbackObserver;
import repackaged.app.core.module.FeedbackPresenter;
import repackaged.app.core.module.FeedbackView;
import app.torvera.home.trypaneid.RetrofitClient;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseCameraActivity implements FeedbackView {

    public EditText contentInput;
    public EditText contactInput;
    public TextView submitButton;
    public String userId;

    public TextView contentCountText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        titleView.setText("意见反馈");
        contentInput = findViewById(R.id.etContent);
        contactInput = findViewById(R.id.etContact);
        contentCountText = findViewById(R.id.tvContentNum);
        submitButton = findViewById(R.id.tvSubmit);
        // The stored user id, or "" if none is saved. It is sent as the MID field.
        userId = loadString("USERID","");

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character of the raw, untrimmed text, spaces included. For example,
                // "hello world" shows "11/72".
                contentCountText.setText(s.toString().length() + "/72");
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input that is only whitespace count as empty in the checks below.
                String content = contentInput.getText().toString().trim();
                String contact = contactInput.getText().toString().trim();

                // Content is checked first, so when both fields are blank only the content prompt
                // appears.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入您的意见或建议~");
                    return;
                }

                if (TextUtils.isEmpty(contact)) {
                    ToastUtils.showShort("请输入您的联系方式");
                    return;
                }
                // The keys MID, contact and content form the request body of the submitFeedback
                // call.
                HashMap<String, String> map = new HashMap<>();
                map.put("MID", userId);
                map.put("contact", contact);
                map.put("content", content);
                FeedbackPresenter feedbackPresenter = (FeedbackPresenter) presenter;
                // The call is registered through addDisposable on the presenter. Its
                // FeedbackObserver is built from that presenter and its baseView.
                feedbackPresenter.addDisposable(RetrofitClient.getInstance().getApi().submitFeedback(map),
                        new FeedbackObserver(feedbackPresenter, feedbackPresenter.baseView));
            }
        });

    }

    @Override
    public BasePresenter createPresenter() {
        return new FeedbackPresenter(this);
    }



    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort("提交成功");
        finish();
    }

    @Override
    public void onSubmitFailed() {

    }
}
