/*
 * Callback with granted and denied outcomes, each carrying an int result type.
 */
package com.selvifen.funtional.permissionchecker.callbacks;

public interface PermissionCallback {
    void granted(int resultType);

    void denied(int resultType);
}
