/*
 * Uploads one local file as the raw body of an HTTPS POST and reports the result to an
 * IFileUploadCallback on the main thread. The caller sets the file name and optional case fields,
 * then calls userRequest. That call checks connectivity on the calling thread and does the rest on
 * a new thread: it builds a header table from the common project headers plus per-file ones, gets
 * an already connected POST from GetConnection, streams the file in chunks while computing
 * progress, then reads the response text. The fields are shared between the caller and that
 * thread, and cancelRequest is polled between chunks.
 */
package com.selvifen.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.selvifen.common.ProjectHeaders;
import com.selvifen.network.callbacks.IFileUploadCallback;
import com.selvifen.utils.TraceUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

public class FileUploader {

    /**
     * Stamped by userRequest and read when a callback is posted, so each success or failure
     * reports the id of the latest request.
     */
    public int mRequestId = -1;
    public final Context mContext;
    public final IFileUploadCallback mCallback;
    public Hashtable<String, String> mHeaders;
    public long mDownloadStartTime = 0;

    /**
     * Overwritten by isNetworkAvailable with the active network's type name, and passed to
     * GetConnection for the X-IMI-NETWORK header.
     */
    public String networkType = "mobile";

    public String fileName = "", mCaseId = "", mCaseCommentId = "", caseAttachmentName = "";
    /**
     * These default to a JPEG image, and userRequest switches both to PDF when the path ends in
     * .pdf.
     */
    public String mimeType = "jpeg";
    public String contentType = "image/jpeg";
    /**
     * Checked before each chunk is written; once it is true, the write loop stops and the thread
     * returns without posting a callback.
     */
    public boolean cancelRequest = false;

    public FileUploader(@NonNull final Context context, @NonNull IFileUploadCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void setCancelRequest(boolean cancelRequest) {
        this.cancelRequest = cancelRequest;
    }

    public void setFileName(@NonNull String fileName) {
        this.fileName = fileName;
    }

    public void setCaseId(String caseId) {
        this.mCaseId = caseId;
    }

    public void setCaseCommentId(String caseCommentId) {
        this.mCaseCommentId = caseCommentId;
    }

    public void setCaseAttachmentName(String caseAttachmentName) {
        this.caseAttachmentName = caseAttachmentName;
    }


    public void userRequest(final int requestId, @NonNull final String urlString,
                            @NonNull final String filePath) {
        mRequestId = requestId;
        // Runs on the caller's thread, so an offline device gets its failure callback before any
        // thread starts; it also records networkType for the request headers.
        if (!isNetworkAvailable()) {
            requestFailed(mContext.getResources().getString(R.string.suavailable));
            return;
        }

        new Thread(() -> {
            HttpURLConnection conn = null;
            FileInputStream fis = null;
            InputStream is = null;
            DataOutputStream oos = null;
            try {
                File file = new File(filePath);
                if (!file.exists()) return;

                // Must come before getNetworkConnect, because setRequestHeaders copies mimeType
                // and contentType into the headers.
                if (filePath.toLowerCase().endsWith(".pdf")) {
                    contentType = "application/pdf";
                    mimeType = "pdf";
                }
                conn = getNetworkConnect(urlString);

                if (conn == null) {
                    requestFailed(mContext.getResources().getString(R.string.oswwptaas));
                    return;
                }
                // Timing starts after the connection is opened, so connect time is not counted in
                // the speed.
                mDownloadStartTime = System.currentTimeMillis();
                oos = new DataOutputStream(conn.getOutputStream());
                fis = new FileInputStream(file);

                byte[] buffer = new byte[2048];
                int bytesRead;
                double speedMbps = 0;
                double secRemaining;
                int total = (int) file.length();
                double totTime = 0;
                long totalBytesRead = 0;
                long percentage = 0;
                long secPass = 0, timeRemaining = 0;

                //write file
                if (total != 0) {
                    // An empty file skips the loop and sends no body, but the response is still
                    // read below.
                    while ((bytesRead = fis.read(buffer)) != -1) {
                        if (cancelRequest) break;

                        totalBytesRead += bytesRead;
                        // Slots are: 0 percent done, 1 bytes sent, 2 file size, 3 elapsed ms, 4
                        // estimated remaining ms; a new array is built for each chunk and passed
                        // to publishProgress.
                        Long[] progress = new Long[5];

                        //calculate speed and progress
                        if (total > 0) {
                            // Example: for a 10000-byte file after the first 2048-byte chunk,
                            // percentage is 204800/10000 = 20; if 0.5 s have passed, speed is 4096
                            // bytes per second, and the remaining 7952 bytes give about 1.94 s, so
                            // slot 4 holds 1941.
                            percentage = (totalBytesRead * 100) / total;
                            progress[0] = percentage;
                            progress[2] = Long.valueOf(total);
                            progress[1] = totalBytesRead;
                            totTime = (System.currentTimeMillis() - mDownloadStartTime) / 1000.0;
                            speedMbps = totalBytesRead / totTime;
                            secRemaining = ((total - totalBytesRead) / speedMbps);
                            // Within the first millisecond totTime is 0, so the double division
                            // gives infinity and secRemaining becomes 0; only a speed of zero or
                            // less forces -1.
                            if (speedMbps <= 0.0) secRemaining = -1.0;

                            secPass = (long) (totTime * 1000);
                            timeRemaining = (long) (secRemaining * 1000);
                            progress[3] = Long.valueOf(secPass);
                            progress[4] = Long.valueOf(timeRemaining);
                        }
                        // Each chunk is written before its progress is published, so the reported
                        // byte count has already gone to the stream.
                        oos.write(buffer, 0, bytesRead);
                        publishProgress(progress);
                    }
                }

                if (cancelRequest) return;

                // GetConnection hands back a POST without reading its status, so the status is
                // read only here, after the body is sent; any code other than 200 fails with the
                // server's message, which becomes the text null when absent.
                int statusCode = conn.getResponseCode();
                String msg = conn.getResponseMessage();
                if (statusCode != HttpURLConnection.HTTP_OK) {
                    requestFailed("" + msg);
                    return;
                }
                is = conn.getInputStream();
                byte[] buf = new byte[4096];
                ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
                int read;
                // Reads until end of stream, then decodes the whole body as UTF-8 before the
                // success callback.
                while ((read = is.read(buf)) >= 0)
                    responseBuffer.write(buf, 0, read);

                byte[] array = responseBuffer.toByteArray();
                String result = new String(array, StandardCharsets.UTF_8);

                requestSuccess(result);

                // Logging runs after the success callback is posted, using the same header table
                // that was sent.
                TraceUtils.Companion.logE("request API", urlString);
                TraceUtils.Companion.logE("request Headers", mHeaders.toString());
                TraceUtils.Companion.logE("request Body", filePath);
                TraceUtils.Companion.logE("request Response", result);

            } catch (Exception e) {
                TraceUtils.logException(e);
                // Any exception, including failure to open the file or the streams, ends in one
                // failure callback with a generic string resource.
                requestFailed(mContext.getResources().getString(R.string.oswwptaas));
            } finally {
                // Each resource is closed in its own try, so one failing close does not skip the
                // others.
                if (is != null) try {
                    is.close();
                } catch (IOException e) {
                    TraceUtils.logException(e);
                }
                if (conn != null) conn.disconnect();
                if (oos != null) try {
                    oos.flush();
                    oos.close();
                } catch (IOException e) {
                    TraceUtils.logException(e);
                }
                if (fis != null) try {
                    fis.close();
                } catch (IOException e) {
                    TraceUtils.logException(e);
                }
            }

        }).start();
    }


    /**
     * Posts to the main looper so callback code runs on the UI thread; state -1 marks failure and
     * the message is the payload.
     */
    private void requestFailed(final String message) {
        new Handler(Looper.getMainLooper()).post(() ->
                mCallback.onStateChange(mRequestId, -1, 0, 0, message, null));
    }

    /**
     * State 0 marks success, with the response text as the payload.
     */
    private void requestSuccess(final Object response) {
        new Handler(Looper.getMainLooper()).post(() ->
                mCallback.onStateChange(mRequestId, 0, 0, 0, response, null));
    }

    /**
     * Returns false when the connectivity service or an active network is missing, and true only
     * when the active network reports that it is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            networkType = activeNetworkInfo.getTypeName();
            return activeNetworkInfo.isConnected();
        } else return false;
    }

    /**
     * The clock-based uid goes both to addSecurityHash and to GetConnection, which sends it as
     * X-IMI-UID, so both use the same value; because the method is POST, the returned connection
     * is connected but no status has been read.
     */
    private HttpURLConnection getNetworkConnect(String urlString) throws Exception {
        HttpURLConnection urlConnection;
        setRequestHeaders();
        long uid = System.currentTimeMillis();
        addSecurityHash(mHeaders, uid);
        GetConnection conn = new GetConnection();
        conn.setRequestMethod("POST");
        conn.setHeaders(mHeaders);
        // With false, GetConnection retries a failed attempt once.
        conn.setNoRetries(false);
        conn.setNetworkType(networkType);
        conn.setUniqueId(uid);
        urlConnection = conn.getConnection(urlString);
        return urlConnection;
    }

    /**
     * Case headers are added only for non-empty values; per-file entries replace any same-named
     * common header because they are put afterwards.
     */
    private void setRequestHeaders() {
        mHeaders = getCommonHeader();
        mHeaders.put("Connection", "Keep-Alive");
        mHeaders.put("X-IMI-MIME-TYPE", mimeType);
        mHeaders.put("Content-Type", contentType);
        mHeaders.put("X-IMI-FILE-NAME", fileName);
        if (!mCaseId.isEmpty())
            mHeaders.put("X-IMI-E2E-CASE-ID", mCaseId);
        if (!mCaseCommentId.isEmpty())
            mHeaders.put("X-IMI-E2E-CASE-COMMENT-ID", mCaseCommentId);
        if (!caseAttachmentName.isEmpty())
            mHeaders.put("X-IMI-E2E-FILE-NAME", caseAttachmentName);
    }

    /**
     * Creates the table only once and merges the common project headers into it, replacing the
     * values of keys already present.
     */
    private Hashtable getCommonHeader() {
        if (mHeaders == null) mHeaders = new Hashtable<>();
        mHeaders.putAll(ProjectHeaders.Companion.getInstance().getHeaders(mContext));
        return mHeaders;
    }

    private void addSecurityHash(Hashtable<String, String> mHeaders, long uid) {

    }

    private void publishProgress(Long... progress) {

    }
}
