/*
 * Decides whether a server certificate chain is trusted for one host. Hosts listed in the embedded
 * JSON are pinned: the Base64 SHA-256 of the first certificate's public key must equal one of that
 * host's listed values. Any other host is checked by the platform's default X509TrustManager. A
 * failed pin or system check surfaces as a CertificateException with the common message.
 */
package com.webank.ctcooperation.network;

import android.util.Base64;

import com.webank.ctcooperation.utils.CTJsonParse;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;

public class CTX509TrustManager implements X509TrustManager {
    /**
     * Host of the URL being opened, compared case-insensitively with the pin list.
     */
    public String host;
    public CTX509TrustManager(String host){
        this.host = host;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String s) throws CertificateException {
        if (certificates == null) {
            throw new CertificateException("certificates is illegal");
        }
        if (certificates.length <= 0) {
            throw new CertificateException("certificates is illegal");
        }

        // Only the first certificate is checked for validity and hashed. Its dates are checked
        // before the pin lookup, so an expired certificate fails even for a pinned host.
        X509Certificate certificate = certificates[0];
        certificate.checkValidity();
        byte[] encoded = certificate.getPublicKey().getEncoded();
        String chainHash = "";
        try {
            chainHash = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(encoded), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = "[{'host':'drcsdk.partner.example','cers':['1JARcFsO2kXjYrIydKmxt2XvSpE0rD6PSti9J322jRo=']},{'host':'sit.test.vendor.example','cers':['nHuFmFv+y61nkGqkpZdC/Wq8LPeRieEAZ2jtWf5L0fE=']},{'host':'uatsdk.partner.example','cers':['1JARcFsO2kXjYrIydKmxt2XvSpE0rD6PSti9J322jRo=']},{'host':'sdk.partner.example','cers':['1JARcFsO2kXjYrIydKmxt2XvSpE0rD6PSti9J322jRo=']}]";


        try {
            JSONArray jsonArray = new JSONArray(json);
            // Entries are cast to Map and List below, so CTJsonParse.toList must return those
            // types for JSON objects and arrays.
            List<Object> list = CTJsonParse.toList(jsonArray);
            for (int i = 0;i < list.size();i++){
                Map<String, Object> item = (Map<String, Object>) list.get(i);
                String host = (String) item.get("host");
                // The first entry whose host matches decides: a matching hash returns, and
                // anything else rejects the chain without falling back to the system check.
                if (host.equalsIgnoreCase(this.host) == true){
                    List<String> items = (List<String>) item.get("cers");
                    boolean trust = false;
                    for (int j = 0;j < items.size();j++){
                        if (chainHash.equals(items.get(j))){
                            trust = true;
                            break;
                        }
                    }
                    if (trust == true){
                        return;
                    }
                    throw new CertificateException("certificates is illegal");
                }
            }

            // hosts without a pinned key are checked against the system trust store
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore uses the system's default trusted CAs, and the
            // first X509TrustManager found decides.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    ((X509TrustManager) manager).checkServerTrusted(certificates, s);
                    return;
                }
            }
            throw new CertificateException("certificates is illegal");
        }catch (Exception e){
            throw new CertificateException("certificates is illegal");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
