/*
 * Builds a per-day request hash by passing today's local date, formatted "yyyy-MM-dd", plus a
 * fixed suffix to MD5Encryptor.md5.
 */
package by.vallenex.maxline.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HashUtil {

    public static String getHashForRequest() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return MD5Encryptor.md5(format.format(calendar.getTime()) + "YOUR_API_SALT");
    }

}
