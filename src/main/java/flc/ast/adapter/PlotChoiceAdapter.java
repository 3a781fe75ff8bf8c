/*
 * Shows a quiz's answer options as rows and colours them from public fields that convert reads on
 * each bind. After a choice, the selected row turns green or red for 500 ms, and a correct pick
 * then makes the activity behind listener load another question. With shakeOnMatch set, the row
 * matching the answer shakes.
 */
package flc.ast.adapter;

import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yt.chang.R;

import flc.ast.activity.GuessRoleActivity;
import flc.ast.databinding.ItemRvPlotChoiceStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PlotChoiceAdapter extends BaseDBRVAdapter<String, ItemRvPlotChoiceStyleBinding> {

    /**
     * Declares no methods; convert casts listener to GuessRoleActivity.GuessRoleCallback, so that
     * is the type to pass.
     */
    public interface OnChoiceListener {

    }

    /**
     * Compared with equals to each row's text, so it must be non-null whenever answered or
     * shakeOnMatch is true.
     */
    public String answer;
    public boolean answered;
    /**
     * Adapter position of the chosen row; only that row is recoloured while answered is true.
     */
    public int selectedPosition;
    public boolean shakeOnMatch;
    public OnChoiceListener listener;

    public PlotChoiceAdapter() {
        super(R.layout.item_rv_plot_choice_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPlotChoiceStyleBinding> holder, String item) {
        super.convert(holder, item);

        final ItemRvPlotChoiceStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvChoice.setText(item);

        if (answered) {
            if (selectedPosition == holder.getAdapterPosition()) {
                if (answer.equals(item)) {
                    dataBinding.tvChoice.setBackgroundResource(R.drawable.shape_8dp_green_blue);
                    dataBinding.tvChoice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.tvChoice.setBackgroundResource(R.drawable.shape_8dp_light_blue);
                            // a correct answer moves on to a random next question
                            if (null != listener) {
                                GuessRoleActivity.GuessRoleCallback guessRoleCallback = (GuessRoleActivity.GuessRoleCallback) listener;
                                // nextInt(240) picks an index from 0 to 239, set before getData is
                                // called.
                                guessRoleCallback.activity.mCurrentIndex = new Random().nextInt(240);
                                guessRoleCallback.activity.getData();
                            }
                        }
                    }, 500);
                } else {
                    dataBinding.tvChoice.setBackgroundResource(R.drawable.shape_8dp_red_bg);
                    dataBinding.tvChoice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.tvChoice.setBackgroundResource(R.drawable.shape_8dp_light_blue);
                        }
                    }, 500);
                }
            }
        } else {
            dataBinding.tvChoice.setBackgroundResource(R.drawable.shape_8dp_light_blue);
        }

        if (shakeOnMatch) {
            if (answer.equals(item)) {
                // The keyframes move the row 10 px down and up and end at 0; with one REVERSE
                // repeat the shake runs forward then backward, 2000 ms in all.
                ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(dataBinding.tvChoice, "translationY",
                        0f, 10f, -10f, 10f, -10f, 10f, -10f, 0f);
                translationYAnim.setDuration(1000);
                translationYAnim.setRepeatCount(1);
                translationYAnim.setRepeatMode(ObjectAnimator.REVERSE);
                translationYAnim.start();
            }
        }
    }
}
