/*
 * Holds the data types for a face-verify response: a return code, a message and a list of files,
 * each with a hash, an id and a name. The classes are Serializable, and their toString methods
 * render them as JSON text.
 */
package com.melrelor.wbcooperation.lib;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WBCFaceVerify {
    public interface WBCFaceVerifyCallback {

    }

    public static class WBCFaveVerifyResponse implements Serializable {

        public String ret_code;
        public String ret_msg;

        public RetData ret_data;

        public static class RetData implements Serializable {
            public List<RetFile> items;
        }

        public static class RetFile implements Serializable {
            public String fileHash;
            public String fileId;
            public String fileName;


            @Override
            public String toString() {
                // With the org.json put semantics, a null field is left out of the output instead
                // of being written as null.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fileHash", fileHash);
                    jsonObject.put("fileId", fileId);
                    jsonObject.put("fileName", fileName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return jsonObject.toString();
            }
        }

        @Override
        public String toString() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ret_code", ret_code);
                jsonObject.put("ret_msg", ret_msg);
                // ret_data is written as a fixed literal string, so the printed response never
                // shows the file list.
                jsonObject.put("ret_data", "{ ... }");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();
        }
    }
}
