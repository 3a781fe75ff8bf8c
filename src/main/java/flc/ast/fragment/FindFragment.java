/*
 * Shows a searchable, paged list of resources loaded 20 at a time, with pull-to-refresh, load-more
 * and a favorite toggle on each row. The page field is shared by the refresh listener, the search
 * box watcher and the result callback. A refresh or any text edit resets page to 1, a load-more
 * raises it before the request, and getFindData sends its current value. The callback writes into
 * the adapter that initView creates, and it ends the layout's refresh or load-more state.
 */
package flc.ast.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yt.chang.R;

import flc.ast.activity.SearchDetailActivity;
import flc.ast.adapter.FindAdapter;
import flc.ast.databinding.FragmentFindBinding;

import favorite.FavoriteStore;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResSetBean;

import callback.ResultCallback;

public class FindFragment extends BaseNoModelFragment<FragmentFindBinding> {
    /**
     * Page number sent with each request, starting at 1. The listeners change it, and so does the
     * callback after a failed load-more.
     */
    private int page = 1;
    private FindAdapter mFindAdapter;

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // the same listener handles both refresh and load more
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                // The search key is read from the text box at the moment of the pull, so paging
                // keeps the current filter.
                getFindData(false,mDataBinding.titleEdit.getText().toString());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 1;
                getFindData(true,mDataBinding.titleEdit.getText().toString());
            }
        });

        // start refreshing right away, delayed while the layout is not yet attached
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void getFindData(boolean isRefresh, String key) {
        // Requests page number `page` with 20 items for the key. onResult then fills or extends
        // the adapter and closes whichever loading state started the call.
        StkResApi.getTagResourceSetsList(this, "http://api.example/api/tag/getTagResourceSetsList/YOUR_TAG_KEY",
                key, StkResApi.createParamMap(page, 20), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                StkResSetBean setBean = (StkResSetBean) result;
                if (success) {
                    if (!CollectionUtils.isEmpty(setBean.articleList)) {
                        // page is 1 for a refresh and for a new search, so that result replaces
                        // the list. For example, page 2 or 3 is appended to it.
                        if (page == 1) {
                            mFindAdapter.setList(setBean.articleList);
                        } else {
                            mFindAdapter.addData(setBean.articleList);
                        }
                    } else if (isRefresh) {
                        // Only an empty refresh clears the list; an empty load-more page keeps it.
                        mFindAdapter.setList(null);
                        ToastUtils.showShort(R.string.no_data_tips);
                    }
                } else {
                    // A failed load-more keeps the list and steps back, so the same page is asked again.
                    if (isRefresh) mFindAdapter.setList(null); else page--;
                    ToastUtils.showShort(R.string.no_data_tips1);
                }

                if (isRefresh) {
                    if (success) {
                        // finish the refresh with a delay of at most 300 ms
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // A failed refresh ends at once, with no delay, and is marked as
                        // unsuccessful.
                        mDataBinding.refreshLayout.finishRefresh(0, false, null);
                    }
                } else {
                    if (success) {
                        // A load-more page under 6 items replaces the list unless it is empty, ends
                        // loading with no more data and returns, so finishLoadMore(true) is not reached.
                        if (setBean != null && CollectionUtils.size(setBean.articleList) < 6) {
                            //假如最后一页只有少部分的数据，清空之前的数据，只显示最后的数据
                            if (!CollectionUtils.isEmpty(setBean.articleList)) mFindAdapter.setList(setBean.articleList);
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // A page of 6 or more items keeps load-more open. For example, after 20
                        // items arrive, the next pull asks for page + 1.
                        mDataBinding.refreshLayout.finishLoadMore(true);
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.container1);
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.container2);
        // Pads the top by the status bar height so the content starts below the bar.
        mDataBinding.rootLayout.setPadding(0,StatusBarUtils.getStatusBarHeight(getActivity()),0,0);
        mDataBinding.findList.setLayoutManager(new LinearLayoutManager(mContext));
        mFindAdapter = new FindAdapter();
        mDataBinding.findList.setAdapter(mFindAdapter);
        mFindAdapter.setOnItemClickListener(this);
        // Taps on llGood inside a row go to the child-click listener, which is also this fragment.
        mFindAdapter.addChildClickViewIds(R.id.llGood);
        mFindAdapter.setOnItemChildClickListener(this);

        mDataBinding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                // Each edit, clearing the box included, starts a fresh search from page 1 with the
                // new text. Nothing delays or merges these, so every keystroke sends a request.
                getFindData(true,s.toString());
            }
        });
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The view id separates a tap on the favorite control from a tap on the row. The first
        // toggles the item in FavoriteStore and redraws all rows. The second passes the item to
        // SearchDetailActivity through its static field before starting it.
        if (view.getId() == R.id.llGood){
            if (FavoriteStore.getInstance().isCollect(mFindAdapter.getItem(position))) {
                FavoriteStore.getInstance().del(mFindAdapter.getItem(position));
            } else {
                FavoriteStore.getInstance().add(mFindAdapter.getItem(position));
            }
            mFindAdapter.notifyDataSetChanged();
        }else {
            SearchDetailActivity.sResBean = mFindAdapter.getItem(position);
            startActivity(SearchDetailActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the list has data, all rows are rebound on return so they show the current state.
        if (!CollectionUtils.isEmpty(mFindAdapter.getData())){
            mFindAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
