// Stand-in for XXPermissions (com.hjq.permissions), not on Maven Central: only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
