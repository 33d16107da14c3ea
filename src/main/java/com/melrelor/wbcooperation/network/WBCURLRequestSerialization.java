/*
 * Turns a WBCNetworkRequest into an open HTTPS connection whose request is already written, so
 * callers only read the response. Both entry points build a TLS context around a
 * WBCX509TrustManager for the URL's host and add the Cookie header. applyConfig then sets
 * timeouts, caching and the caller's headers before any body is written. The multipart path
 * gathers form values into parts and writes them with a fixed boundary, shrinking images toward
 * 500 KB by lowering JPEG quality. The JSON path writes a body for POST only. Request headers
 * reach applyConfig through a field, and RequestTask creates a fresh instance for each run.
 */
package com.melrelor.wbcooperation.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melrelor.wbcooperation.utils.WBCUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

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
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONObject;

public class WBCURLRequestSerialization {
    /**
     * Replaced on every open call with a single trust manager bound to that call's host.
     */
    public TrustManager trustManagers[];
    /**
     * Both timeouts are in milliseconds: 60,000 ms, one minute each.
     */
    public int connectTimeout = 60 * 1000;
    public int readTimeout = 60 *1000;
    public Boolean useCaches = true;
    /**
     * Each open method sets this from the request and applyConfig reads it, so it must be assigned
     * before applyConfig runs.
     */
    public Map<String, String> headers = null;

    public HttpURLConnection openMultipartConnection(WBCNetworkRequest request) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        headers = request.headers;
        URL url = new URL(request.fullUrl());
        // The cast requires an https URL; for an http URL the opened connection is not an
        // HttpsURLConnection and the cast fails.
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        // ssl pinning
        SSLContext sslContext = SSLContext.getInstance("TLS");
        trustManagers = new TrustManager[] { new WBCX509TrustManager(url.getHost())};
        sslContext.init(null, trustManagers, new java.security.SecureRandom());
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        httpsURLConnection.setSSLSocketFactory(sslSocketFactory);

        httpsURLConnection.setRequestMethod(request.httpMethod());
        // Set before applyConfig, so a "Cookie" entry in the request headers replaces this value.
        httpsURLConnection.setRequestProperty("Cookie", request.cookieHeader());

        // The same boundary text goes into the Content-Type header and into every delimiter line,
        // so both uses must stay in step.
        String BOUNDARY = "Boundary+"  + "WBCNetWorkA3B2C1";
        WBCURLMultiPartFormData multiPartFormData = new WBCURLMultiPartFormData();
        Map<String, Object> dictionary = request.formParams;
        // formParams must be non-null and hold no null values. Only File and Map values become
        // parts; values of any other type are ignored.
        for (String key : dictionary.keySet()) {
            Object value = dictionary.get(key);
            if (File.class.isAssignableFrom(value.getClass())) {
                File file = (File) value;
                String contentType = "application/octet-stream";
                String filename = file.getName();
                // The content type comes from the file extension alone and is case-sensitive:
                // photo.JPG stays application/octet-stream.
                if (filename.endsWith(".png")) {
                    contentType = "image/png";
                } else if (filename.endsWith(".jpg") || filename.endsWith(".jpeg")) {
                    contentType = "image/jpg";
                } else if (filename.endsWith(".gif")) {
                    contentType = "image/gif";
                }
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Disposition",  "form-data; name=\"" + key + "\"; filename=\"" + filename + "\"");
                headers.put("Content-Type", contentType);
                // Paths that are not regular files, such as directories or missing files, are
                // dropped without an error.
                if (file.isFile()) {
                    WBCURLMultiPartFormData.WBCURLBodyPart bodyPart = multiPartFormData.new WBCURLBodyPart();
                    bodyPart.headers = headers;
                    bodyPart.content = file;
                    bodyPart.contentType = contentType;
                    multiPartFormData.parts.add(bodyPart);
                }
            } else if (Map.class.isAssignableFrom(value.getClass())) {
                Map<?, ?> data = (Map<?, ?>) value;
                String contentType = (String) data.get("type");
                String name = (String) data.get("name");
                String base = (String) data.get("data");
                String partUrl = (String) data.get("url");
                // A Map value becomes a part only when it has no "url" and its "type" contains
                // "image"; "type" must be present for this test. The "data" string is decoded into
                // a Bitmap, and "name" serves as both field name and filename.
                if (partUrl == null && contentType.contains("image")) {
                    Bitmap bitmap = WBCUtils.decodeBase64Bitmap(base);
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Disposition",  "form-data; name=\"" + name + "\"; filename=\"" + name + "\"");
                    headers.put("Content-Type", contentType);
                    WBCURLMultiPartFormData.WBCURLBodyPart bodyPart = multiPartFormData.new WBCURLBodyPart();
                    bodyPart.headers = headers;
                    bodyPart.content = bitmap;
                    bodyPart.contentType = contentType;
                    multiPartFormData.parts.add(bodyPart);
                }
            }
        }
        // Caller headers are applied before the properties below, so the Connection, accept and
        // Content-Type set here override caller values of the same name.
        applyConfig(httpsURLConnection);

        httpsURLConnection.setRequestProperty("Connection", "Keep-Alive");
        httpsURLConnection.setDoOutput(true);
        httpsURLConnection.setDoInput(true);
        httpsURLConnection.setRequestProperty("accept", "application/json");
        httpsURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
        // Opening the output stream connects, so every request property has to be set above this
        // point.
        DataOutputStream dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
        int maxImageSizeKb = 500;

        for (WBCURLMultiPartFormData.WBCURLBodyPart part : multiPartFormData.parts) {
            dataOutputStream.writeBytes("--" + BOUNDARY + "\r\n");
            dataOutputStream.writeBytes("Content-Disposition: " + part.headers.get("Content-Disposition") + "\r\n");
            if (part.headers.containsKey("Content-Type")) {
                dataOutputStream.writeBytes("Content-Type: " + part.headers.get("Content-Type") + "\r\n");
            }
            dataOutputStream.writeBytes("\r\n");
            // Images start at quality 90 and drop by 10 until the result is at most 500 KB or the
            // quality reaches 0. For example, 1200 KB at 90, then 640 KB at 80, then 450 KB at 70
            // means the image is sent at 70. Integer division lets up to 513,023 bytes pass.
            int quality = 90;
            if (part.content.getClass() == File.class) {
                File file = (File) part.content;
                // Image files are decoded and re-encoded as JPEG, while the part's Content-Type
                // header keeps the type picked from the extension, such as image/png.
                if (part.contentType.contains("image")) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                    // Compress image to lower quality scale 1 - 100
                    // Check if the image is larger than maxImageSize
                    int imageSizeKb = (outputStream.toByteArray().length / 1024);
                    // Quality stops at 0, so at most nine re-encodings run, and an image still
                    // over the limit at quality 0 is sent as it is.
                    while (imageSizeKb > maxImageSizeKb && quality > 0) {
                        outputStream.reset();
                        quality -= 10;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                        imageSizeKb = (outputStream.toByteArray().length / 1024);
                    }
                    dataOutputStream.write(outputStream.toByteArray());
                    outputStream.close();
                } else {
                    // Non-image files are copied byte for byte in 1 KB chunks, and the file stream
                    // is closed even if a read or write fails.
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[1024];
                        int length = 0;
                        while ((length = fileInputStream.read(buffer)) != -1) {
                            dataOutputStream.write(buffer, 0, length);
                        }
                    } finally {
                        fileInputStream.close();
                    }
                }
                dataOutputStream.writeBytes("\r\n");
            } else if (part.contentType.contains("image")) {
                // Bitmaps decoded from base64 go through the same quality loop as image files.
                Bitmap bitmap = (Bitmap) part.content;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                // Compress image to lower quality scale 1 - 100
                // Check if the image is larger than maxImageSize
                int imageSizeKb = (outputStream.toByteArray().length / 1024);
                while (imageSizeKb > maxImageSizeKb && quality > 0) {
                    outputStream.reset();
                    quality -= 10;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                    imageSizeKb = (outputStream.toByteArray().length / 1024);
                }
                dataOutputStream.write(outputStream.toByteArray());
                outputStream.close();
                dataOutputStream.writeBytes("\r\n");
            } else {
                String data = part.content.toString();
                dataOutputStream.writeBytes(data + "\r\n");
            }
        }

        // Every part already ends with CRLF, so the closing delimiter follows directly.
        dataOutputStream.writeBytes("--" + BOUNDARY + "--" + "\r\n");
        // The body is flushed but the stream is left open; the connection is returned for the
        // caller to read the status and body.
        dataOutputStream.flush();

        return httpsURLConnection;
    }

    /**
     * Uses the same TLS and cookie setup as the multipart path. Only POST writes a body here,
     * built from jsonParams, while GET and UPLOAD return the connection with nothing written.
     */
    public HttpURLConnection openJsonConnection(WBCNetworkRequest request) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        headers = request.headers;
        URL url = new URL(request.fullUrl());

        // ssl pinning
        SSLContext sslContext = SSLContext.getInstance("TLS");
        trustManagers = new TrustManager[] { new WBCX509TrustManager(url.getHost())};
        sslContext.init(null, trustManagers, new java.security.SecureRandom());
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
        httpsURLConnection.setRequestMethod(request.httpMethod());
        httpsURLConnection.setRequestProperty("Cookie", request.cookieHeader());
        // Runs before the POST-specific properties, so Connection, Charset, Content-Type and
        // accept below override caller headers of the same name, while caller headers still
        // replace Cookie.
        applyConfig(httpsURLConnection);

        switch (request.method) {
            case POST:
                httpsURLConnection.setDoInput(true);
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setRequestProperty("Connection", "Keep-Alive");
                httpsURLConnection.setRequestProperty("Charset", "UTF-8");
                httpsURLConnection.setRequestProperty("Content-Type","application/json; charset=UTF-8");
                httpsURLConnection.setRequestProperty("accept", "application/json");
                JSONObject json = new JSONObject(request.jsonParams);
                // getOutputStream connects, which is why every property is set before it.
                OutputStream os = httpsURLConnection.getOutputStream();
                try {
                    // getBytes with no argument encodes with the platform default charset.
                    os.write(json.toString().getBytes());
                    os.flush();
                } catch (IOException e) {
                    throw e;
                } finally {
                    os.close();
                }
                break;
            case UPLOAD:
            case GET:
                break;
        }
        return httpsURLConnection;
    }

    /**
     * Sets both timeouts, the cache flag and then every caller header. setRequestProperty replaces
     * an existing value of the same name, so whichever call comes later wins.
     */
    public final void applyConfig(HttpURLConnection httpURLConnection) {
        httpURLConnection.setConnectTimeout(connectTimeout);
        httpURLConnection.setReadTimeout(readTimeout);
        httpURLConnection.setUseCaches(useCaches);
        if (!(headers == null || headers.isEmpty())) {
            for (String key : headers.keySet()) {
                httpURLConnection.setRequestProperty(key, headers.get(key));
            }
        }
    }
}
