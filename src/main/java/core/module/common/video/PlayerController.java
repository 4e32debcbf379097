package core.module.common.video;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/** DKVideoPlayer controller of the swipe players: no own views, its components (TikTokView) live in the items. */
public class PlayerController extends BaseVideoController {
    public PlayerController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
