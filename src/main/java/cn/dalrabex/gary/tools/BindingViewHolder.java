/*
 * Ties a RecyclerView item to its data binding: the binding's root view becomes the holder's
 * itemView, and getBinding returns that same instance.
 */
package cn.dalrabex.gary.tools;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有 DataBinding 的 RecyclerView.ViewHolder
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
