// Stand-in for the China Mobile one-click login SDK (com.cmic.gen.sdk.auth), not on Maven Central: only the members this app calls; login is never available.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
