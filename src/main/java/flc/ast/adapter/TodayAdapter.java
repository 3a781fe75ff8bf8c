/*
 * Binds a movie grid: each row gets a Glide-loaded thumbnail, the name, a category label coloured
 * from its second tag name, a year cut from the release date and the collect icon state. The first
 * three adapter positions also get fixed image heights, so the layout depends on row order.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yt.chang.R;

import favorite.FavoriteManager;

import flc.ast.bean.MovieBean;
import flc.ast.databinding.ItemRvTodayHotStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBeanExtraData;

public class TodayAdapter extends BaseDBRVAdapter<StkResBeanExtraData<MovieBean>, ItemRvTodayHotStyleBinding> {

    public TodayAdapter() {
        super(R.layout.item_rv_today_hot_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTodayHotStyleBinding> holder, StkResBeanExtraData<MovieBean> item) {
        super.convert(holder, item);

        ItemRvTodayHotStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        dataBinding.tvName.setText(item.getName());

        // the first item is tall, the next two half as tall
        if (holder.getAdapterPosition() == 0) {
            // dp2px scales by screen density: at density 3.0, 315 dp is 945 px and 157 dp is 471
            // px.
            ViewGroup.LayoutParams layoutParams = dataBinding.imageContainer.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(315f);
            dataBinding.imageContainer.setLayoutParams(layoutParams);
        } else if (holder.getAdapterPosition() == 1 || holder.getAdapterPosition() == 2) {
            ViewGroup.LayoutParams layoutParams = dataBinding.imageContainer.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(157f);
            dataBinding.imageContainer.setLayoutParams(layoutParams);
        }

        // Like the other movie adapters, this needs at least two tag names and a non-null second
        // one, since get(1) and tag.equals use it.
        String tag = item.getTagNameList().get(1);
        // An unmatched tag gets the plain colour that a new row has.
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

        String releaseDate = item.getExtraData().releaseDate;
        // "2018-03-02" becomes "2018年". A date without "-" is kept whole, and a missing one shows
        // nothing.
        if (releaseDate != null) {
            // For "2018" alone indexOf is -1, and the result is "2018年".
            int dash = releaseDate.indexOf("-");
            releaseDate = (dash < 0 ? releaseDate : releaseDate.substring(0, dash)) + "年";
        }

        dataBinding.tvYear.setText(releaseDate);
        // Written on every bind, so a recycled row shows this movie's collected state, not the
        // previous one.
        dataBinding.ivCollect.setSelected(FavoriteManager.getInstance().isCollect(item));
    }
}
