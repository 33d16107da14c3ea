/*
 * Turns a CTNetworkRequest into an open HTTPS connection with its own TLS setup, cookies, timeouts
 * and headers. openConnection handles GET and POST and writes jsonParams as a JSON body for POST.
 * openMultipartConnection builds multipart/form-data parts from files and image maps and writes
 * the whole body before returning. Both methods store the request headers in the headers field,
 * and applyCommonSettings then copies those headers, the timeouts and the cache flag onto the
 * connection. Because of that shared field, one instance should serve one request at a time. The
 * caller reads the response from the returned connection.
 */
package com.webank.ctcooperation.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.webank.ctcooperation.utils.CTUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONObject;

public class CTURLRequestSerialization {

    /**
     * 连接主机超时（单位：毫秒）
     */
    public int connectTimeout = 60 * 1000;
    /**
     * 从主机读取数据超时（单位：毫秒）
     */
    public int readTimeout = 60 * 1000;
    /**
     * 是否启用缓存
     */
    public Boolean useCaches = true;
    /**
     * Set from request.headers by each open method and read by applyCommonSettings; a null or
     * empty map adds no custom headers.
     */
    public Map<String,String> headers = null;
    public CTURLRequestSerialization() {
    }

    /**
     * Rebuilt for each connection with a CTX509TrustManager bound to that request's host.
     */
    public TrustManager[] trustManagers;

    public HttpURLConnection openMultipartConnection(CTNetworkRequest request) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        headers = request.headers;
        URL url = new URL(request.buildUrl());
        // The cast to HttpsURLConnection needs an https URL; an http URL makes it throw
        // ClassCastException, which CTNetwork reports as code "-1".
        HttpsURLConnection urlConnection = (HttpsURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        trustManagers = new TrustManager[]{new CTX509TrustManager(url.getHost())};
        sslContext.init(null, trustManagers, new SecureRandom());
        urlConnection.setSSLSocketFactory(sslContext.getSocketFactory());

        urlConnection.setRequestMethod(request.getMethodName());
        // The Cookie header is set before applyCommonSettings, so a "Cookie" entry in
        // request.headers replaces it.
        urlConnection.setRequestProperty("Cookie",request.getCookieHeader());

        CTCURLMultiPartFormData multipart = new CTCURLMultiPartFormData();
        Map<String,Object> params = request.multipartParams;
        for (String name : params.keySet()){
            Object object = params.get(name);
            // File values become parts named after the parameter, with a content type taken from
            // the file extension, e.g. "photo.jpeg" gives image/jpg and "a.txt" gives
            // application/octet-stream. A File that is not a regular file, such as a directory,
            // adds no part. Values that are neither File nor Map are skipped.
            if(File.class.isAssignableFrom(object.getClass())){
                File item = (File) object;
                String contentType;
                if (item.getName().endsWith(".png")){
                    contentType = "image/png";
                }else if (item.getName().endsWith(".jpg") || item.getName().endsWith(".jpeg")){
                    contentType = "image/jpg";
                }else if(item.getName().endsWith(".gif")){
                    contentType = "image/gif";
                }else{
                    contentType = "application/octet-stream";
                }
                String filename = item.getName();

                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Disposition","form-data; name=\"" + name + "\"; filename=\"" + filename + "\"");
                headers.put("Content-Type", contentType);
                if (item.isFile() == true){
                    CTCURLMultiPartFormData.WBCURLBodyPart part = multipart.new WBCURLBodyPart();
                    part.headers = headers;
                    part.body = item;
                    part.contentType = contentType;
                    multipart.parts.add(part);
                }
            }else if (Map.class.isAssignableFrom(object.getClass())){
                // A map value must have a "type" entry, or the contains check throws
                // NullPointerException. Only maps with no "url" and a type containing "image"
                // become parts. Their "data" string goes to CTUtils.base64ToBitmap, and their
                // "name" is used as both the field name and the filename.
                Map<String, String> content = (Map<String,String>) object;
                String contentType = content.get("type");
                String filename = content.get("name");
                String data = content.get("data");
                String partUrl = content.get("url");
                if (partUrl == null && contentType.contains("image")){
                    Bitmap image = CTUtils.base64ToBitmap(data);

                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Disposition","form-data; name=\"" + filename + "\"; filename=\"" + filename + "\"");
                    headers.put("Content-Type", contentType);
                    CTCURLMultiPartFormData.WBCURLBodyPart part = multipart.new WBCURLBodyPart();
                    part.headers = headers;
                    part.body = image;
                    part.contentType = contentType;
                    multipart.parts.add(part);
                }
            }
        }
        // Custom headers are applied before the fixed ones below, so request headers named
        // Connection, accept or Content-Type are replaced by these values.
        applyCommonSettings(urlConnection);

        urlConnection.setRequestProperty("Connection", "Keep-Alive");

        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        urlConnection.setRequestProperty("accept", "application/json");
        // The boundary text must not occur inside any part's bytes, because the server splits the
        // body on it.
        String APP_BOUNDARY = "Boundary+WBCNetWorkA3B2C1";
        urlConnection.setRequestProperty("Content-Type", "multipart/form-data" + ";boundary=" + APP_BOUNDARY);
        // Getting the output stream starts the request, so every header must be set before this
        // point.
        DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());
        // Each part is written as "--boundary", its Content-Disposition line and Content-Type
        // line, a blank line, then the body and a CRLF.
        for (CTCURLMultiPartFormData.WBCURLBodyPart bodyPart : multipart.parts) {
            dos.writeBytes("--" + APP_BOUNDARY + "\r\n");
            dos.writeBytes("Content-Disposition: " + bodyPart.headers.get("Content-Disposition") + "\r\n");
            if (bodyPart.headers.containsKey("Content-Type")) {
                dos.writeBytes("Content-Type: " + bodyPart.headers.get("Content-Type") + "\r\n");
            }
            dos.writeBytes("\r\n");

            if (bodyPart.body.getClass() == File.class){
                File file = (File) bodyPart.body;

                int quality = 90;
                // Image files are decoded and re-encoded as JPEG whatever their extension,
                // starting at quality 90. For example, a 700 KB result at 90 is re-encoded at 80,
                // then 70 and so on while length / 1024 exceeds 500. With integer division this
                // accepts up to 513023 bytes.
                if (bodyPart.contentType.contains("image")){
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    int length = baos.toByteArray().length;
                    // lower the JPEG quality until the image is at most 500 KB or the quality reaches 0
                    while (length / 1024 > 500 && quality > 0){
                        baos.reset();
                        quality = quality - 10;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        length = baos.toByteArray().length;
                    }
                    dos.write(baos.toByteArray());
                    baos.close();
                }else{
                    // Non-image files are copied unchanged in 1 KB chunks; try-with-resources
                    // closes the file even if a write fails.
                    try (FileInputStream fs = new FileInputStream(file)) {
                        byte[] buffer = new byte[1024];
                        int length = -1;
                        while ((length = fs.read(buffer)) != -1) {
                            dos.write(buffer, 0, length);
                        }
                    }
                }
                dos.writeBytes("\r\n");
            }else{
                // Bitmap parts from image maps get the same quality reduction as image files: at
                // most ten JPEG encodings, from quality 90 down to 0.
                if (bodyPart.contentType.contains("image")) {
                    Bitmap bitmap = (Bitmap)bodyPart.body;

                    int quality = 90;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    int length = baos.toByteArray().length;
                    while (length / 1024 > 500 && quality > 0){
                        baos.reset();
                        quality = quality - 10;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        length = baos.toByteArray().length;
                    }
                    dos.write(baos.toByteArray());
                    baos.close();
                    dos.writeBytes("\r\n");
                }else{
                    dos.writeBytes(bodyPart.body.toString() + "\r\n");
                }
            }
        }

        // Every part already ends with CRLF, so the closing delimiter "--boundary--" follows directly.
        dos.writeBytes("--" + APP_BOUNDARY + "--" + "\r\n");

        // The body is flushed but not closed; the caller's getResponseCode then completes the
        // exchange.
        dos.flush();

        return urlConnection;
    }

    /**
     * 根据request构造网络请求
     * @param request
     * @throws IOException
     * @throws KeyManagementException
     * @throws NoSuchAlgorithmException
     */
    public HttpURLConnection openConnection(CTNetworkRequest request) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        headers = request.headers;
        URL url = new URL(request.buildUrl());

        SSLContext sslContext = SSLContext.getInstance("TLS");
        trustManagers = new TrustManager[]{new CTX509TrustManager(url.getHost())};
        sslContext.init(null, trustManagers, new SecureRandom());
        SSLSocketFactory factory = sslContext.getSocketFactory();

        HttpsURLConnection urlConnection = (HttpsURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
        urlConnection.setRequestMethod(request.getMethodName());
        urlConnection.setSSLSocketFactory(factory);

        urlConnection.setRequestProperty("Cookie",request.getCookieHeader());
        applyCommonSettings(urlConnection);

        // Only POST gets a body and GET sends headers alone. These JSON headers are set after
        // applyCommonSettings, so they replace request headers with the same names.
        if (request.method == CTNetworkRequest.RequestMethod.POST){
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            // 设置字符编码
            urlConnection.setRequestProperty("Charset", "UTF-8");
            // 设置字符编码连接参数
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("accept", "application/json");
            // 传递参数
            JSONObject jsonObject = new JSONObject(request.jsonParams);
            OutputStream outputStream = urlConnection.getOutputStream();
            try {
                outputStream.write(jsonObject.toString().getBytes());
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        }
        return urlConnection;
    }
    /**
     * Copies the timeout and cache fields and every entry of the headers field onto the
     * connection. Since setRequestProperty replaces an existing value, whatever a caller sets
     * after this call wins.
     */
    public final void applyCommonSettings(HttpURLConnection urlConnection) {

        urlConnection.setConnectTimeout(connectTimeout);
        urlConnection.setReadTimeout(readTimeout);
        urlConnection.setUseCaches(useCaches);

        if (headers!= null && headers.isEmpty() == false){
            for (String key : headers.keySet()){
                urlConnection.setRequestProperty(key,headers.get(key));
            }
        }
    }

}
