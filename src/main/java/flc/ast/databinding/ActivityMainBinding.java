/*
 * Holds the main screen's fragment container and its three tab texts, set once by the subclass
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView findText;

  @NonNull
  public final TextView discoverText;

  /**
   * Arguments come in the order the implementation fills its bindings array, slots 1 to 4; the
   * container is first.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TextView homeText, TextView findText, TextView discoverText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.homeText = homeText;
    this.findText = findText;
    this.discoverText = discoverText;
  }
}
