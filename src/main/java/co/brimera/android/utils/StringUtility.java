/*
 * Logs a string as comma-separated, 0x-prefixed character pairs. For example, "a1b2c" logs as
 * "0xa1 ,0xb2 ", because the loop steps by two and stops before a lone last character.
 */
package co.brimera.android.utils;

import android.util.Log;

public class StringUtility {
    public static void convertToHex(String sourceString) {
        final String CLASS_TAG = StringUtility.class.getSimpleName();

        Log.d(CLASS_TAG, "sourceString = " + sourceString);

        StringBuilder myStringBuilder;
        myStringBuilder = new StringBuilder();

        // A null source throws here, after the first log line has already run.
        int length = sourceString.length();

        for (int index = 0; index <= length - 2; index += 2) {
            if(index == 0) {
                myStringBuilder.append("0x");
                myStringBuilder.append(sourceString.substring(0, 2));
            } else {
                myStringBuilder.append(",0x");
                myStringBuilder.append(sourceString.substring(index, index + 2));
            }
            myStringBuilder.append(" ");
        }

        Log.d(CLASS_TAG, "myString = " + myStringBuilder.toString());
    }

}
