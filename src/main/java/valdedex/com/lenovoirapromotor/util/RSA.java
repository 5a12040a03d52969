package valdedex.com.lenovoirapromotor.util;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.R;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the login body with the server's public key (string resource rsa_public_key).
 */
public class RSA {

    /**
     * RSA/ECB/PKCS1Padding, output as base64 without line breaks. Returns null if encryption
     * fails.
     */
    public static String rsa_encrypt(String plain) {
        try {
            byte[] keyBytes = Base64.decode(ApplicationDelegate.getContext().getString(R.string.rsa_public_key), Base64.NO_WRAP);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
