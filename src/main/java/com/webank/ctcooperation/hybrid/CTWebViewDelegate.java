/*
 * Gets page load errors as a code and message from the session.
 */
package com.webank.ctcooperation.hybrid;

public interface CTWebViewDelegate {

    void onMessage(String name, String data);

}
