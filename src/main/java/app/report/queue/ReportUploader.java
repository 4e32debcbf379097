/*
 * Manages a small upload queue of JSON report strings. uploadReports reads the stored report level
 * and, unless it is -2, hands a ReportSendTask to a.a. That task calls collectQueue to merge
 * cached and new entries and buildPayload to post them. When the reply is not a success, it calls
 * sendFailedReports to write them back to the cache. setReportLevel writes the level that
 * uploadReports reads, both under the same key.
 */
package app.report.queue;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.d.a;
import cn.com.chinatelecom.account.api.e.c;
import cn.com.chinatelecom.account.api.e.g;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import shared.cache.SharedCache;

public class ReportUploader extends a {
    public static void sendFailedReports(Context context, Queue queue, int strategy) {
        JSONArray jsonArray = new JSONArray();
        if (!queue.isEmpty()) {
            int i = 0;
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                try {
                    JSONObject jsonObject = new JSONObject((String) it.next());
                    // In error-only mode successful entries (rt == 0) are skipped and not counted
                    if (strategy == -1 && jsonObject.getInt("rt") == 0) {
                        continue;
                    }
                    jsonArray.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The counter also advances for entries that fail to parse, but not for skipped rt
                // == 0 entries; the break comes after the eleventh counted entry is handled, so at
                // most 11 entries are kept.
                if (++i > 10) {
                    break;
                }
            }
        }
        String encrypted = "";
        // With nothing to keep, or if Helper.eneulret throws, the cache is left as it is rather
        // than overwritten.
        if (jsonArray.length() > 0) {
            try {
                encrypted = Helper.eneulret(jsonArray.toString());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(encrypted)) {
            SharedCache.saveLogCache(context, encrypted);
        }
    }

    public static void setReportLevel(Context context, String newValue) {
        byte levelIndex = -1;
        int i = 0;
        // The hash only narrows the choice and equals confirms the exact text, so matching is
        // case-sensitive and "all" falls to the default.
        switch (newValue.hashCode()) {
            case 64897:
                if (newValue.equals("ALL")) {
                    levelIndex = 0;
                    break;
                }
                break;
            case 78159:
                if (newValue.equals("OFF")) {
                    levelIndex = 2;
                    break;
                }
                break;
            case 66247144:
                if (newValue.equals("ERROR")) {
                    levelIndex = 1;
                    break;
                }
                break;
        }
        // Stored level: ALL -> 0, ERROR -> -1, OFF -> -2, anything else -> 0
        switch (levelIndex) {
            case 0:
                break;
            case 1:
                i = -1;
                break;
            case 2:
                i = -2;
                break;
            default:
                i = 0;
                break;
        }
        try {
            c.a(context, "key_c_l_l_v", i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String buildPayload(Context context, Queue queue) {
        JSONArray jsonArray = new JSONArray();
        // An empty JSONArray prints as [], so [] is what gets posted if Helper.guulam or the
        // encoding throws.
        String payload = jsonArray.toString();
        if (!queue.isEmpty()) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                try {
                    jsonArray.put(new JSONObject((String) it.next()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // When no entry parses, nothing is posted, and the empty string makes ReportSendTask treat
        // the round as a failure.
        if (jsonArray.length() <= 0) {
            return "";
        }
        String json = jsonArray.toString();
        if (!TextUtils.isEmpty(json)) {
            try {
                payload = URLEncoder.encode(Helper.guulam(context, json), "UTF-8");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return HttpPoster.postForm(context, g.c(), payload);
    }

    public static Queue collectQueue(Context context, List list, int strategy) {
        ConcurrentLinkedQueue concurrentLinkedQueue;
        // Concurrent calls run one after the other, so a second call finds the cache this one has
        // cleared.
        synchronized (ReportUploader.class) {
            concurrentLinkedQueue = new ConcurrentLinkedQueue();
            String cached = SharedCache.loadLogCache(context);
            if (!TextUtils.isEmpty(cached)) {
                String str = new String(Helper.dneulret(cn.com.chinatelecom.account.api.a.c.a(cached)));
                try {
                    JSONArray jSONArray = new JSONArray(str);
                    int length = jSONArray.length();
                    // Indices 0 through 10 are read, so up to 11 cached entries are restored; the
                    // cache is cleared only if parsing raises no exception.
                    for (int i = 0; i < length && i <= 10; i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        if (jSONObject != null) {
                            concurrentLinkedQueue.add(jSONObject.toString());
                        }
                    }
                    SharedCache.saveLogCache(context, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Any strategy other than -1 or 0 adds no new entries, leaving only the cached ones.
            if (strategy == -1) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    try {
                        if (new JSONObject(str2).getInt("rt") != 0) {
                            concurrentLinkedQueue.add(str2);
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            } else if (strategy == 0) {
                concurrentLinkedQueue.addAll(list);
            }
            // Trimming polls from the head, where the cached entries sit, so the newest ten
            // survive; for example, 11 cached plus 5 new drops 6, keeping 5 cached and all 5 new.
            while (concurrentLinkedQueue.size() > 10) {
                concurrentLinkedQueue.poll();
            }
        }
        return concurrentLinkedQueue;
    }

    public static void uploadReports(Context context, List<String> list) {
        int i = 0;
        try {
            // If reading the level throws, it stays 0, the mode that queues all new entries.
            i = c.b(context, "key_c_l_l_v", 0);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (i == -2) {
            return;
        }
        // The task stores the list by reference and reads it only when the task runs.
        a.a(new ReportSendTask(context, list, i));
    }
}
