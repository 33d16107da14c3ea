/*
 * Callbacks for OCR outcomes: permission denied, a string or JSON result, or an error.
 */
package com.galbevel.card.interfeaces;

import org.json.JSONObject;

public interface OCRCallback {
    void onOCRPermissionNotGranted();
    void onSuccess(String capturedImage);
    void onSuccess(JSONObject capturedImage);
    void onError(String error);

}
