/*
 * Finds the app's launcher activity through the package manager, starts it, and checks that it
 * opens on the home fragment. It then checks that the find and discover tabs each replace the
 * fragment shown in flContainer.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.yt.chang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import flc.ast.fragment.DiscoverFragment;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensOnHomeAndTabsSwitchPages() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The package must declare exactly one activity for the main action with the launcher
        // category.
        assertEquals(1, found.size());
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(cls).setup().get();
        // Runs the posted fragment transaction so the container holds the first page.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity) instanceof HomeFragment);
        activity.findViewById(R.id.tvFind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity) instanceof FindFragment);
        activity.findViewById(R.id.tvDiscover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity) instanceof DiscoverFragment);
    }

    /**
     * Returns whichever fragment currently sits in the container, or null if none has been added.
     */
    private Fragment page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }
}
