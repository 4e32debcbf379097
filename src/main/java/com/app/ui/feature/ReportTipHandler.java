/*
 * Holds a ReportActivity so it can act as the listener for ReportTipDialog. It declares no methods
 * of its own.
 */
package com.app.ui.feature;

import app.ui.home.dialog.ReportTipDialog.ReportTipListener;
import com.spring.sunflower.common.ReportActivity;

public class ReportTipHandler implements ReportTipListener {

    public final ReportActivity activity;

    public ReportTipHandler(ReportActivity activity) {
        this.activity = activity;
    }
}
