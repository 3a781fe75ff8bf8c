/*
 * Finds the guess-plot layout's five views by id and passes them to ActivityGuessPlotBinding. The
 * layout has no variables or expressions, so binding work is only a dirty flag. invalidateAll sets
 * it and asks for a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yt.chang.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityGuessPlotBindingImpl extends ActivityGuessPlotBinding {

  /**
   * Id-to-slot table; slot 0 is the StkNestedScrollView root, and ids take slots 1 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivImg, 2);
    sViewsWithIds.put(R.id.tvAnswer, 3);
    sViewsWithIds.put(R.id.rvList, 4);
    sViewsWithIds.put(R.id.ivPrompt, 5);
  }

  /**
   * 6 slots: the root plus the five ids registered above.
   */
  public ActivityGuessPlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityGuessPlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are not in slot order: promptImage takes slot 5 (ivPrompt), answerList slot 4
    // (rvList) and answerText slot 3 (tvAnswer).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RoundImageView) bindings[2]
        , (ImageView) bindings[5]
        , (StkRecycleView) bindings[4]
        , (TextView) bindings[3]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be fetched from that view.
    setRootTag(root);
    // Starts with the flag set so one binding pass is scheduled.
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
    // The check runs under the same lock that guards every write of mDirtyFlags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is kept and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, as nothing is bound into views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
