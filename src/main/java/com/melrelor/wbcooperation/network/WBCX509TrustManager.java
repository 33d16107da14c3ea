/*
 * Decides whether a server's certificate chain is accepted for one host. Hosts listed in an
 * embedded JSON table are pinned: the leaf certificate's public key, hashed with SHA-256 and
 * base64-encoded, must equal one of that host's listed values. Any other host falls back to the
 * platform's default trust manager, which validates the whole chain.
 */
package com.melrelor.wbcooperation.network;

import android.util.Base64;

import com.webank.ctcooperation.utils.CTJsonParse;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;

public class WBCX509TrustManager implements X509TrustManager {

    public String host;

    public WBCX509TrustManager(String host) {
        this.host = host;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String str)
            throws CertificateException {
        // A null or empty chain is rejected before anything is read from it.
        if (x509Certificates == null) {
            throw new CertificateException("certificates is illegal");
        }
        if (x509Certificates.length <= 0) {
            throw new CertificateException("certificates is illegal");
        }
        // get certificate public key
        X509Certificate certificate = x509Certificates[0];
        // Only the leaf is checked for its validity dates here; checkValidity throws if it is
        // expired or not yet valid.
        certificate.checkValidity();

        // getEncoded gives the DER-encoded SubjectPublicKeyInfo, so the pin depends on the key and
        // not on the rest of the certificate.
        byte[] publicKeyBytes = certificate.getPublicKey().getEncoded();

        String pubKeyBase64Encoded = "";
        try {
            byte[] sha256Bytes = MessageDigest.getInstance("SHA-256").digest(publicKeyBytes);
            // NO_WRAP keeps the 44-character result free of line breaks so it compares directly
            // with the table's strings.
            pubKeyBase64Encoded = Base64.encodeToString(sha256Bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //check concate pubKeyBase64Encoded with server public keys
        try {
            String json = "[{'host':'sit.partner-a.example','cers':['nHuFmFv+y61nkGqkpZdC/Wq8LPeRieEAZ2jtWf5L0fE=']},{'host':'uat.partner-b.example','cers':['ikfgtiV1exjfDcKz8cKho/0SRxIbxlYAqzHInIipW3o=']}, {'host':'app.partner-b.example','cers':['Otdibt4gi1KYaWtw7NOZantVvDq6HH5yUJhSUKwvyLo=']}]";
            //host + public keys
            List<Object> pubKeys = CTJsonParse.toList(new JSONArray(json));
            for (int idx = 0; idx < pubKeys.size(); ++idx) {
                // Each entry holds a "host" and a "cers" list of base64 SHA-256 key hashes; hosts
                // are compared case-insensitively.
                Map<?, ?> map = (Map<?, ?>)pubKeys.get(idx);
                String hval = (String)map.get("host");
                if (hval.equalsIgnoreCase(host)) {
                    List<Object> certArr = (ArrayList<Object>)map.get("cers");
                    for (int j = 0; j < certArr.size(); ++j) {
                        if (pubKeyBase64Encoded.equals((String)certArr.get(j))) {
                            // A pin match accepts the chain without running the default trust
                            // manager's chain validation.
                            return;
                        }
                    }
                    // The first entry whose host matches decides. If none of its hashes match, the
                    // chain is rejected; this throw, like any parsing error, comes back out of the
                    // catch below as a CertificateException.
                    throw new CertificateException("certificates is illegal");
                }
            }
        } catch (Exception e) {
            throw new CertificateException("certificates is illegal");
        }
        // host is not pinned: validate the chain with the platform's trust store
        defaultTrustManager().checkServerTrusted(x509Certificates, str);
    }

    /**
     * Initialising the factory with a null KeyStore loads the platform's installed trust anchors.
     * The first X509TrustManager it offers is used, and finding none is reported as a
     * CertificateException.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("certificates is illegal");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
