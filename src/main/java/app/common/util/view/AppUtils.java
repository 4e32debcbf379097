package app.common.util.view;

import app.common.util.display.ScreenUtils;

/** ScreenUtils under the name the emoji indicator uses. */
public class AppUtils extends ScreenUtils {
}
