/*
 * Derives an AES key from a password with PBKDF2 (HMAC-SHA1, a fixed salt, 1000 iterations, 256
 * bits). It decrypts Base64 input laid out as a little-endian IV length, the IV and AES/CBC
 * ciphertext with PKCS5 padding. Failures are logged and return null instead of throwing.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class StringDecryptor {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public SecretKeySpec key;

    /**
     * If key derivation fails, key stays null and every later decrypt returns null.
     */
    public StringDecryptor(String password)
    {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            KeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.decode("ISZhbiCqZWImZWFlfw==", Base64.NO_WRAP), 1000, 256);
            SecretKey tmp = factory.generateSecret(spec);
            key = new SecretKeySpec(tmp.getEncoded(), "AES");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Produces upper-case hex with two characters per byte, so byte 0xA5 gives "A5"; masking with
     * 0xFF stops negative bytes from sign-extending before the shift.
     */
    public static String toHex(byte bytes[])
    {
        char[] chars = new char[2 * bytes.length];
        for (int i = 0; i < bytes.length; ++i)
        {
            chars[2 * i] = HEX_DIGITS[(bytes[i] & 0xFF) >>> 4];
            chars[2 * i + 1] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    public String decrypt(String value) {
        try {
            byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
            // The decrypted bytes are turned into text with the platform default charset.
            return new String(decryptBytes(bytes));
        }
        catch (Exception ex) {
            Log.d("InstallTracker", "Error while decrypting: " + ex.toString());
            return null;
        }
    }

    // Input layout: little-endian IV length, IV, then AES/CBC ciphertext
    public byte[] decryptBytes(byte[] bytes) {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            int length = buffer.getInt();
            byte[] iv = new byte[length];
            buffer.get(iv);
            // The ciphertext is everything after the 4-byte length and the IV. A length larger
            // than the input makes this size negative, and the catch then returns null.
            byte[] data = new byte[bytes.length - 4 - length];
            buffer.get(data);
            IvParameterSpec initializationVector = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, initializationVector);
            return cipher.doFinal(data);
        }
        catch (Exception ex) {
            Log.d("InstallTracker", "Error while decrypting: " + ex.toString());
            return null;
        }
    }
}
