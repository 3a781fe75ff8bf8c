// Stand-in for the app maker's content-service client (not served by any registry): result callback.
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean isSuccess, String errMsg, @Nullable Object obj);
}
