/*
 * Abstract binding for the guess-role screen: a back image, a rounded role image, a prompt image
 * and a role list, all final non-null fields. ActivityGuessRoleBindingImpl finds the views and
 * passes them in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGuessRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundImageView roleImage;

  @NonNull
  public final ImageView promptImage;

  @NonNull
  public final StkRecycleView roleList;

  /**
   * Views come already cast; _localFieldCount is forwarded to ViewDataBinding, and the Impl passes
   * 0.
   */
  public ActivityGuessRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RoundImageView roleImage, ImageView promptImage,
      StkRecycleView roleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.roleImage = roleImage;
    this.promptImage = promptImage;
    this.roleList = roleList;
  }
}
