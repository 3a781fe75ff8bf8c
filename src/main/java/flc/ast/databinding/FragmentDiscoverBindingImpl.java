/*
 * Finds the discover layout's two images and container by id and passes them to
 * FragmentDiscoverBinding. The layout has no variables, so binding state is just a dirty flag. The
 * constructor sets it through invalidateAll, and executeBindings clears it.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

  /**
   * Id-to-slot table; the StkNestedScrollView root is slot 0, and the container comes first at
   * slot 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlEv1Container, 1);
    sViewsWithIds.put(R.id.ivGuessPlot, 2);
    sViewsWithIds.put(R.id.ivGuessRole, 3);
  }

  /**
   * 4 slots: the root plus the three ids.
   */
  public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The container is slot 1 but the last argument, so guessPlotImage takes slot 2,
    // guessRoleImage slot 3 and rootContainer slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (StkRelativeLayout) bindings[1]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be read back from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag to 1 makes hasPendingBindings report true until the scheduled pass.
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
    // No variables exist, so every id returns true with nothing kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, as nothing is written to views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
