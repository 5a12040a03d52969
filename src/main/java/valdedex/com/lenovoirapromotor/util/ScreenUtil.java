/*
 * Reads the display width in pixels from the system Resources' metrics, with no Context needed.
 */
package valdedex.com.lenovoirapromotor.util;

import android.content.res.Resources;

public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
