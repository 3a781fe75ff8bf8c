/*
 * Lists the movies held by FavoriteManager in an AllAdapter. The list is loaded in onResume rather
 * than in initData, which is left empty. A tap hands the chosen item to MovieDetailActivity
 * through its static sResBean and then starts that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yt.chang.R;

import favorite.FavoriteManager;

import flc.ast.BaseAc;
import flc.ast.adapter.AllAdapter;
import flc.ast.bean.MovieBean;
import flc.ast.databinding.ActivityCollectBinding;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;

/**
 * The collected movies. The list is read again on every return, so a movie removed on the detail
 * screen is gone when the user comes back.
 */
public class CollectActivity extends BaseAc<ActivityCollectBinding> {

    private AllAdapter mAllAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.collectList.setLayoutManager(new LinearLayoutManager(mContext));
        mAllAdapter = new AllAdapter();
        mDataBinding.collectList.setAdapter(mAllAdapter);
        mAllAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is parsed fresh from preferences each time, and an empty store gives an empty
        // list.
        List<StkResBeanExtraData<MovieBean>> list = FavoriteManager.getInstance().getCollectList();
        mAllAdapter.setList(list);
        // The empty-state text shows only when no movie is collected.
        mDataBinding.notDataText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This uses the same static handoff as the all-movies screen, set before the start.
        MovieDetailActivity.sResBean = mAllAdapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as fast clicks are dropped.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
