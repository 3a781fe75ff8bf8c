/*
 * Loads two lists of movie resources and opens the movie detail screen for a tapped item. initData
 * calls getTodayData, which asks for the child tags of a fixed parent tag. Its callback passes the
 * first child's hashid to getHotList and the second's to getTodayList, and each of these fills one
 * adapter with a first page of 20 items. The hot list scrolls sideways and the other list is a
 * two-column grid. Both send taps to onItemClickCallback, which hands the chosen item to
 * MovieDetailActivity through that class's static field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yt.chang.R;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.HotAdapter;
import flc.ast.adapter.SeeAdapter;
import flc.ast.bean.MovieBean;
import flc.ast.databinding.ActivityTodayHotBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

public class TodayHotActivity extends BaseAc<ActivityTodayHotBinding> {

    private HotAdapter mHotAdapter;
    private SeeAdapter mSeeAdapter;

    /**
     * Requests page 1 with 20 resources of the given tag, including MovieBean extra data, and puts
     * them in the hot adapter.
     */
    private void getHotList(String hashid){
        String url = "http://api.example/api/tag/getTagResourceList/" + hashid;
        int page = 1;
        int pageSize = 20;
        boolean hasExtra = true;
        StkResApi.getTagResourceListWithExtraData(TodayHotActivity.this, url, StkResApi.createParamMap(page, pageSize), hasExtra, MovieBean.class, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, @Nullable Object obj) {
                List<StkResBeanExtraData<MovieBean>> stkResBeanExtraData = (List<StkResBeanExtraData<MovieBean>>) obj;
                if (isSuccess) {
                    // An empty or null list keeps the adapter as it was instead of clearing it; a
                    // failed request only shows the error message.
                    if (!CollectionUtils.isEmpty(stkResBeanExtraData)) {
                        mHotAdapter.setList(stkResBeanExtraData);
                    }
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    private void getTodayData() {
        String url = "http://api.example/api/tag/getChildTagAndResource/4A8ME67k4o1";
        int page = 1;
        int pageSize = 20;
        StkResApi.getChildTagAndResource(TodayHotActivity.this, url, StkResApi.createParamMap(page, pageSize), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, @Nullable Object obj) {
                // On success the result is the list of child tags, whose hashids are read below.
                List<StkTagResBean> stkTagResBeanList = (List<StkTagResBean>) obj;
                if (isSuccess) {
                    if (!CollectionUtils.isEmpty(stkTagResBeanList)) {
                        // First child tag feeds the hot list, second one the today list
                        getHotList(stkTagResBeanList.get(0).getHashid());
                        // When there is only one child tag, only the hot list loads and the today
                        // list stays empty.
                        if (stkTagResBeanList.size() > 1) getTodayList(stkTagResBeanList.get(1).getHashid());
                    }
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    /**
     * Sends the same request as getHotList, but the result fills the grid's SeeAdapter.
     */
    private void getTodayList(String hashid){
        String url = "http://api.example/api/tag/getTagResourceList/" + hashid;
        int page = 1;
        int pageSize = 20;
        boolean hasExtra = true;
        StkResApi.getTagResourceListWithExtraData(TodayHotActivity.this, url, StkResApi.createParamMap(page, pageSize), hasExtra, MovieBean.class, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, @Nullable Object obj) {
                List<StkResBeanExtraData<MovieBean>> stkResBeanExtraData = (List<StkResBeanExtraData<MovieBean>>) obj;
                if (isSuccess) {
                    if (!CollectionUtils.isEmpty(stkResBeanExtraData)) {
                        mSeeAdapter.setList(stkResBeanExtraData);
                    }
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_today_hot;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootContainer);
        // Hot items scroll in a single horizontal row, while the other list uses a two-column
        // grid; both adapters report taps to this activity.
        mDataBinding.hotList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mHotAdapter = new HotAdapter();
        mDataBinding.hotList.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);
        mDataBinding.otherList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mSeeAdapter = new SeeAdapter();
        mDataBinding.otherList.setAdapter(mSeeAdapter);
        mSeeAdapter.setOnItemClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter is matched by its class, and taps from any other adapter are ignored.
        BaseQuickAdapter clickedAdapter = null;
        if (adapter instanceof HotAdapter) {
            clickedAdapter = mHotAdapter;
        } else if (adapter instanceof SeeAdapter) {
            clickedAdapter = mSeeAdapter;
        } else {
            return;
        }
        // The item is stored in the static field before the detail screen starts, because that
        // screen reads it in initView and initData.
        MovieDetailActivity.sResBean = (StkResBeanExtraData) clickedAdapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Repeat clicks that come too fast are dropped; only ivBack is handled here.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // Only the tag request starts here; the two list requests follow from its callback.
        getTodayData();
    }

}
