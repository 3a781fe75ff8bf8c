/*
 * Gives typed access to the single TextView of a choice item layout; the generated subclass
 * supplies it once through the constructor and the field stays fixed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPlotChoiceStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChoice;

  public ItemRvPlotChoiceStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChoice = tvChoice;
  }
}
