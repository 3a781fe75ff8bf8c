/*
 * Abstract binding for the discover fragment: two images (guess plot and guess role) and a
 * relative-layout container, each a final non-null field. FragmentDiscoverBindingImpl locates the
 * views and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guessPlotImage;

  @NonNull
  public final ImageView guessRoleImage;

  @NonNull
  public final StkRelativeLayout rootContainer;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the Impl passes 0.
   */
  public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guessPlotImage, ImageView guessRoleImage, StkRelativeLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guessPlotImage = guessPlotImage;
    this.guessRoleImage = guessRoleImage;
    this.rootContainer = rootContainer;
  }
}
