/*
 * Scales red, green and blue by factor, keeps alpha, and caps each channel at 255; for example,
 * red 200 at factor 1.5 rounds to 300 and becomes 255.
 */
package co.brimera.android.utils;

import android.graphics.Color;

public class LangColorUtils {

    public static int manipulateColor(int color, float factor) {
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(a,
                Math.min(r, 255),
                Math.min(g, 255),
                Math.min(b, 255));
    }
}
