/*
 * Finds the collect layout's back image, list and no-data text by id and passes them to
 * ActivityCollectBinding's constructor. The layout declares no variables, so binding work reduces
 * to a dirty flag. The constructor raises the flag through invalidateAll and executeBindings
 * lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yt.chang.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

  /**
   * Id-to-slot table for mapBindings; slots 1 to 3 are the listed views and slot 0 is the
   * LinearLayout root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rvList, 2);
    sViewsWithIds.put(R.id.tvNotData, 3);
  }

  /**
   * Requests 4 slots, one for the root plus one per id above.
   */
  public ActivityCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matches argument order here: ivBack to slot 1, rvList to slot 2, tvNotData to
    // slot 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (StkRecycleView) bindings[2]
        , (TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Links this binding to the root view after the root's plain tag was cleared above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag to 1 makes hasPendingBindings true until the scheduled executeBindings
    // runs.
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
    // With no variables declared, the id is ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; no view values are set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
