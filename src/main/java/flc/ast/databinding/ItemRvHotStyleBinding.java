/*
 * Exposes the image, rank image and name views of one item layout as final, non-null fields.
 * ItemRvHotStyleBindingImpl finds the views and passes them through the constructor, and they
 * never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvHotStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  public ItemRvHotStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivRank, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivRank = ivRank;
    this.tvName = tvName;
  }
}
