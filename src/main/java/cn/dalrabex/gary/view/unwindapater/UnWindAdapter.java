/*
 * RecyclerView adapter over one flat list that mixes parent and child items. Opening a parent
 * splices its children into the list right after it, and closing removes that many items after it.
 * Each change goes through the range notify calls, so only those rows animate. The view type comes
 * from each item's itemType and picks the parent or child layout; both layouts share one
 * ViewHolder that looks up the same three ids.
 */
package cn.dalrabex.gary.view.unwindapater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalrabex.gary.R;

import java.util.List;

/**
 * 可展开的两级列表：点父级行展开/收起它的子级行
 */
public class UnWindAdapter extends RecyclerView.Adapter<UnWindAdapter.ViewHolder> {

    static final int TYPE_PARENT = 0;
    static final int TYPE_CHILD = 1;

    /**
     * The caller's list is kept, not copied, and openParent and closeParent edit it in place, so
     * it must be mutable and the caller sees every change.
     */
    private List<interfaceType> mDatas;
    private Context context;

    public UnWindAdapter(List<interfaceType> datas, Context context) {
        this.mDatas = datas;
        this.context = context;
    }

    public interfaceType getData(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).itemType();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_PARENT ? R.layout.unwind_item_parent : R.layout.unwind_item_child;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        interfaceType data = mDatas.get(position);
        if (data instanceof DataBean.ParentDataBean) {
            DataBean.ParentDataBean parent = (DataBean.ParentDataBean) data;
            holder.titleTv.setText(parent.getTitle());
            holder.remarkTv.setText(parent.getRemark());
            // Hides the remark when it is null or empty and shows it otherwise; both branches are
            // needed because recycled holders keep their last visibility.
            holder.remarkTv.setVisibility(parent.getRemark() == null || parent.getRemark().length() == 0 ? View.GONE : View.VISIBLE);
            // The arrow follows isOpen at bind time, so the flag must already be set when the row
            // is rebound.
            holder.arrowTv.setText(parent.isOpen ? "▼" : "▶");
        } else {
            // Any item that is not a parent is cast as a child; another interfaceType
            // implementation would throw ClassCastException here.
            DataBean.ParentDataBean.ChildDataBean child = (DataBean.ParentDataBean.ChildDataBean) data;
            holder.titleTv.setText(child.getName());
            holder.remarkTv.setText(child.getStatus());
        }
    }

    /**
     * 在父级行后插入它的子级行
     */
    public void openParent(int position, RecyclerView.ViewHolder holder) {
        // The position must hold a parent whose children are not already shown; opening it again
        // would insert them a second time.
        DataBean.ParentDataBean parent = (DataBean.ParentDataBean) mDatas.get(position);
        mDatas.addAll(position + 1, parent.getChildren());
        // Rebinds the parent row so its arrow reflects isOpen.
        notifyItemChanged(position);
        // For example, a parent at 2 with 3 children inserts rows 3, 4 and 5.
        notifyItemRangeInserted(position + 1, parent.getChildren().size());
    }

    /**
     * 去掉父级行后面它的子级行
     */
    public void closeParent(int position, RecyclerView.ViewHolder holder) {
        DataBean.ParentDataBean parent = (DataBean.ParentDataBean) mDatas.get(position);
        // Assumes the children sit right after the parent. With 3 children and the parent at 2,
        // index 3 is removed three times as the list shifts up.
        int count = parent.getChildren().size();
        for (int i = 0; i < count; i++) {
            mDatas.remove(position + 1);
        }
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView remarkTv;
        TextView arrowTv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.unwind_item_title_tv);
            remarkTv = (TextView) itemView.findViewById(R.id.unwind_item_remark_tv);
            arrowTv = (TextView) itemView.findViewById(R.id.unwind_item_arrow_tv);
        }
    }
}
