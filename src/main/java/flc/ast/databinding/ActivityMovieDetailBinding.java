/*
 * Abstract binding for the movie-detail screen: a back image, a collect image and a BrowserView,
 * each a final non-null field. ActivityMovieDetailBindingImpl supplies them already cast.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.BrowserView;

public abstract class ActivityMovieDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final BrowserView browserView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the Impl passes 0.
   */
  public ActivityMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView collectImage, BrowserView browserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.collectImage = collectImage;
    this.browserView = browserView;
  }
}
