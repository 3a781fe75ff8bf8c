/*
 * Abstract binding for the search-detail screen: a back image, a collect text and a BrowserView,
 * each a final non-null field. ActivitySearchDetailBindingImpl finds them and passes them to the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.BrowserView;

public abstract class ActivitySearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final BrowserView browserView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the Impl passes 0.
   */
  public ActivitySearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView collectText, BrowserView browserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.collectText = collectText;
    this.browserView = browserView;
  }
}
