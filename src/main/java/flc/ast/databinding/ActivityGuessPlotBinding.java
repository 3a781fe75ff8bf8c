/*
 * Abstract binding for the guess-plot screen: a back image, a rounded plot image, a prompt image,
 * an answer list and an answer text, each a final non-null field. ActivityGuessPlotBindingImpl
 * locates the views and supplies them through the constructor, so they are fixed for the binding's
 * lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGuessPlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundImageView plotImage;

  @NonNull
  public final ImageView promptImage;

  @NonNull
  public final StkRecycleView answerList;

  @NonNull
  public final TextView answerText;

  /**
   * Views arrive already cast by the subclass; _localFieldCount is forwarded to ViewDataBinding,
   * and the Impl passes 0.
   */
  public ActivityGuessPlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RoundImageView plotImage, ImageView promptImage,
      StkRecycleView answerList, TextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.plotImage = plotImage;
    this.promptImage = promptImage;
    this.answerList = answerList;
    this.answerText = answerText;
  }
}
