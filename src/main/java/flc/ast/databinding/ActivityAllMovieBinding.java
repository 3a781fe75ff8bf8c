/*
 * Abstract binding for the all-movie screen: a back image, a relative-layout container and two
 * recycler lists, each held as a final non-null field. ActivityAllMovieBindingImpl finds these
 * views in the inflated layout and hands them to the constructor, so the fields are set once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAllMovieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkRelativeLayout rootContainer;

  @NonNull
  public final StkRecycleView movieList;

  @NonNull
  public final StkRecycleView tabList;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it observes no
   * fields.
   */
  public ActivityAllMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, StkRelativeLayout rootContainer, StkRecycleView movieList,
      StkRecycleView tabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rootContainer = rootContainer;
    this.movieList = movieList;
    this.tabList = tabList;
  }
}
