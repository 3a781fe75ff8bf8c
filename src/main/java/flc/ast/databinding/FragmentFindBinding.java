/*
 * Abstract binding for the find fragment: a title edit field, a SmartRefreshLayout, the root
 * LinearLayout, two relative-layout containers and a recycler list, each a final non-null field.
 * FragmentFindBindingImpl locates these views, including the root itself, and passes them to the
 * constructor. Because rootLayout is the inflated root, it is the same view the binding is
 * attached to.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StkRelativeLayout container1;

  @NonNull
  public final StkRelativeLayout container2;

  @NonNull
  public final StkRecycleView findList;

  /**
   * Views arrive already cast; _localFieldCount is forwarded to ViewDataBinding, and the Impl
   * passes 0.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText titleEdit, SmartRefreshLayout refreshLayout, LinearLayout rootLayout,
      StkRelativeLayout container1, StkRelativeLayout container2, StkRecycleView findList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleEdit = titleEdit;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.container1 = container1;
    this.container2 = container2;
    this.findList = findList;
  }
}
