/*
 * Keeps each Typeface in a static map keyed by the font file name. Later calls with the same name
 * return the cached object instead of reading the asset again.
 */
package valdedex.com.lenovoirapromotor.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads fonts from assets/fonts once and keeps them for later views.
 */
public class TextViewUtil {
    private static final Map<String, Typeface> cache = new HashMap<>();

    public static Typeface getTypeface(String name, Context context) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            // If the asset is missing, createFromAsset throws, and nothing is stored for that
            // name.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
            cache.put(name, typeface);
        }
        return typeface;
    }
}
