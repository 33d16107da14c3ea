/*
 * Describes one HTTP request and derives from it what CTURLRequestSerialization needs: the HTTP
 * verb, the final URL, and a Cookie header built from the default cookie store. UPLOAD is sent as
 * POST with a multipart body, POST carries jsonParams as a JSON body, and only GET puts
 * queryParams into the URL.
 */
package com.webank.ctcooperation.network;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.util.Map;

public class CTNetworkRequest {
    public Map<String, String> headers;
    public String baseUrl;
    public String path;
    public RequestMethod method;
    public Map<String,String> queryParams;
    public Map<String,String> jsonParams;
    public Map<String,Object> multipartParams;
    public CTNetworkRequest(Map<String, String> headers, String baseUrl,String path, RequestMethod method, Map<String, String> queryParams, Map<String, String> jsonParams, Map<String, Object> multipartParams) {
        this.headers = headers;
        this.baseUrl = baseUrl;
        this.path = path;
        this.method = method;
        this.multipartParams = multipartParams;
        this.jsonParams = jsonParams;
        this.queryParams = queryParams;
    }
    public enum RequestMethod{
        GET, POST, UPLOAD
    }
    /**
     * Joins every stored cookie as name=value with ";" between them, e.g. "a=1;b=2". It casts the
     * default CookieHandler to CookieManager, so CTNetwork must have installed its CookieManager
     * before this is called.
     */
    public String getCookieHeader(){
        StringBuilder builder = new StringBuilder();

        String spliter = "";
        CookieManager cookieManager = (CookieManager) CookieHandler.getDefault();
        for(HttpCookie cookie : cookieManager.getCookieStore().getCookies()){
            builder.append(spliter).append(cookie.getName()).append("=").append(cookie.getValue());
            spliter = ";";

        }
        return builder.toString();
    }
    public String getMethodName(){
        String name = "";
        switch (this.method){
            case GET:
                name = "GET";
                break;
            case POST:
            case UPLOAD:
                name = "POST";
                break;
        }
        return name;
    }
    /**
     * Each query pair is URL-encoded as UTF-8, prefixed with "&" and appended to baseUrl + path,
     * e.g. {q: "a b"} gives baseUrl + path + "&q=a+b". If encoding a value fails, its "&" is still
     * appended but the pair is left out.
     */
    public String buildUrl(){
        String url = "";
        switch (this.method){
            case GET:
                url = this.baseUrl + this.path;
                if (this.queryParams!= null){
                    StringBuilder query = new StringBuilder();
                    for (String key : this.queryParams.keySet()){
                        query.append("&");
                        try {
                            query.append(String.format("%s=%s", key, URLEncoder.encode(queryParams.get(key),"utf-8") ));
                        } catch (UnsupportedEncodingException e) {

                        }
                    }
                    url = baseUrl+path+query.toString();
                }
                break;
            case POST:
            case UPLOAD:
                url = this.baseUrl + this.path;
                break;
        }
        return url;
    }
}
