package com.spring.sunflower.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SMS code input (4 digits): tells its listener when the code is complete.
 */
public class CodeEditText extends AppCompatEditText {
    public static final int CODE_LENGTH = 4;

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }

    public OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == CODE_LENGTH && onTextFinishListener != null) {
                    onTextFinishListener.onTextFinish(s, s.length());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        onTextFinishListener = listener;
    }
}
