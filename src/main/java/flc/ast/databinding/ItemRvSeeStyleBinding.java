/*
 * Holds the image, name, tag and description views of one item layout as final, non-null fields.
 * ItemRvSeeStyleBindingImpl looks them up and passes them in, and the fields never change
 * afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSeeStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvDesc;

  public ItemRvSeeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvName, TextView tvTag, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
  }
}
