/*
 * Gives typed, non-null access to the container, image, name and description views of one list
 * item layout. The fields are final and filled once through the constructor by
 * ItemRvHomeOneStyleBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvHomeOneStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  /**
   * The first three arguments go straight to ViewDataBinding, and the view arguments must arrive
   * in field order.
   */
  public ItemRvHomeOneStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContainer, ImageView ivImage, TextView tvName, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }
}
