/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters; null or
 * empty input, or a missing MD5 provider, gives "".
 */
package com.dream.zhiliao.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            try {
                String result = "";
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte b[] = md.digest(str.getBytes());

                int i;

                for (int offset = 0; offset < b.length; offset++) {
                    i = b[offset];
                    // Java bytes are signed, so -13 becomes 243 ("f3"); values below 16 get a
                    // leading zero, so 10 prints "0a".
                    if (i < 0)
                        i += 256;
                    if (i < 16)
                        result += "0";
                    result += Integer.toHexString(i);
                }
                return result;

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
