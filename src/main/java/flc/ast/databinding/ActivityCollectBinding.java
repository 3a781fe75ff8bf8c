/*
 * Holds the collect screen's back image, list and empty-state text, each fixed once at
 * construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkRecycleView collectList;

  @NonNull
  public final TextView notDataText;

  /**
   * A subclass supplies the views already found in the inflated layout, along with the component
   * and the field count for ViewDataBinding.
   */
  public ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, StkRecycleView collectList, TextView notDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.collectList = collectList;
    this.notDataText = notDataText;
  }
}
