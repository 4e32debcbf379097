package app.util.common.helper;

import android.content.Context;

import com.spring.sunflower.conversation.beauty.model.BeautyInfo;

import java.io.File;

import app.beauty.data.util.BeautyConfigLoader;
import app.common.util.helper.CommonUtils;

/** The helpers the video call screen calls under this name. */
public class AppUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isFastClick() {
        return CommonUtils.isFastClick();
    }

    /** Makes the folder (and its parents) if it is missing. */
    public static void prepareDir(String path) {
        new File(path).mkdirs();
    }

    public static String readAssetText(String name) {
        return BeautyConfigLoader.readAsset(name);
    }

    public static BeautyInfo parseBeautyInfo(String json) {
        return BeautyConfigLoader.parseBeautyInfo(json);
    }
}
