/*
 * Holds the views of one item layout as final, non-null fields: a FrameLayout container, two
 * images and three texts. ItemRvTodayHotStyleBindingImpl looks them up and passes them through the
 * constructor once, and no field is reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvTodayHotStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvYear;

  /**
   * The six views follow the three base arguments in the same order as the fields.
   */
  public ItemRvTodayHotStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageContainer, ImageView ivImage, ImageView ivCollect, TextView tvName,
      TextView tvTag, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.ivImage = ivImage;
    this.ivCollect = ivCollect;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvYear = tvYear;
  }
}
