/*
 * Wraps the body stream of a successful response and turns it into a JSON object on demand.
 */
package com.melrelor.wbcooperation.network;

import com.webank.ctcooperation.utils.CTJsonParse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WBCNetworkResponse {
    public InputStream body;

    public WBCNetworkResponse(WBCNetworkRequest request, int statusCode, URL url, InputStream body, Map headers) {
        this.body = body;
        WBCNetworkResponse.class.toString();
    }

    /**
     * Reads the whole body in 1 KB chunks and closes it even if reading fails. The bytes are
     * decoded with the platform default charset and the parsed object is rebuilt through
     * CTJsonParse.toMap. Because the body is closed afterwards, this can run only once per
     * response.
     */
    public JSONObject readJson() throws IOException, JSONException {
        ByteArrayOutputStream result2 = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        try {
            while ( (length = body.read(buffer)) != -1) {
                result2.write(buffer,0,length);
            }
        } finally {
            body.close();
        }
        result2.close();
        byte[] byteArray = result2.toByteArray();
        String resultJsonString = new String(byteArray);
        Map<String, Object> dictionary = CTJsonParse.toMap(new JSONObject(resultJsonString));
        return new JSONObject(dictionary);
    }
}
