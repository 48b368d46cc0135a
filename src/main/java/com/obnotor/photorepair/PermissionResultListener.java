/*
 * Outcome of PermissionUtils.requestPermission: onSuccess, or onDenied with the refused
 * permissions.
 */
package com.obnotor.photorepair;

import java.util.List;

public interface PermissionResultListener {
    void onSuccess();

    void onDenied(List<String> permissions);
}
