/**
 * Stand-in for XXPermissions' settings-page callback (XXPermissions is not served here): runs when
 * the user comes back from the settings page opened by XXPermissions.startPermissionActivity.
 */
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    void onReturn();
}
