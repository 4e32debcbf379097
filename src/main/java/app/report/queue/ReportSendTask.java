/*
 * Runs one upload round: gathers pending reports with ReportUploader.collectQueue and posts them
 * with buildPayload. Only a JSON reply whose code is 0 counts as success, and success empties the
 * report cache.
 */
package app.report.queue;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Queue;

import org.json.JSONObject;

import shared.cache.SharedCache;

public final class ReportSendTask implements Runnable {
    /**
     * Report level read by uploadReports: -1 keeps only entries whose rt is not 0, while 0 keeps
     * all entries.
     */
    public final int mode;
    public final List list;
    public final Context context;

    public ReportSendTask(Context context, List list, int mode) {
        this.context = context;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public void run() {
        Queue queue;
        try {
            queue = ReportUploader.collectQueue(context, list, mode);
        } catch (Throwable ex) {
            ex.printStackTrace();
            return;
        }
        try {
            // An empty queue means there is nothing to send; collectQueue has already emptied any
            // cache it parsed.
            if (queue.isEmpty()) {
                return;
            }
            String response = ReportUploader.buildPayload(context, queue);
            JSONObject jsonObject = null;
            // respCode stays -1 for an empty reply, invalid JSON or a missing code key, so each of
            // those counts as a failure below.
            int respCode = -1;
            try {
                if (!TextUtils.isEmpty(response)) {
                    jsonObject = new JSONObject(response);
                    respCode = jsonObject.getInt("code");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // On failure the reports are cached for a later attempt
            if (jsonObject == null || respCode != 0) {
                ReportUploader.sendFailedReports(context, queue, mode);
                return;
            }
            SharedCache.saveLogCache(context, "");
        } catch (Throwable th) {
            th.printStackTrace();
            return;
        }

        try {
            queue.clear();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
