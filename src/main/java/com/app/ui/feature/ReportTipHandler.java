package com.app.ui.feature;

import solsavex.torvera.ub9c8uc74c.tripalmitin.ReportTipListener;
import com.spring.sunflower.common.ReportActivity;

public class ReportTipHandler implements ReportTipListener {

    public final ReportActivity activity;

    public ReportTipHandler(ReportActivity activity) {
        this.activity = activity;
    }
}
