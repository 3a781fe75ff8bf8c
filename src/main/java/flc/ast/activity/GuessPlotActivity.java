/*
 * Runs a guess-the-title round: a picture from the TV data is shown beside 21 character tiles in a
 * 7-column grid, and the player builds the title by tapping tiles. initData loads the list, and
 * getAllData keeps titles of at most 7 characters and picks one at random. getCurrentPass then
 * sets mRightAnswer, fills the shared CharPool once and builds the tiles. A text watcher on
 * answerText calls judgeAnswer as soon as the typed text reaches the title's length, and the
 * prompt button fills in the next correct character through tipAnswer.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guessjptv.lib.GjDataProvider;
import com.stark.guessjptv.lib.JanTvBean;
import com.yt.chang.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ChoiceAdapter;
import flc.ast.bean.ChoiceBean;
import flc.ast.databinding.ActivityGuessPlotBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pool.CharPool;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;

public class GuessPlotActivity extends BaseAc<ActivityGuessPlotBinding> {
    /**
     * Holds the tiles of the current round; a ChoiceBean's selected flag marks a tile already used
     * in the current attempt, set by a tap or by a hint.
     */
    private ChoiceAdapter mChoiceAdapter;
    /**
     * Title of the current round: its length decides when the text watcher judges, and tipAnswer
     * reads its characters. It stays null until the first round is built in getCurrentPass.
     */
    private String mRightAnswer;

    @Override
    public void initData() {
        getData();
    }

    /**
     * Filters the full list inside the doBackground callback and hands the result to accept, which
     * picks the round; list is read there, not copied first.
     */
    private void getAllData(List<JanTvBean> list){
        List<JanTvBean> data = new ArrayList<>();
        RxUtil.create(new RxUtil.Callback<List<JanTvBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<JanTvBean>> emitter) {
                for (JanTvBean janTvBean : list) {
                    // Keeps titles of at most 7 characters; tipAnswer handles typed lengths 0 to
                    // 6, and the tile count is 21 minus the length, so a 7-character title still
                    // leaves 14 other tiles.
                    if (janTvBean.name.length() <= 7){
                        data.add(janTvBean);
                    }
                }
                // The filtered list is emitted once; an empty list reaches accept and is ignored
                // there, so the screen keeps what it showed before.
                emitter.onNext(data);
            }

            @Override
            public void accept(List<JanTvBean> bean) {
                if (!CollectionUtils.isEmpty(bean)){
                    // Uniform index over the filtered list, e.g. a size of 40 gives 0 to 39;
                    // nothing stops the next round from repeating the same title.
                    int randomIndex = new Random().nextInt(bean.size());
                    getCurrentPass(randomIndex,bean);
                }
            }
        });

    }

    /**
     * Builds one round from passBeanList at index: it records the answer, makes sure the character
     * pool exists, asks RandomUtil for 21 minus the length pool items together with the answer's
     * characters, loads the picture and replaces the tile list.
     */
    private void getCurrentPass(int index,List<JanTvBean> passBeanList){
        JanTvBean passBean = passBeanList.get(index);
        mRightAnswer = passBean.name;
        List<String> items;
        if (TextUtils.isEmpty(passBean.name)) {
            items = null;
        } else {
            // 首次使用时把所有剧名中的每个字（不重复）放入字库
            if (CharPool.chars.size() <= 0) {
                // CharPool.chars is static, so it is filled once per process and reused by later
                // rounds; it is built from all titles, including those longer than 7 characters,
                // and contains keeps each character once, e.g. titles AB and BC give A, B, C.
                List<JanTvBean> tvData = GjDataProvider.getTvData();
                if (tvData != null && tvData.size() != 0) {
                    for (JanTvBean tvBean : tvData) {
                        if (TextUtils.isEmpty(tvBean.name)) {
                            continue;
                        }
                        for (int j = 0; j < tvBean.name.length(); j++) {
                            // One char per step, so each tile is a single UTF-16 unit of the
                            // title.
                            String character = tvBean.name.substring(j, j + 1);
                            if (!CharPool.chars.contains(character)) {
                                CharPool.chars.add(character);
                            }
                        }
                    }
                }
            }
            // answerChars holds the title one character per slot, e.g. ABCD gives A, B, C, D; for
            // a 4-character title the pool is asked for 21 - 4 = 17 more items.
            int length = passBean.name.length();
            String[] answerChars = new String[length];
            for (int j = 0; j < passBean.name.length(); j++) {
                answerChars[j] = passBean.name.substring(j, j + 1);
            }
            // 共21个格子：答案的字加上从字库中随机取的字
            items = RandomUtil.randomGetItems(CharPool.chars, 21 - length, answerChars);
        }

        // The picture path comes straight from the bean; new ChoiceBean objects replace the old
        // list, so selection flags from the previous round are not carried over.
        Glide.with(this).load(passBean.imgPath).into(mDataBinding.plotImage);
        List<ChoiceBean> choiceBeanList = new ArrayList<>();
        for (String item : items) {
            choiceBeanList.add(new ChoiceBean(item));
        }
        mChoiceAdapter.setList(choiceBeanList);
    }

    /**
     * Reads the data and starts a round; it is also called after a right answer, and with null or
     * empty data nothing happens and the previous round stays on screen.
     */
    private void getData() {
        List<JanTvBean> tvData = GjDataProvider.getTvData();
        if (!CollectionUtils.isEmpty(tvData)){
            getAllData(tvData);
        }
    }

    /**
     * 验证答案是否正确
     *
     * @param userAnswer 用户答案
     */
    private void judgeAnswer(String userAnswer) {
        // Exact string match against the title; it is only reached when the typed length equals
        // the title's length.
        if (userAnswer.equals(mRightAnswer)) {
            mDataBinding.answerText.setBackgroundResource(R.drawable.shape_16dp_green_blue);
            // Green flash for 500 ms, then the field is cleared and a new random round is loaded;
            // clearing first makes the watcher see length 0, which does not match a non-empty
            // title.
            mDataBinding.answerText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.answerText.setBackgroundResource(R.drawable.shape_16dp_light_blue);
                    mDataBinding.answerText.setText("");
                    getData();
                }
            }, 500);
        } else {
            // Red flash for 500 ms, then every tile is unselected and the text is cleared, so the
            // player starts the title again from its first character.
            mDataBinding.answerText.setBackgroundResource(R.drawable.shape_16dp_red_bg);
            mDataBinding.answerText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.answerText.setBackgroundResource(R.drawable.shape_16dp_light_blue);
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (datum.isSelected()) {
                            datum.setSelected(false);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText.setText("");
                }
            }, 500);
        }
    }

    @Override
    public void initView() {
        // 7 columns by 3 rows fit the 21 tiles made in getCurrentPass.
        mDataBinding.answerList.setLayoutManager(new GridLayoutManager(mContext, 7));
        mChoiceAdapter = new ChoiceAdapter();
        mDataBinding.answerList.setAdapter(mChoiceAdapter);
        // Tile taps arrive in onItemClickCallback, and prompt and back clicks go through onClick.
        mChoiceAdapter.setOnItemClickListener(this);
        mDataBinding.promptImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.answerText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Judges as soon as the text is as long as the title, whether it was built by taps
                // or by tipAnswer; mRightAnswer must be set before any text change reaches here.
                if (s.toString().length() == mRightAnswer.length()) {
                    judgeAnswer(s.toString());
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_plot;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped first; ivBack closes the screen, and other ids are
        // passed to the base class.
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
            tipAnswer();
        }
    }

    /**
     * 提示答案
     */
    private void tipAnswer() {
        // split("") gives one string per character, e.g. ABCD becomes A, B, C, D, so answerList[i]
        // is the i-th character of the title, and answerText likewise splits the typed text.
        String textAnswer = mDataBinding.answerText.getText().toString();
        String[] answerList = mRightAnswer.split("");
        String[] answerText = textAnswer.split("");
        // Each case n follows one rule: if the typed text equals the first n characters of the
        // title, tiles showing character n are marked and that character is appended; otherwise
        // the text falls back to the first character. Example with ABCD: typed AB becomes ABC,
        // while typed AX unmarks the A and X tiles, marks A again and shows A.
        switch (textAnswer.length()) {
            case 0:
                // Marks every tile equal to the first character, so a character that appears on
                // two tiles marks both.
                for (ChoiceBean datum : mChoiceAdapter.getData()) {
                    if (answerList[0].equals(datum.getContent())) {
                        datum.setSelected(true);
                    }
                }
                mChoiceAdapter.notifyDataSetChanged();
                mDataBinding.answerText.setText(answerList[0]);
                break;
            case 1:
                if (textAnswer.equals(answerList[0])) {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerList[1].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText.setText(answerList[0] + answerList[1]);
                } else {
                    // Within one tile the unmark test runs before the mark test, so a tile holding
                    // the first character ends up marked even if it was also among the typed
                    // characters.
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (textAnswer.equals(datum.getContent())) {
                            datum.setSelected(false);
                        }
                        if (answerList[0].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText.setText(answerList[0]);
                }
                break;
            case 2:
                if (textAnswer.equals(answerList[0] + answerList[1])) {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerList[2].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText.setText(answerList[0] + answerList[1] + answerList[2]);
                } else {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerText[0].equals(datum.getContent()) || answerText[1].equals(datum.getContent())) {
                            datum.setSelected(false);
                        }
                        if (answerList[0].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText.setText(answerList[0]);
                }
                break;
            case 3:
                if (textAnswer.equals(answerList[0] + answerList[1] + answerList[2])) {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerList[3].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    // Each setText here fires the text watcher, so a hint that completes the
                    // title, e.g. ABC typed for ABCD becoming ABCD, is judged straight away.
                    mDataBinding.answerText.setText(answerList[0] + answerList[1] + answerList[2] + answerList[3]);
                } else {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerText[0].equals(datum.getContent()) || answerText[1].equals(datum.getContent())
                                || answerText[2].equals(datum.getContent())) {
                            datum.setSelected(false);
                        }
                        if (answerList[0].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText.setText(answerList[0]);
                }
                break;
            case 4:
                if (textAnswer.equals(answerList[0] + answerList[1] + answerList[2] + answerList[3])) {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerList[4].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText
                            .setText(answerList[0] + answerList[1] + answerList[2] + answerList[3] + answerList[4]);
                } else {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerText[0].equals(datum.getContent()) || answerText[1].equals(datum.getContent())
                                || answerText[2].equals(datum.getContent()) || answerText[3].equals(datum.getContent())) {
                            datum.setSelected(false);
                        }
                        if (answerList[0].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText.setText(answerList[0]);
                }
                break;
            case 5:
                if (textAnswer.equals(answerList[0] + answerList[1] + answerList[2] + answerList[3] + answerList[4])) {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerList[5].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText
                            .setText(answerList[0] + answerList[1] + answerList[2] + answerList[3] + answerList[4] + answerList[5]);
                } else {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerText[0].equals(datum.getContent()) || answerText[1].equals(datum.getContent())
                                || answerText[2].equals(datum.getContent()) || answerText[3].equals(datum.getContent())
                                || answerText[4].equals(datum.getContent())) {
                            datum.setSelected(false);
                        }
                        if (answerList[0].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText.setText(answerList[0]);
                }
                break;
            case 6:
                if (textAnswer.equals(answerList[0] + answerList[1] + answerList[2] + answerList[3] + answerList[4] + answerList[5])) {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerList[6].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText
                            .setText(answerList[0] + answerList[1] + answerList[2] + answerList[3] + answerList[4] + answerList[5] + answerList[6]);
                } else {
                    for (ChoiceBean datum : mChoiceAdapter.getData()) {
                        if (answerText[0].equals(datum.getContent()) || answerText[1].equals(datum.getContent())
                                || answerText[2].equals(datum.getContent()) || answerText[3].equals(datum.getContent())
                                || answerText[4].equals(datum.getContent()) || answerText[5].equals(datum.getContent())) {
                            datum.setSelected(false);
                        }
                        if (answerList[0].equals(datum.getContent())) {
                            datum.setSelected(true);
                        }
                    }
                    mChoiceAdapter.notifyDataSetChanged();
                    mDataBinding.answerText.setText(answerList[0]);
                }
                break;
            // A typed length of 7 or more gets no hint.
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        if (adapter instanceof ChoiceAdapter) {
            // Only an unmarked tile is accepted, so each tile adds its character at most once per
            // attempt; both branches below give the same text when the field is empty.
            if (!mChoiceAdapter.getItem(position).isSelected()) {
                mChoiceAdapter.getItem(position).setSelected(true);
                mChoiceAdapter.notifyDataSetChanged();
                if (mDataBinding.answerText.getText().toString().length() == 0) {
                    mDataBinding.answerText.setText(mChoiceAdapter.getItem(position).getContent());
                } else {
                    mDataBinding.answerText
                            .setText(mDataBinding.answerText.getText().toString() + mChoiceAdapter.getItem(position).getContent());
                }
            }

        }
    }

    /**
     * Puts pos under the "pos" extra and starts the screen from the given context.
     */
    public static void start(Context context, int pos) {
        Intent intent = IntentUtil.getIntent(context, GuessPlotActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }
}
