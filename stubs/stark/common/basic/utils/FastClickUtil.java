// Stand-in for the app maker's base framework (not served by any registry): double-tap filter.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastTime = Long.MIN_VALUE / 2;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        long passed = now - sLastTime;
        // A clock that went back (a fresh test's clock) counts as a new click.
        if (passed >= 0 && passed < INTERVAL) return true;
        sLastTime = now;
        return false;
    }
}
