/*
 * Holds a find-list row's views: the user name, title, description and image, the good row with
 * its text, the collect image with its count, and the comment text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFindStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvComment;

  /**
   * Arguments must keep the implementation's slot order, 1 to 9. If two views of the same type
   * were swapped, the code would still compile and bind the wrong view.
   */
  public ItemRvFindStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserName, TextView tvTitle, TextView tvDesc, ImageView ivImage,
      LinearLayout llGood, TextView tvGood, ImageView ivCollect, TextView tvCollectCount,
      TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.ivImage = ivImage;
    this.llGood = llGood;
    this.tvGood = tvGood;
    this.ivCollect = ivCollect;
    this.tvCollectCount = tvCollectCount;
    this.tvComment = tvComment;
  }
}
