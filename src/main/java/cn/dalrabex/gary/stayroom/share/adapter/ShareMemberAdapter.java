/*
 * Shows share members in a RecyclerView list. Each row inflates item_shared_room, fills a name and
 * a time label, and sets a toggle whose checked state and text color come from the member's
 * ShareType. The list given to the constructor is stored as is, and getList hands back that same
 * reference. A caller that sets an OnItemClickListener receives the toggle view and its current
 * layout position on each toggle click.
 */
package cn.dalrabex.gary.stayroom.share.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.stayroom.share.membermodel.bean.ShareMemberInfo;

import java.util.List;

public class ShareMemberAdapter extends RecyclerView.Adapter<ShareMemberAdapter.MyViewHolder> {

    public List<ShareMemberInfo> getList() {
        return list;
    }

    List<ShareMemberInfo> list;
    Context mC;

    public ShareMemberAdapter(List<ShareMemberInfo> data, Context context) {
        this.list = data;
        this.mC = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View myholder = LayoutInflater.from(mC).inflate(R.layout.item_shared_room, parent, false);
        MyViewHolder mh = new MyViewHolder(myholder);
        return mh;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getUserName());
        holder.time.setText(list.get(position).getTime());
        // The click handler is attached only if a listener was set before this row was bound; rows
        // bound earlier get no handler until they are rebound.
        if (null != listener) {
            holder.toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bind-time
                    // position, so it still matches the row if rows have shifted since binding.
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.toggleButton, ps);

                }
            });
        }
        // Any ShareType other than these two leaves the toggle's color and checked state as the
        // recycled holder last had them.
        if (list.get(position).getShareType().equals("FenXiang")) {
            holder.toggleButton.setTextColor(Color.rgb(255, 120, 103));
            holder.toggleButton.setChecked(true);
        } else if (list.get(position).getShareType().equals("DaiFenXiang")) {
            holder.toggleButton.setTextColor(Color.rgb(255, 250, 250));
            holder.toggleButton.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data is set.
        return null == list ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        ToggleButton toggleButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.shared_item_name_tv);
            time = (TextView) itemView.findViewById(R.id.shared_item_time_tv);
            toggleButton = (ToggleButton) itemView.findViewById(R.id.shared_tb);
        }
    }

    public void setOnItemClickListener(cn.dalrabex.gary.stayroom.share.adapter.ShareMemberAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;
}
