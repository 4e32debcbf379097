/*
 * Lets the user pick male or female, either with a radio group or by swiping horizontally across
 * the container. A swipe only checks a radio button, so both inputs reach the same checked-change
 * handler. That handler stores a gender code, recolours the background and the next-step text, and
 * slides and dims the two avatars. The avatar width and screen width it uses are measured in
 * initView after the handler is registered, but they are read only when the user later selects a
 * gender. The next-step button starts TagSelectActivity with the stored code.
 */
package com.spring.sunflower.userinfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.common.TagSelectActivity;
import com.yansedd.xh.R;

import androidx.core.content.ContextCompat;

import app.common.util.display.ScreenUtils;
import app.ui.home.base.BaseActivity;

public class GenderSelectActivity extends BaseActivity implements View.OnTouchListener {
    public int maleAvatarWidth;
    public ImageView maleAvatar;
    public ImageView femaleAvatar;
    public RadioButton maleRadio;
    public RadioButton femaleRadio;
    public RadioGroup genderGroup;
    public TextView tipText;
    public TextView nextStep;
    public RelativeLayout bgLayout;
    public RelativeLayout rootLayout;
    public int screenWidth;
    /**
     * Holds "1" for male or "2" for female and is written only by the checked-change handler.
     */
    public String gender;
    /**
     * These are raw screen x positions: downX is recorded on press and moveX on each move event.
     */
    public float downX, moveX;
    /**
     * This is the minimum horizontal travel, in pixels, that counts as a swipe; it is 50dp
     * converted in initView.
     */
    public float swipeThreshold;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gender_select;
    }

    @Override
    public void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        bgLayout = findViewById(R.id.bg_layout);
        genderGroup = findViewById(R.id.rgGenderSelect);
        maleRadio = findViewById(R.id.rbMale);
        femaleRadio = findViewById(R.id.rbFemale);
        maleAvatar = findViewById(R.id.ivMale);
        femaleAvatar = findViewById(R.id.ivFemale);
        tipText = findViewById(R.id.tvTip);
        nextStep = findViewById(R.id.tvNextStep);
        rootLayout = findViewById(R.id.rlContainer);

        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbMale) {
                    gender = "1";
                    bgLayout.setBackgroundResource(R.color.colorPrimary);
                    // At the first selection both avatars are still at translation 0, so the
                    // next-step button slides up then. After that, the selected avatar already
                    // carries an offset from the earlier switch. If the drawable is under 5px
                    // wide, maleAvatarWidth / 5 becomes 0 and this check passes again.
                    if (0 == maleAvatar.getTranslationX()) {
                        slideNextStepUp();
                    }
                    // screenWidth / 2 is integer division, so a 1080px-wide screen moves the
                    // avatar 540px to the right.
                    maleAvatar.animate()
                            .translationX(screenWidth / 2)
                            .alpha(1.0f)
                            .setInterpolator(new DecelerateInterpolator())
                            .setStartDelay(0)
                            .setDuration(500)
                            .start();
                    // A nonzero offset means the female avatar was moved before, so it dims to
                    // half alpha at once. Otherwise it is the first selection: it only shifts,
                    // after the male avatar's 500ms animation ends. With a 200px drawable the
                    // shift is 40px.
                    if (femaleAvatar.getTranslationX() != 0) {
                        femaleAvatar.animate()
                                .translationX(maleAvatarWidth / 5)
                                .alpha(0.5f)
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(600)
                                .setStartDelay(0)
                                .start();
                    } else {
                        femaleAvatar.animate()
                                .translationX(maleAvatarWidth / 5)
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(300)
                                .setStartDelay(500)
                                .start();
                    }

                    nextStep.setTextColor(ContextCompat.getColor(GenderSelectActivity.this, R.color.colorPrimary));
                    tipText.setText(R.string.tip_gender_select_male);
                } else {
                    gender = "2";
                    bgLayout.setBackgroundResource(R.color.red_1);
                    ToastUtils.showShort("谨慎选择，拒绝虚假资料");
                    if (0 == femaleAvatar.getTranslationX()) {
                        slideNextStepUp();
                    }
                    // This mirrors the male branch with negative offsets, moving the female avatar
                    // half a screen to the left.
                    femaleAvatar.animate()
                            .translationX(-screenWidth / 2)
                            .alpha(1.0f)
                            .setInterpolator(new DecelerateInterpolator())
                            .setStartDelay(0)
                            .setDuration(500)
                            .start();
                    // The male avatar is dimmed immediately if it was moved before; otherwise it
                    // shifts left after a 500ms delay without changing alpha.
                    if (maleAvatar.getTranslationX() != 0) {
                        maleAvatar.animate()
                                .translationX(-maleAvatarWidth / 5)
                                .alpha(0.5f)
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(600)
                                .setStartDelay(0)
                                .start();
                    } else {
                        maleAvatar.animate()
                                .translationX(-maleAvatarWidth / 5)
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(300)
                                .setStartDelay(500)
                                .start();
                    }

                    nextStep.setTextColor(ContextCompat.getColor(GenderSelectActivity.this, R.color.red_1));
                    tipText.setText(R.string.tip_gender_select_female);
                }
            }
        });

        // This is the drawable's minimum width, not the measured view width. It sets both avatars'
        // margins and the one-fifth side offsets.
        maleAvatarWidth = ContextCompat.getDrawable(this, R.drawable.ic_gender_select_male).getMinimumWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        // For example, at a density of 3 this is 150px.
        swipeThreshold = (float) ScreenUtils.dpToPx(this, 50.0F);

        RelativeLayout.LayoutParams lpMale = (RelativeLayout.LayoutParams) maleAvatar.getLayoutParams();
        // A negative left margin of half the drawable width pulls the male avatar partly off the
        // edge. With a 200px drawable the margin is -100px, and the female avatar gets the same on
        // its right side.
        lpMale.setMargins(-maleAvatarWidth / 2, 0, 0, 0);
        maleAvatar.setLayoutParams(lpMale);

        RelativeLayout.LayoutParams lpFemale = (RelativeLayout.LayoutParams) femaleAvatar.getLayoutParams();
        lpFemale.setMargins(0, 0, -maleAvatarWidth / 2, 0);
        femaleAvatar.setLayoutParams(lpFemale);

        // Touches on the container go to onTouch, which turns swipes into radio selections.
        rootLayout.setOnTouchListener(this);

        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GenderSelectActivity.this, TagSelectActivity.class);
                // The receiving screen reads the chosen code under the key "gender_type".
                intent.putExtra("gender_type", gender);
                startActivity(intent);
            }
        });
    }

    /**
     * The target translationY is absolute (-58dp), so calling this again does not move the button
     * further.
     */
    public final void slideNextStepUp() {
        nextStep.animate()
                .translationY(ScreenUtils.dpToPx(this, -58.0F))
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .setStartDelay(0)
                .start();
    }

    // A horizontal swipe across the container selects the matching gender.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The swipe is decided only on up or cancel, from the last move position minus the down
        // position. For example, with a 150px threshold, a press at 100 and a last move at 300
        // give 200, which checks male.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moveX - downX > swipeThreshold) {
                    // The radio is checked only when it is not already checked, and checking it
                    // runs the group's change handler.
                    if (!maleRadio.isChecked()) {
                        maleRadio.setChecked(true);
                    }

                } else if (moveX - downX < -swipeThreshold) {
                    if (!femaleRadio.isChecked()) {
                        femaleRadio.setChecked(true);
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                moveX = event.getRawX();
                break;

            default:
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the later move and up events coming
        // to this listener.
        return true;
    }
}
