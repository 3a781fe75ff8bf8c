/*
 * Finds the all-movie layout's views by id and passes them to ActivityAllMovieBinding. The layout
 * has no variables or expressions, so the rebind cycle only tracks a dirty flag. The constructor
 * sets the flag and requestRebind schedules executeBindings, which clears it again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yt.chang.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAllMovieBindingImpl extends ActivityAllMovieBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rlEv5Container, 2);
    sViewsWithIds.put(R.id.rvTab, 3);
    sViewsWithIds.put(R.id.rvList, 4);
  }

  /**
   * mapBindings is asked for 5 slots: the root plus the four ids registered above.
   */
  public ActivityAllMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityAllMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: movieList takes slot 4
    // (rvList) and tabList takes slot 3 (rvTab).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (StkRelativeLayout) bindings[2]
        , (StkRecycleView) bindings[4]
        , (StkRecycleView) bindings[3]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written under the instance lock, so a flag change and a
    // pending-binding check cannot interleave.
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

  /**
   * No variables are declared, so nothing is stored and every id reports true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There is nothing to copy into views, so a pass only clears the flag, after which
   * hasPendingBindings returns false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
