/*
 * Fetches an invoice PDF through PDFDownloadService and opens it in an external viewer, reporting
 * state to an IDownloadCallbacks. downloadAndOpenPDF builds a file name from the URL. It reuses a
 * copy in the activity's external Downloads folder when FileUtils.isValidFile accepts it, and
 * otherwise starts the service with a ResultReceiver. States reported are 1 before the service
 * starts, 0 on result 103, and -1 on result 104 or when starting fails. reDownloadBill repeats the
 * last request using the stored URL and date.
 */
package com.selvifen.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.core.content.FileProvider;

import com.selvifen.base.BaseActivity;
import com.selvifen.dynamicasset.callbacks.IDownloadCallbacks;
import com.selvifen.services.PDFDownloadService;

import java.io.File;

public class PDFTools {

    public final String TAG = "PDFTOOLS";
    public final String pdfUrl;
    public final BaseActivity mActivity;
    public IDownloadCallbacks mCallBacks;
    /**
     * Reset to false when each request starts and set true once the receiver sees result 103 or
     * 104.
     */
    public boolean isDownloadCompleted = false;
    /**
     * The URL from the last downloadAndOpenPDF call. While it is empty, reDownloadBill does
     * nothing.
     */
    public String pdfURL = "";
    public String fileName = "";
    /**
     * The target file for the current invoice, rebuilt on each request and read by the receiver
     * when results arrive.
     */
    public File pdfFile;
    public String invoiceDate = "";
    /**
     * Non-null while a service download is pending. Cleared when the receiver sees 103 or 104, or
     * when starting the service throws.
     */
    public Intent downloadServiceIntent = null;

    /**
     * The activity supplies the storage directory, the FileProvider authority and the context for
     * starting both the service and the viewer.
     */
    public PDFTools(BaseActivity activity, String pdfUrl, IDownloadCallbacks callbacks) {
        this.mActivity = activity;
        this.pdfUrl = pdfUrl;
        this.mCallBacks = callbacks;
    }

    public void reDownloadBill(Context context) {
        if (!pdfURL.isEmpty()) {
            downloadAndOpenPDF(pdfURL, invoiceDate, context);
        }
    }

    public void downloadAndOpenPDF(String url, String billDate, Context context) {
        TraceUtils.logEr(TAG, "downloadAndOpenPDF Called");
        isDownloadCompleted = false;
        pdfURL = url;
        this.invoiceDate = billDate;
        try {
            // The invoice number is the text between the first and second '='. For example,
            // "…?id=123" gives inVoice_123.pdf. A URL with no '=' throws an index exception, which
            // is caught and logged, and no callback fires.
            String invoiceNumber = pdfURL.split("=")[1];
            fileName = "inVoice_" + invoiceNumber + ".pdf";
            File path = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            TraceUtils.logEr(TAG, "PDF download url--> " + pdfURL);
            pdfFile = new File(path, fileName);
            // A local copy whose length doesn't match the recorded size is deleted, so the request
            // falls through to a fresh download.
            if (pdfFile.exists() && !FileUtils.isValidFile(fileName, pdfFile, context)) {
                TraceUtils.logEr(TAG, "PDF Exist but deleting");
                pdfFile.delete();
            }
            if (pdfFile.exists()) {
                TraceUtils.logEr(TAG, "PDF Exist and opening");
                getPDFPath(pdfFile);
            } else {
                showDownloadProgress();
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    public void getPDFPath(File file) {
        try {
            TraceUtils.logEr(TAG, "getPDFPath Called");
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app.
            Uri uri = FileProvider.getUriForFile(this.mActivity, this.mActivity.getPackageName() + ".provider", file);
            openPDF(uri);
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    private void openPDF(Uri uri) {
        try {
            TraceUtils.logEr(TAG, "openPDF called to start intent");
            Intent target = new Intent("android.intent.action.VIEW");
            target.setDataAndType(uri, "application/pdf");
            target.addFlags(1);
            mActivity.startActivity(target);
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    private void showDownloadProgress() {
        try {
            TraceUtils.logEr(TAG, "Downloading in Progress");
            showProgress();
            downloadPDF(this.mActivity.getBaseContext());
        } catch (Exception e) {
            TraceUtils.logException(e);
            downloadServiceIntent = null;
            // A failure while reporting progress or starting the service is reported as state -1
            // with the target file.
            this.mCallBacks.onStateChange(this.mActivity.getBaseContext(), -1, false, pdfFile, 1);
        }
    }

    private void showProgress() {
        this.mCallBacks.onStateChange(this.mActivity.getBaseContext(), 1, false, null, 1);
    }

    private void downloadPDF(Context context) {
        TraceUtils.logEr(TAG, "downloadPDF service called");
        downloadServiceIntent = new Intent(mActivity, PDFDownloadService.class);
        downloadServiceIntent.setAction("com.pure.indosat.care.services.action.DOWNLOAD_STATEMENT");
        downloadServiceIntent.putExtra("url", pdfURL);
        downloadServiceIntent.putExtra("pdf file path", pdfFile.getAbsolutePath());
        // new Handler() binds to the calling thread's looper, so results are delivered on that
        // thread.
        downloadServiceIntent.putExtra("listener", new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);

                // A downloaded file that fails validation is treated as a failed download
                if (pdfFile.exists() && !FileUtils.isValidFile(fileName, pdfFile, context)) {
                    pdfFile.delete();
                    TraceUtils.logEr(TAG, "INVALID FORMAT");
                    resultCode = 104;
                }

                // Result codes other than 103 and 104 are ignored: downloadServiceIntent stays set
                // and no callback fires.
                if (resultCode == 103) {
                    TraceUtils.logEr(TAG, "DOWNLOAD COMPLETE");
                    downloadServiceIntent = null;
                    isDownloadCompleted = true;
                    mCallBacks.onStateChange(mActivity.getBaseContext(), 0, false, pdfFile, 1);
                } else if (resultCode == 104) {
                    if (pdfFile.exists()) {
                        pdfFile.delete();
                    }
                    downloadServiceIntent = null;
                    isDownloadCompleted = true;
                    TraceUtils.logEr(TAG, "DOWNLOAD FAILED");
                    mCallBacks.onStateChange(mActivity.getBaseContext(), -1, false, pdfFile, 1);
                }
            }
        });
        this.mActivity.startService(downloadServiceIntent);
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }
}
