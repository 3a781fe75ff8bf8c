/*
 * Resolves a layout to its binding in two steps. getLayoutId turns a view's root tag into a layout
 * id. getDataBinder turns that id and the inflated root into the matching BindingImpl, which then
 * finds its own child views. The lookup is a plain switch over the R.layout constants and keeps no
 * state. Only single-root layouts get a binding, and BR ids other than 0 have no name here.
 */
package com.yt.chang;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * Written by hand in place of the databinding compiler's output: a layout id gives its BindingImpl,
 * a root tag "layout/<name>_0" gives the layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case builds a new binding over the given root and hands the component through
        // unchanged.
        switch (layoutId) {
            case R.layout.activity_all_movie:
                return new ActivityAllMovieBindingImpl(component, view);
            case R.layout.activity_collect:
                return new ActivityCollectBindingImpl(component, view);
            case R.layout.activity_guess_plot:
                return new ActivityGuessPlotBindingImpl(component, view);
            case R.layout.activity_guess_role:
                return new ActivityGuessRoleBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_movie_detail:
                return new ActivityMovieDetailBindingImpl(component, view);
            case R.layout.activity_search_detail:
                return new ActivitySearchDetailBindingImpl(component, view);
            case R.layout.activity_today_hot:
                return new ActivityTodayHotBindingImpl(component, view);
            case R.layout.fragment_discover:
                return new FragmentDiscoverBindingImpl(component, view);
            case R.layout.fragment_find:
                return new FragmentFindBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.item_rv_all_style:
                return new ItemRvAllStyleBindingImpl(component, view);
            case R.layout.item_rv_choice_style:
                return new ItemRvChoiceStyleBindingImpl(component, view);
            case R.layout.item_rv_find_style:
                return new ItemRvFindStyleBindingImpl(component, view);
            case R.layout.item_rv_home_one_style:
                return new ItemRvHomeOneStyleBindingImpl(component, view);
            case R.layout.item_rv_hot_style:
                return new ItemRvHotStyleBindingImpl(component, view);
            case R.layout.item_rv_plot_choice_style:
                return new ItemRvPlotChoiceStyleBindingImpl(component, view);
            case R.layout.item_rv_see_style:
                return new ItemRvSeeStyleBindingImpl(component, view);
            case R.layout.item_rv_suspense_style:
                return new ItemRvSuspenseStyleBindingImpl(component, view);
            case R.layout.item_rv_today_hot_style:
                return new ItemRvTodayHotStyleBindingImpl(component, view);
        }
        // An id that no case lists, including the 0 that a failed getLayoutId returns, ends here
        // with no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped, so this returns null whatever the id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The regex keeps the text between "layout/" and the trailing "_0", so
        // "layout/activity_main_0" becomes "activity_main", and that static int is read from
        // R.layout by reflection. A tag that does not match is left whole, so "layout/foo" looks
        // up a field named "layout/foo", which fails and gives 0. The tag must not be null.
        try {
            return R.layout.class.getField(tag.replaceFirst("^layout/(.*)_0$", "$1")).getInt(null);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException both land here, and 0 means no
            // layout was found.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only the catch-all id 0 has a name; any other BR id gives null.
        return id == 0 ? "_all" : null;
    }
}
