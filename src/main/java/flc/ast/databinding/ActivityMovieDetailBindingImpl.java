/*
 * Finds the movie-detail layout's back image, collect image and browser view by id and passes them
 * to ActivityMovieDetailBinding. The layout has no variables, so binding state is a single dirty
 * flag. The constructor sets it through invalidateAll, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yt.chang.R;

import flc.ast.view.BrowserView;

public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding {

  /**
   * Id-to-slot table; slot 0 is the LinearLayout root, and the ids take slots 1 to 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivCollect, 2);
    sViewsWithIds.put(R.id.wv_browser_view, 3);
  }

  /**
   * 4 slots: the root plus the three ids above.
   */
  public ActivityMovieDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots line up with arguments: ivBack to 1, ivCollect to 2, wv_browser_view to 3 as
    // BrowserView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (BrowserView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be read back from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A flag of 1 keeps hasPendingBindings true until executeBindings runs.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so the id is ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, since no view values are bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
