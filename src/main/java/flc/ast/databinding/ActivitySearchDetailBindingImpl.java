/*
 * Finds the search-detail layout's back image, collect text and browser view by id and passes them
 * to ActivitySearchDetailBinding. The layout declares no variables, so binding work is only a
 * dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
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

import flc.ast.view.BrowserView;

public class ActivitySearchDetailBindingImpl extends ActivitySearchDetailBinding {

  /**
   * Id-to-slot table; slot 0 is the LinearLayout root and the three ids fill slots 1 to 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvCollect, 2);
    sViewsWithIds.put(R.id.wv_browser_view, 3);
  }

  /**
   * Requests 4 slots: one for the root and one per id.
   */
  public ActivitySearchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivitySearchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order equals argument order: ivBack 1, tvCollect 2, wv_browser_view 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (BrowserView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view after its plain tag was cleared above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag under the lock keeps it consistent with hasPendingBindings and
    // executeBindings.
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
    // Every id gets true back, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
