/*
 * Binds movie entries into rows showing a Glide-loaded thumbnail, the name, a coloured category
 * label from the second tag name, a year cut from the release date and the collect icon state.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yt.chang.R;

import favorite.FavoriteManager;

import flc.ast.bean.MovieBean;
import flc.ast.databinding.ItemRvSuspenseStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBeanExtraData;

public class SuspenseAdapter extends BaseDBRVAdapter<StkResBeanExtraData<MovieBean>, ItemRvSuspenseStyleBinding> {

    public SuspenseAdapter() {
        super(R.layout.item_rv_suspense_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSuspenseStyleBinding> holder, StkResBeanExtraData<MovieBean> item) {
        super.convert(holder, item);

        ItemRvSuspenseStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        dataBinding.tvName.setText(item.getName());
        // Items must carry at least two tag names with a non-null second one; get(1) and
        // tag.equals below rely on it.
        String tag = item.getTagNameList().get(1);
        // The colour follows the tag's category. An unmatched tag gets the plain colour that a new
        // row has.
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
        dataBinding.tvTag.setText(tag);

        // getExtraData() supplies the MovieBean; its releaseDate may be null, which the check
        // below handles.
        String releaseDate = item.getExtraData().releaseDate;
        // Keeps the text before the first "-" plus 年, so "2021-07-10" becomes "2021年". A date with
        // no "-" is kept whole, and a missing one shows nothing.
        if (releaseDate != null) {
            int dash = releaseDate.indexOf("-");
            releaseDate = (dash < 0 ? releaseDate : releaseDate.substring(0, dash)) + "年";
        }

        dataBinding.tvYear.setText(releaseDate);
        // Set on every bind, true or false, so recycling does not carry over another movie's
        // collected state.
        dataBinding.ivCollect.setSelected(FavoriteManager.getInstance().isCollect(item));
    }
}
