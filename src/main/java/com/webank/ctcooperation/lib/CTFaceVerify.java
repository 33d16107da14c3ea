/*
 * Holds serializable data types for a face-verification response: a return code and message, plus
 * a list of file records with id, name and hash. Each type has a toString that renders its fields
 * as a JSON string.
 */
package com.webank.ctcooperation.lib;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CTFaceVerify {
    public interface WBCFaceVerifyCallback {

    }

    public static class WBCFaveVerifyResponse implements Serializable {
        public String ret_code;
        public String ret_msg;

        public RetData ret_data;


        @Override
        public String toString() {
            JSONObject json = new JSONObject();

            try {
                json.put("ret_code", ret_code);
                json.put("ret_msg", ret_msg);
                // ret_data is written as a fixed placeholder string, so the file list never
                // appears in this output.
                json.put("ret_data", "{ ... }");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return json.toString();
        }

        public static class RetData implements Serializable {
            public List<RetFile> items;
        }

        /**
         * Implements Serializable like its enclosing classes, so a whole response object graph can
         * be serialized together.
         */
        public static class RetFile implements Serializable {

            public String fileId;
            public String fileName;
            public String fileHash;

            @Override
            public String toString() {
                JSONObject json = new JSONObject();

                try {
                    json.put("fileHash", fileHash);
                    json.put("fileId", fileId);
                    json.put("fileName", fileName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return json.toString();
            }
        }
    }

}
