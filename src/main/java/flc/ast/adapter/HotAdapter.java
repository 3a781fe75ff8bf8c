/*
 * Binds a ranked movie list: each row gets its Glide-loaded thumbnail and name, and the rows at
 * adapter positions 0, 1 and 2 get the atop1, atop2 and atip3 badges.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yt.chang.R;

import flc.ast.bean.MovieBean;
import flc.ast.databinding.ItemRvHotStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBeanExtraData;

public class HotAdapter extends BaseDBRVAdapter<StkResBeanExtraData<MovieBean>, ItemRvHotStyleBinding> {

    public HotAdapter() {
        super(R.layout.item_rv_hot_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHotStyleBinding> holder, StkResBeanExtraData<MovieBean> item) {
        super.convert(holder, item);

        ItemRvHotStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        dataBinding.tvName.setText(item.getName());

        // only the first three items get a rank badge
        dataBinding.ivRank.setVisibility(View.VISIBLE);
        if (holder.getAdapterPosition() == 0) {
            dataBinding.ivRank.setImageResource(R.drawable.atop1);
        } else if (holder.getAdapterPosition() == 1) {
            dataBinding.ivRank.setImageResource(R.drawable.atop2);
        } else if (holder.getAdapterPosition() == 2) {
            dataBinding.ivRank.setImageResource(R.drawable.atip3);
        } else {
            // This GONE is undone by the VISIBLE call at the start of the next bind, so a holder
            // moved from position 5 to position 1 shows its badge again.
            dataBinding.ivRank.setVisibility(View.GONE);
        }
    }
}
