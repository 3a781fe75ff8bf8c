/*
 * Finds the today-hot layout's four views by id and passes them to ActivityTodayHotBinding. The
 * layout has no variables or expressions, so the rebind cycle only tracks a dirty flag. The
 * constructor sets it through invalidateAll, requestRebind schedules executeBindings, and that
 * pass clears it.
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

public class ActivityTodayHotBindingImpl extends ActivityTodayHotBinding {

  /**
   * Maps each view id to a bindings slot; slot 0 is the StkNestedScrollView root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rlEv1Container, 2);
    sViewsWithIds.put(R.id.rvList, 3);
    sViewsWithIds.put(R.id.rvOther, 4);
  }

  /**
   * mapBindings is asked for 5 slots: the root plus the four ids.
   */
  public ActivityTodayHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityTodayHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in order here: ivBack 1, rlEv1Container 2, rvList 3 as hotList, and rvOther 4 as
    // otherList.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (StkRelativeLayout) bindings[2]
        , (StkRecycleView) bindings[3]
        , (StkRecycleView) bindings[4]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Links this binding to the root view so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A flag of 1 marks a pending pass until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock used by every write.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; true comes back for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no bound values, the pass only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
