/*
 * Abstract binding for the today-hot screen: a back image, a relative-layout container and two
 * recycler lists, each a final non-null field. ActivityTodayHotBindingImpl finds these views in
 * the inflated layout and passes them in, so the fields are set once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTodayHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkRelativeLayout rootContainer;

  @NonNull
  public final StkRecycleView hotList;

  @NonNull
  public final StkRecycleView otherList;

  /**
   * Views arrive already cast; _localFieldCount goes to ViewDataBinding, and the Impl passes 0.
   */
  public ActivityTodayHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, StkRelativeLayout rootContainer, StkRecycleView hotList,
      StkRecycleView otherList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rootContainer = rootContainer;
    this.hotList = hotList;
    this.otherList = otherList;
  }
}
