/*
 * Holds the home page's three shortcut texts, today hot, all movies and collect, plus its three
 * recycler lists. The subclass constructor sets all of them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView todayHotText;

  @NonNull
  public final TextView allMovieText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final StkRecycleView oneList;

  @NonNull
  public final StkRecycleView todayList;

  @NonNull
  public final StkRecycleView suspenseList;

  /**
   * Parameter order matches the implementation's bindings slots 1 to 6, and _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView todayHotText, TextView allMovieText, TextView collectText, StkRecycleView oneList,
      StkRecycleView todayList, StkRecycleView suspenseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayHotText = todayHotText;
    this.allMovieText = allMovieText;
    this.collectText = collectText;
    this.oneList = oneList;
    this.todayList = todayList;
    this.suspenseList = suspenseList;
  }
}
