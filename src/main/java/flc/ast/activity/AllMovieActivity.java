/*
 * initView sets up a horizontal tab list and a vertical movie list, and both report taps back to
 * this activity. initData asks StkResApi for the child tags. On success it fills six fixed tab
 * labels and selects the first. selectTab highlights one tab, sets the movie adapter's style and
 * reloads its rows for that tab's tag through HomeFragment.getMovieList. A movie tap hands the
 * item to MovieDetailActivity through its static sResBean before starting that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yt.chang.R;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.AllAdapter;
import flc.ast.adapter.ChoiceAdapter;
import flc.ast.bean.ChoiceBean;
import flc.ast.databinding.ActivityAllMovieBinding;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkTagResBean;

/**
 * All movies by category: tab 0 lists every movie, tabs 1-5 one category each. The tabs are the
 * child tags of the "all" tag, in the same order as AllAdapter's style types.
 */
public class AllMovieActivity extends BaseAc<ActivityAllMovieBinding> {

    private ChoiceAdapter mChoiceAdapter;
    private AllAdapter mAllAdapter;
    /**
     * Null until the tag request succeeds; selectTab reads it by tab position.
     */
    private List<StkTagResBean> mTagList;

    @Override
    public int onCreate() {
        return R.layout.activity_all_movie;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootContainer);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.tabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mChoiceAdapter = new ChoiceAdapter();
        mDataBinding.tabList.setAdapter(mChoiceAdapter);
        mChoiceAdapter.setOnItemClickListener(this);
        mDataBinding.movieList.setLayoutManager(new LinearLayoutManager(mContext));
        mAllAdapter = new AllAdapter();
        mDataBinding.movieList.setAdapter(mAllAdapter);
        mAllAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkResApi.getChildTagAndResource(this, "http://api.example/api/tag/getChildTagAndResource/Al7Wc4Nr9Zb",
                StkResApi.createParamMap(1, 20), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, @Nullable Object obj) {
                // On failure only a toast shows; no tabs are built, so no tab can be selected.
                if (!isSuccess) {
                    ToastUtils.showShort(errMsg);
                    return;
                }
                mTagList = (List<StkTagResBean>) obj;
                // An empty or null result also leaves the tab row empty.
                if (CollectionUtils.isEmpty(mTagList)) return;
                // the tabs show once the tags are known, so a tab always has its tag
                List<ChoiceBean> tabs = new ArrayList<>();
                // Six labels cover positions 0 to 5, and position i loads the tag at index i.
                // Tapping the third tab (position 2) sets style 2 and loads mTagList.get(2).
                for (int resId : new int[]{R.string.all_title, R.string.classify_joker_text, R.string.suspense_title,
                        R.string.love_title, R.string.science_title, R.string.plot_title}) {
                    tabs.add(new ChoiceBean(getString(resId)));
                }
                mChoiceAdapter.setList(tabs);
                // Opening on the first tab loads its list straight away.
                selectTab(0);
            }
        });
    }

    private void selectTab(int position) {
        // Every flag except the chosen one is cleared, so only one tab is highlighted.
        for (int i = 0; i < mChoiceAdapter.getData().size(); i++) {
            mChoiceAdapter.getItem(i).setSelected(i == position);
        }
        // A full refresh redraws both the old and the new highlighted tab.
        mChoiceAdapter.notifyDataSetChanged();
        // The style is set before the load, so the rows that arrive bind in the new tab's style.
        mAllAdapter.styleType = position;
        HomeFragment.getMovieList(this, mTagList.get(position).getHashid(), mAllAdapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists report here, and the adapter type tells a tab tap from a movie tap.
        if (adapter instanceof ChoiceAdapter) {
            selectTab(position);
        } else {
            // The item travels in a static field, so it is set before the detail screen starts.
            MovieDetailActivity.sResBean = mAllAdapter.getItem(position);
            startActivity(MovieDetailActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as fast clicks are ignored.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Other ids fall through to the base class, which forwards them to onClickCallback.
            super.onClick(v);
        }
    }
}
