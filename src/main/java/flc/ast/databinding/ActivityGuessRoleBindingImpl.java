/*
 * Finds the guess-role layout's four views by id and passes them to ActivityGuessRoleBinding. The
 * layout declares no variables, so the rebind cycle only raises and lowers a dirty flag. The
 * constructor raises it through invalidateAll, and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yt.chang.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityGuessRoleBindingImpl extends ActivityGuessRoleBinding {

  /**
   * Id-to-slot table; the StkNestedScrollView root is slot 0 and the ids take slots 1 to 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivImg, 2);
    sViewsWithIds.put(R.id.rvList, 3);
    sViewsWithIds.put(R.id.ivPrompt, 4);
  }

  /**
   * Asks mapBindings for 5 slots: the root plus the four ids.
   */
  public ActivityGuessRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityGuessRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // promptImage takes slot 4 (ivPrompt) and roleList slot 3 (rvList), so argument order differs
    // from slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RoundImageView) bindings[2]
        , (ImageView) bindings[4]
        , (StkRecycleView) bindings[3]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Attaches this binding to the root view for later lookup from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is set to 1, and requestRebind then schedules executeBindings to clear it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Guarded by the instance lock, matching every write of mDirtyFlags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id, and true is returned regardless.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so a pass only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
