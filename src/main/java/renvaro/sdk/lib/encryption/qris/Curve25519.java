/*
 * Computes an X25519 shared secret using the platform's XDH key factory and key agreement.
 * getInstance ignores its type argument and returns a fresh instance each time.
 */
package renvaro.sdk.lib.encryption.qris;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import javax.crypto.KeyAgreement;

/** X25519 key agreement over raw 32-byte keys. */
public class Curve25519 {
    public static Curve25519 getInstance(String type) {
        return new Curve25519();
    }

    public byte[] calculateAgreement(byte[] privateKey, byte[] publicKey) {
        try {
            KeyFactory factory = KeyFactory.getInstance("XDH");
            PrivateKey priv = factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey));
            byte[] u = new byte[32];
            // The raw public key is little-endian. Reversing it into u gives the big-endian order
            // BigInteger expects, so publicKey needs at least 32 bytes.
            for (int i = 0; i < 32; i++) u[i] = publicKey[31 - i];
            // After the reversal, u[0] is the original last byte. Clearing its top bit masks the
            // u-coordinate's high bit, as X25519 decoding requires.
            u[0] &= 0x7f;
            PublicKey pub = factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, u)));
            KeyAgreement agreement = KeyAgreement.getInstance("XDH");
            agreement.init(priv);
            agreement.doPhase(pub, true);
            return agreement.generateSecret();
        } catch (Exception e) {
            // Any provider, key or length error is rethrown as IllegalArgumentException, so
            // callers handle one unchecked type.
            throw new IllegalArgumentException(e);
        }
    }
}
