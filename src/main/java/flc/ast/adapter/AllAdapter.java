/*
 * Binds movie entries into list rows: convert loads the thumbnail with Glide, then sets the name,
 * a category tag, the collect icon state and a year taken from the release date. The tag is read
 * from the item's second tag name. Its text and colour depend on the public styleType field, which
 * convert reads on every bind. Each bind clears the tag text before filling it, so a recycled row
 * does not keep another movie's tag.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yt.chang.R;

import favorite.FavoriteManager;

import flc.ast.bean.MovieBean;
import flc.ast.databinding.ItemRvAllStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBeanExtraData;

/**
 * Changing styleType does not rebind rows already on screen; the adapter has to be refreshed for
 * the new style to appear.
 */
public class AllAdapter extends BaseDBRVAdapter<StkResBeanExtraData<MovieBean>, ItemRvAllStyleBinding> {

    public AllAdapter() {
        super(R.layout.item_rv_all_style, 0);
    }

    // 0 colors the tag by its own category, 1-5 show a fixed category
    public int styleType;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAllStyleBinding> holder, StkResBeanExtraData<MovieBean> item) {
        super.convert(holder, item);
        ItemRvAllStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        dataBinding.tvName.setText(item.getName());

        // Lists with fewer than two tag names, or an empty second name, leave tvTag empty.
        dataBinding.tvTag.setText("");
        // CollectionUtils.isEmpty is true for a null list as well as an empty one, and the size
        // check guards the get(1) below.
        if (!CollectionUtils.isEmpty(item.getTagNameList()) && item.getTagNameList().size() >= 2) {
            String tag = item.getTagNameList().get(1);
            if (!TextUtils.isEmpty(tag)) {
                // A styleType outside 0-5 matches no case, so tvTag keeps the empty text set
                // above.
                switch (styleType) {
                    // Style 0 shows the item's own tag in its category colour. A tag matching none
                    // of the five titles gets the plain colour that a new row has.
                    case 0:
                        dataBinding.tvTag.setText(tag);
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

                        break;
                    // Styles 1-5 ignore which tag the item has: any non-empty second tag shows the
                    // fixed title, e.g. style 2 labels every such row with suspense_title.
                    case 1:
                        //幽默
                        dataBinding.tvTag.setText(getContext().getString(R.string.classify_joker_text));
                        dataBinding.tvTag.setTextColor(Color.parseColor("#F45531"));
                        break;
                    case 2:
                        //悬疑
                        dataBinding.tvTag.setText(getContext().getString(R.string.suspense_title));
                        dataBinding.tvTag.setTextColor(Color.parseColor("#014BCC"));
                        break;
                    case 3:
                        //爱情
                        dataBinding.tvTag.setText(getContext().getString(R.string.love_title));
                        dataBinding.tvTag.setTextColor(Color.parseColor("#5E00DE"));
                        break;
                    case 4:
                        //科幻
                        dataBinding.tvTag.setText(getContext().getString(R.string.science_title));
                        dataBinding.tvTag.setTextColor(Color.parseColor("#DE00D4"));
                        break;
                    case 5:
                        //情节
                        dataBinding.tvTag.setText(getContext().getString(R.string.plot_title));
                        dataBinding.tvTag.setTextColor(Color.parseColor("#02DE00"));
                        break;
                }
            }
        }
        // Set on every bind, true or false, so a recycled row drops the previous movie's collected
        // state.
        dataBinding.ivCollect.setSelected(FavoriteManager.getInstance().isCollect(item));

        String releaseDate = item.getExtraData().releaseDate;
        // Keeps everything before the first "-" and appends 年, so "2019-05-01" becomes "2019年".
        // A date with no "-" is kept whole, and a missing one shows nothing.
        if (releaseDate != null) {
            // For "1999-12" the dash is at index 4, so substring(0, 4) yields "1999".
            int dash = releaseDate.indexOf("-");
            releaseDate = (dash < 0 ? releaseDate : releaseDate.substring(0, dash)) + "年";
        }

        dataBinding.tvYear.setText(releaseDate);
    }
}
