/*
 * Shows one actor picture per question with a 2-column grid of name choices for the player to pick
 * from. initView reads the question index from the "pos" extra, initData loads the actor list, and
 * getCurrentPass hands the right name and fresh flags to PlotChoiceAdapter. Taps and the prompt
 * button only change the adapter's answered, shakeOnMatch and selectedPosition flags and redraw
 * it. The adapter also holds a GuessRoleCallback that points back at this screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.yt.chang.R;

import flc.ast.BaseAc;
import flc.ast.adapter.PlotChoiceAdapter;
import flc.ast.databinding.ActivityGuessRoleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RandomUtil;

public class GuessRoleActivity extends BaseAc<ActivityGuessRoleBinding> {

    private PlotChoiceAdapter mPlotChoiceAdapter;
    private String mRightAnswer;
    /**
     * Index into the actor list of the question on screen; it starts at the "pos" extra, or 0 when
     * that extra is absent.
     */
    public int mCurrentIndex;


    @Override
    public void initView() {
        mCurrentIndex = getIntent().getIntExtra("pos", 0);
        mDataBinding.backImage.setOnClickListener(this);
        mPlotChoiceAdapter = new PlotChoiceAdapter();
        mDataBinding.roleList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.roleList.setAdapter(mPlotChoiceAdapter);
        mDataBinding.promptImage.setOnClickListener(this);
        mPlotChoiceAdapter.setOnItemClickListener(this);
        mPlotChoiceAdapter.listener = new GuessRoleCallback(this);


    }

    /**
     * Sets the answer and the picture from the actor at currentIndex, then builds the choices from
     * every actor's name plus the right name through RandomUtil with a count of 3. The adapter
     * flags are reset before setList, so the new choices are drawn with nothing selected or
     * answered.
     */
    private void getCurrentPass(int currentIndex, List<TvActorBean> passBeanList) {
        mRightAnswer = passBeanList.get(currentIndex).name;
        Glide.with(this).load(GtDataProvider.getGuessImgBitmap(passBeanList.get(currentIndex).imgName))
                .into(mDataBinding.roleImage);

        List<String> names = new ArrayList<>();
        for (TvActorBean tvActorBean : passBeanList) {
            names.add(tvActorBean.name);
        }
        
        List<String> stringList = RandomUtil.randomGetItems(names, passBeanList.get(currentIndex).name, 3);
        mPlotChoiceAdapter.answered = false;
        mPlotChoiceAdapter.answer = mRightAnswer;
        mPlotChoiceAdapter.selectedPosition = -1;
        mPlotChoiceAdapter.setList(stringList);
        mPlotChoiceAdapter.setOnItemClickListener(this);


    }

    /**
     * Does nothing when the actor list is null or empty, which leaves the current question shown.
     */
    public final void getData() {
        List<TvActorBean> actorData = GtDataProvider.getActorData();
        if (!CollectionUtils.isEmpty(actorData)) {
            getCurrentPass(mCurrentIndex, actorData);
        }
    }

    /**
     * Lets PlotChoiceAdapter move this screen on to the next question after a right answer.
     */
    public static class GuessRoleCallback implements PlotChoiceAdapter.OnChoiceListener {
        public GuessRoleActivity activity;

        public GuessRoleCallback(GuessRoleActivity activity) {
            this.activity = activity;
        }
    }

    public static void start(Context context, int pos) {
        Intent intent = IntentUtil.getIntent(context, GuessRoleActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_role;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPrompt) {
            // Clears answered and turns on shakeOnMatch, then redraws all rows; how the rows use
            // these flags is decided by PlotChoiceAdapter.
            mPlotChoiceAdapter.answered = false;
            mPlotChoiceAdapter.shakeOnMatch = true;
            mPlotChoiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Each tap replaces the previous choice: it turns off the hint flag, marks the question
        // answered and stores the tapped position. Comparing that position's name with answer is
        // left to the adapter, which received answer in getCurrentPass.
        mPlotChoiceAdapter.shakeOnMatch = false;
        mPlotChoiceAdapter.answered = true;
        mPlotChoiceAdapter.selectedPosition = position;
        mPlotChoiceAdapter.notifyDataSetChanged();
    }
}
