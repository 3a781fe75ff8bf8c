/*
 * Binds movie entries into wide cards that show the thumbnail, loaded with Glide, plus the name
 * and description.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yt.chang.R;

import flc.ast.bean.MovieBean;
import flc.ast.databinding.ItemRvHomeOneStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBeanExtraData;

public class HomeOneAdapter extends BaseDBRVAdapter<StkResBeanExtraData<MovieBean>, ItemRvHomeOneStyleBinding> {

    public HomeOneAdapter() {
        super(R.layout.item_rv_home_one_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHomeOneStyleBinding> holder, StkResBeanExtraData<MovieBean> item) {
        super.convert(holder, item);

        ItemRvHomeOneStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        // each item takes 80% of the screen width
        dataBinding.itemContainer.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvDesc.setText(item.getDesc());
    }
}
