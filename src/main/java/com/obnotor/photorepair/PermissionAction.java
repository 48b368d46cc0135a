/*
 * Work handed to PermissionUtils.runWithPermission, which calls execute at once.
 */
package com.obnotor.photorepair;

public interface PermissionAction {
    void execute();
}
