/*
 * Finds the find layout's views by id and passes them to FragmentFindBinding. The root
 * LinearLayout is exposed as rootLayout. The layout declares no variables, so binding work is only
 * a dirty flag. invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yt.chang.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentFindBindingImpl extends FragmentFindBinding {

  /**
   * Id-to-slot table for slots 1 to 5; slot 0 is the root LinearLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.etTitle, 1);
    sViewsWithIds.put(R.id.rlEv1Container, 2);
    sViewsWithIds.put(R.id.freshLayout, 3);
    sViewsWithIds.put(R.id.rvList, 4);
    sViewsWithIds.put(R.id.rlEv1Container1, 5);
  }

  /**
   * 6 slots: the root plus five ids.
   */
  public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: refreshLayout takes slot 3, rootLayout slot
    // 0, container2 slot 5 (rlEv1Container1) and findList slot 4.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (SmartRefreshLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (StkRelativeLayout) bindings[2]
        , (StkRelativeLayout) bindings[5]
        , (StkRecycleView) bindings[4]
        );
    // rootLayout is slot 0, so this clears the root's plain tag through the field rather than
    // through a cast.
    rootLayout.setTag(null);
    // Attaches this binding to the root so it can be fetched from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A flag of 1 keeps hasPendingBindings true until executeBindings runs.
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
    // No variables are declared; true is returned for any id, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The pass only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
