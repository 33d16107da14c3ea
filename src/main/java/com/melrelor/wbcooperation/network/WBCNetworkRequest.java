/*
 * Describes one HTTP call and derives from it what the connection code needs: the verb, the final
 * URL and a Cookie header value. POST and UPLOAD both map to the POST verb and use the URL as
 * given, while GET appends encoded query parameters. The cookie header is read from the
 * process-wide default cookie handler, so WBCNetwork must have been created first.
 */
package com.melrelor.wbcooperation.network;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class WBCNetworkRequest {
    public String path;
    public String baseUrl;
    public RequestMethod method;
    public Map<String, String> headers;
    public Map<String, String> queryParams;
    public Map<String, String> jsonParams;
    public Map<String, Object> formParams;

    public WBCNetworkRequest(Map<String, String> headers, String baseUrl, String path, RequestMethod method, Map<String, String> queryParams, Map<String, String> jsonParams, Map<String, Object> formParams) {
        this.headers = headers;
        this.baseUrl = baseUrl;
        this.path = path;
        this.method = method;
        this.formParams = formParams;
        this.jsonParams = jsonParams;
        this.queryParams = queryParams;
    }

    public String cookieHeader() {
        String cookieHeader = "";
        // The cast needs the default handler to be a CookieManager, as WBCNetwork installs;
        // otherwise this line fails.
        CookieManager cookieManager = (CookieManager) CookieHandler.getDefault();
        // All stored cookies are sent whatever the target URL, joined as name=value with ';' and
        // no space, for example a=1;b=2. An empty store yields an empty string.
        List<HttpCookie> cks = cookieManager.getCookieStore().getCookies();
        StringBuilder header = new StringBuilder();
        for (HttpCookie cookie : cks) {
            header.append(cookieHeader);
            header.append(cookie.getName());
            header.append("=");
            header.append(cookie.getValue());
            cookieHeader = ";";
        }
        return header.toString();
    }


    public String httpMethod() {
        String httpMethod = "";
        switch (method) {
            case GET:
                httpMethod = "GET";
                break;
            case UPLOAD:
            case POST:
                httpMethod = "POST";
                break;
        }
        return httpMethod;
    }

    public String fullUrl() {
        String url = "";
        switch (method) {
            case POST:
            case UPLOAD: url = baseUrl + path; break;
            case GET:
                url = baseUrl + path + "&";
                String para = "";
                if (queryParams != null) {
                    StringBuilder pa = new StringBuilder();
                    int i = 0;
                    for (String key : queryParams.keySet()) {
                        // Separators go only between pairs, and the pairs come in the map's key
                        // iteration order.
                        if (i > 0) pa.append("&");
                        try {
                            String put = String.format("%s=%s", key, URLEncoder.encode(queryParams.get(key), "utf-8"));
                            pa.append(put);
                        } catch (UnsupportedEncodingException ignored) { }
                        i++;
                    }
                    para = pa.toString();
                }
                url += para;
                break;
        }
        return url;
    }

    public enum RequestMethod {
        GET,
        POST,
        UPLOAD
    }
}
