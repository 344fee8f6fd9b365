/*
 * Static info, error and debug methods that take a tag and a message; their bodies are empty.
 */
package co.brimera.android.utils;

public class LogUtils {
    public static void i(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }
}
