/*
 * Builds the home page from two rounds of requests. One call lists the child tags of a fixed
 * parent tag, and for each of the first three tags a second call fetches that tag's movies into
 * one of three lists. initView must create the adapters before any result arrives, because the
 * callbacks fill the lists through these fields. A tap on any row stores the tapped item in
 * MovieDetailActivity.sResBean and starts that screen, and every click first passes a fast-click
 * check.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yt.chang.R;

import callback.ResultCallback;

import flc.ast.activity.AllMovieActivity;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.TodayHotActivity;
import flc.ast.adapter.HomeOneAdapter;
import flc.ast.adapter.SuspenseAdapter;
import flc.ast.adapter.TodayAdapter;
import flc.ast.bean.MovieBean;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

/**
 * Home page: the child tags of the home tag fill a horizontal row, a block of one tall and two
 * half cards, and a list. Three entries open the today-hot, all-movie and collect screens.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Each adapter is created in initView and filled only later by getMovieList callbacks. Each
     * holds StkResBeanExtraData<MovieBean> items, which the cast in onItemClickCallback relies on.
     */
    private HomeOneAdapter mHomeOneAdapter;
    private TodayAdapter mTodayAdapter;
    private SuspenseAdapter mSuspenseAdapter;

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.oneList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHomeOneAdapter = new HomeOneAdapter();
        mDataBinding.oneList.setAdapter(mHomeOneAdapter);
        // All three adapters report taps to this fragment, so rows of every list are handled by
        // the same code.
        mHomeOneAdapter.setOnItemClickListener(this);
        // two columns: the tall first card on the left, the next two stacked on the right
        mDataBinding.todayList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mTodayAdapter = new TodayAdapter();
        mDataBinding.todayList.setAdapter(mTodayAdapter);
        mTodayAdapter.setOnItemClickListener(this);
        mDataBinding.suspenseList.setLayoutManager(new LinearLayoutManager(mContext));
        mSuspenseAdapter = new SuspenseAdapter();
        mDataBinding.suspenseList.setAdapter(mSuspenseAdapter);
        mSuspenseAdapter.setOnItemClickListener(this);
        // The three texts share this fragment as click listener, and onClick tells them apart by
        // view id.
        mDataBinding.todayHotText.setOnClickListener(this);
        mDataBinding.allMovieText.setOnClickListener(this);
        mDataBinding.collectText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Requests the child tags with the same page parameters that getMovieList uses; only
        // positions 0 to 2 of the answer are read.
        StkResApi.getChildTagAndResource(this, "http://api.example/api/tag/getChildTagAndResource/Hm3Qx8Lp2Ta",
                StkResApi.createParamMap(1, 20), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, @Nullable Object obj) {
                // The unchecked cast is erased at run time and cannot throw here. A null result
                // reaches isEmpty, which treats it as empty, so nothing is loaded.
                List<StkTagResBean> stkTagResBeanList = (List<StkTagResBean>) obj;
                if (!isSuccess) {
                    ToastUtils.showShort(errMsg);
                } else if (!CollectionUtils.isEmpty(stkTagResBeanList)) {
                    // Tag order picks the list: tag 0 fills the horizontal row, tag 1 the
                    // two-column block and tag 2 the vertical list.
                    getMovieList(HomeFragment.this, stkTagResBeanList.get(0).getHashid(), mHomeOneAdapter);
                    getMovieList(HomeFragment.this, stkTagResBeanList.get(1).getHashid(), mTodayAdapter);
                    getMovieList(HomeFragment.this, stkTagResBeanList.get(2).getHashid(), mSuspenseAdapter);
                }
            }
        });
    }

    /**
     * Loads page 1 of one tag's movies into the adapter; a failure toasts its message.
     */
    public static void getMovieList(LifecycleOwner owner, String hashid, BaseQuickAdapter<StkResBeanExtraData<MovieBean>, ?> adapter) {
        // The request URL is the tag endpoint with the hashid appended. On success, setList
        // replaces the adapter's whole list; on failure, the current rows stay and only the error
        // toast shows.
        StkResApi.getTagResourceListWithExtraData(owner, "http://api.example/api/tag/getTagResourceList/" + hashid,
                StkResApi.createParamMap(1, 20), true, MovieBean.class, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, @Nullable Object obj) {
                if (isSuccess) {
                    adapter.setList((List<StkResBeanExtraData<MovieBean>>) obj);
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // When FastClickUtil reports a fast click, the tap is ignored and no screen opens.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvTodayHot:
                startActivity(TodayHotActivity.class);
                break;
            case R.id.tvAllMovie:
                startActivity(AllMovieActivity.class);
                break;
            case R.id.tvCollect:
                startActivity(CollectActivity.class);
                break;
            // Any other id is left to the base class.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item goes to the detail screen through a static field, which is set before
        // startActivity so it is in place when that screen opens. The reference itself is passed,
        // not a copy.
        MovieDetailActivity.sResBean = (StkResBeanExtraData<MovieBean>) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }
}
