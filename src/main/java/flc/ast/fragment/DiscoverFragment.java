/*
 * Shows a page with two image entries, and a click on either opens a guessing activity with a
 * random starting index. initView makes the fragment the click listener, and onClick picks the
 * activity by view id after dropping clicks that come too fast.
 */
package flc.ast.fragment;

import android.view.View;

import com.yt.chang.R;

import flc.ast.activity.GuessPlotActivity;
import flc.ast.activity.GuessRoleActivity;
import flc.ast.databinding.FragmentDiscoverBinding;

import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class DiscoverFragment extends BaseNoModelFragment<FragmentDiscoverBinding> {
    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.rootContainer);
        mDataBinding.guessRoleImage.setOnClickListener(this);
        mDataBinding.guessPlotImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil reports as too soon after the last one is ignored, so a quick
        // double tap does not start two activities.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivGuessRole:
                // nextInt(240) gives an index from 0 to 239 inclusive, and nextInt(176) below
                // gives 0 to 175. A new Random is made on each click.
                GuessRoleActivity.start(mContext, new Random().nextInt(240));
                break;
            case R.id.ivGuessPlot:
                GuessPlotActivity.start(mContext, new Random().nextInt(176));
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_discover;
    }
}
