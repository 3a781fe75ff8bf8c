/*
 * Binds StkResBean posts: convert shows the title and description from the item and derives like,
 * comment and collect counts from its id. The user name and picture come from local resources
 * chosen by adapter position, wrapping round past the end of each array, so they follow row order
 * rather than the item.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yt.chang.R;

import favorite.FavoriteStore;

import flc.ast.databinding.ItemRvFindStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class FindAdapter extends BaseDBRVAdapter<StkResBean, ItemRvFindStyleBinding> {

    /**
     * Fifteen drawables picked by adapter position in convert; changing the count changes where
     * the pictures start again.
     */
    public int[] imageResIds = new int[]{R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5,
            R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10,
            R.drawable.img11, R.drawable.img12, R.drawable.img13, R.drawable.img14, R.drawable.img15};

    public FindAdapter() {
        super(R.layout.item_rv_find_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFindStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvFindStyleBinding dataBinding = holder.getDataBinding();

        // For example, id 7123 shows 123 likes and 7135 comments; ids below 7000 show a negative
        // number.
        int good = item.getId() - 7000;
        dataBinding.tvGood.setText(good + "");
        int comment = item.getId() + 12;
        dataBinding.tvComment.setText(comment + "");
        // The collect count is the id, plus one while the item is collected, so id 7123 shows 7124
        // after collecting.
        if (FavoriteStore.getInstance().isCollect(item)) {
            dataBinding.ivCollect.setSelected(true);
            dataBinding.tvCollectCount.setText((item.getId() + 1) + "");
        } else {
            dataBinding.ivCollect.setSelected(false);
            dataBinding.tvCollectCount.setText(item.getId() + "");
        }

        // positions past the end of the list start the list again, so a row keeps its name on rebind
        String[] names = getContext().getResources().getStringArray(R.array.name_arr);
        if (holder.getAdapterPosition() <= names.length - 1) {
            dataBinding.tvUserName.setText(names[holder.getAdapterPosition()]);
        } else {
            // For positions below the array length the modulo gives the same index, so both
            // branches agree; it only matters past the end.
            int index = holder.getAdapterPosition() % names.length;
            dataBinding.tvUserName.setText(names[index]);
        }
        dataBinding.tvTitle.setText(item.getName());
        dataBinding.tvDesc.setText(item.getDesc());

        // Positions 0-14 map to img1-img15 in order. Later positions start again at img1.
        if (holder.getAdapterPosition() <= imageResIds.length - 1) {
            dataBinding.ivImage.setImageResource(imageResIds[holder.getAdapterPosition()]);
        } else {
            // For example, position 17 gives 17 % 15 = 2, which is img3.
            int index = holder.getAdapterPosition() % imageResIds.length;
            dataBinding.ivImage.setImageResource(imageResIds[index]);
        }
    }
}
