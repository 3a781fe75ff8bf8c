/*
 * Binds ChoiceBean rows into a list, showing each bean's content text with the selected state
 * copied from the bean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yt.chang.R;

import flc.ast.bean.ChoiceBean;
import flc.ast.databinding.ItemRvChoiceStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ChoiceAdapter extends BaseDBRVAdapter<ChoiceBean, ItemRvChoiceStyleBinding> {

    public ChoiceAdapter() {
        super(R.layout.item_rv_choice_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChoiceStyleBinding> holder, ChoiceBean item) {
        super.convert(holder, item);

        ItemRvChoiceStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvContent.setText(item.getContent());
        // The selection lives on the bean, so it survives view recycling; change the bean and
        // notify the adapter to redraw the row.
        dataBinding.tvContent.setSelected(item.isSelected());
    }
}
