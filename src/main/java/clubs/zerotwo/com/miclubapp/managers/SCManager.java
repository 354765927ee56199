/*
 * Encrypts and decrypts strings with AES-CBC using constants fixed in the class, and carries the
 * ciphertext as unwrapped Base64 text. One shared instance with no state serves all callers, and
 * each call builds its own Cipher.
 */
package clubs.zerotwo.com.miclubapp.managers;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's encoding of member data: AES/CBC/PKCS5Padding with a fixed 128-bit key and IV,
 * carried as Base64 text.
 */
public class SCManager {
    private static final byte[] KEY = "c1ub-m3mb3r-k3y!".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "c1ub-m3mb3r-1v0!".getBytes(StandardCharsets.UTF_8);
    private static final SCManager INSTANCE = new SCManager();

    public static SCManager getInstance() {
        return INSTANCE;
    }

    /** Encrypts UTF-8 text and returns it as Base64. */
    public String ednc(String text) {
        byte[] encrypted = run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /** Reverses {@link #ednc(String)}. */
    public String decnc(String text) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] input) {
        try {
            // A fresh Cipher is built per call because Cipher objects keep state, which lets the
            // shared instance be used from several threads.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            // PKCS5 always adds padding: 5 bytes of text become 16, and 16 become 32; 16 bytes
            // then encode to 24 Base64 characters.
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
