package internal.auth.sdk.core;

import android.graphics.drawable.Drawable;

/** The look of the SDK's own auth page, built from a UiStyle. */
public class LoadingCallback {
    public final UiStyle style;

    public LoadingCallback(UiStyle style) {
        this.style = style;
    }

    public static class UiStyle {
        public Drawable loginButtonBackground, checkedImage, uncheckedImage, navBackImage, authPageBackImage;
        public int checkBoxWidth, checkBoxHeight, privacyTextSize, pageBackgroundColor;
        public int privacyMarginLeft, privacyMarginRight, privacyMarginBottom, privacyLineSpacing;
        public int navBackPadding, navColor, statusBarColor, navTextColor, authPageBackPadding;
        public int clauseBaseColor, clauseColor;

        public LoadingCallback build() {
            return new LoadingCallback(this);
        }
    }
}
