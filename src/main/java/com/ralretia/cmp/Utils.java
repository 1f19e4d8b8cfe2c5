package com.ralretia.cmp;

import android.app.Activity;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

  public static String getHashedAndroidId(Activity activity) {
    String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    // Hash the Android ID with MD5 and return it as upper-case hex; a device without one hashes ""
    return md5Hex(androidId == null ? "" : androidId).toUpperCase();
  }

  /**
   * Returns lowercase hex, two characters per digest byte, 32 in all. The message must be
   * non-null. Returns an empty string if MD5 is unavailable.
   */
  public static final String md5Hex(String message) {
    MessageDigest md = null;
    try {
      md = MessageDigest.getInstance("MD5");
      md.update((message).getBytes());
      byte[] b = md.digest();
      StringBuffer buf = new StringBuffer();
      for (int offset = 0; offset < b.length; offset++) {
        // Masking undoes sign extension: byte -1 becomes 255, written "ff" rather than "ffffffff".
        int i = b[offset] & 0xff;
        StringBuilder sb = new StringBuilder(Integer.toHexString(i));
        while (sb.length() < 2) {
          sb.insert(0, "0"); // pad with leading zero if needed
        }
        buf.append(sb.toString());
      }
      return buf.toString();
    } catch (NoSuchAlgorithmException e) {
      return "";
    }
  }

}
