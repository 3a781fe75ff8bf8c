/*
 * Binds movie entries into rows with a Glide-loaded thumbnail, name, description and the second
 * tag name shown as a coloured category label.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yt.chang.R;

import flc.ast.bean.MovieBean;
import flc.ast.databinding.ItemRvSeeStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBeanExtraData;

public class SeeAdapter extends BaseDBRVAdapter<StkResBeanExtraData<MovieBean>, ItemRvSeeStyleBinding> {

    public SeeAdapter() {
        super(R.layout.item_rv_see_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSeeStyleBinding> holder, StkResBeanExtraData<MovieBean> item) {
        super.convert(holder, item);

        ItemRvSeeStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        dataBinding.tvName.setText(item.getName());
        // No size check here: every item needs at least two tag names, and the second must be
        // non-null since the suspense comparison calls equals on tag itself.
        String tag = item.getTagNameList().get(1);
        // Same palette as AllAdapter style 0. A tag outside the five titles gets the plain colour
        // that a new row has.
        if (getContext().getString(R.string.classify_joker_text).equals(tag)) {
            dataBinding.tvTag.setTextColor(Color.parseColor("#F45531"));
        } else if (tag.equals(getContext().getString(R.string.suspense_title))) {
            dataBinding.tvTag.setTextColor(Color.parseColor("#014BCC"));
        } else if (getContext().getString(R.string.love_title).equals(tag)) {
            dataBinding.tvTag.setTextColor(Color.parseColor("#5E00DE"));
        } else if (getContext().getString(R.string.science_title).equals(tag)) {
            dataBinding.tvTag.setTextColor(Color.parseColor("#DE00D4"));
        } else if (getContext().getString(R.string.plot_title).equals(tag)) {
            dataBinding.tvTag.setTextColor(Color.parseColor("#02DE00"));
        } else {
            dataBinding.tvTag.setTextColor(Color.parseColor("#8A000000"));
        }
        // Text and colour are both written on every bind, so a recycled row never shows an old
        // label.
        dataBinding.tvTag.setText(tag);
        dataBinding.tvDesc.setText(item.getDesc());
    }
}
