package com.spring.sunflower.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yansedd.xh.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/** The feed item's player overlay: the cover until the video plays, a play sign while paused; a tap toggles play. */
public class TikTokView extends FrameLayout implements IControlComponent {
    private final ImageView thumb;
    private final ImageView playButton;
    private ControlWrapper controlWrapper;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.iv_play);
        setOnClickListener(v -> {
            if (controlWrapper != null) controlWrapper.togglePlay();
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                thumb.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
