/*
 * Builds FragmentHomeBinding from an inflated home layout whose root is a StkNestedScrollView. The
 * six views are found by id. There are no variables, so executeBindings only resets the dirty
 * flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yt.chang.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // R.id.tvTodayHot lands in slot 1 and so becomes todayHotText; the slot numbers fix which view
    // each field gets.
    sViewsWithIds.put(R.id.tvTodayHot, 1);
    sViewsWithIds.put(R.id.tvAllMovie, 2);
    sViewsWithIds.put(R.id.tvCollect, 3);
    sViewsWithIds.put(R.id.rvOne, 4);
    sViewsWithIds.put(R.id.rvToday, 5);
    sViewsWithIds.put(R.id.rvSuspense, 6);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots: the scroll view root at 0 and the six views with ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (StkRecycleView) bindings[4]
        , (StkRecycleView) bindings[5]
        , (StkRecycleView) bindings[6]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // The root's layout tag has just been cleared, and this binding is now stored on the root in
    // its place.
    setRootTag(root);
    // Marks the bindings as pending and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
