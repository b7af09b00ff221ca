/*
 * Renders a list of collected rooms into item_room rows, filling the photo (loaded with Glide),
 * the price with a per-day suffix, the name, the type, the phone and the address. The backing list
 * can be replaced or appended to through notifyAdapter, and getList creates an empty one on
 * demand. An edit-mode field controls each row's check image: it is hidden in mode 0, and in any
 * other mode it is shown as checked or unchecked from the item's isSelect flag. Rows get a click
 * handler only if a listener was set before they were bound.
 */
package cn.dalrabex.gary.my.collection.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.collection.bean.CollectionInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.MyViewHolder> {

    private String title = "";
    /**
     * Starts in check mode (0), so every row's check image stays hidden until setEditMode passes a
     * different value.
     */
    int mEditMode = MYLIVE_MODE_CHECK;
    Context mC;
    private static final int MYLIVE_MODE_CHECK = 0;
    List<CollectionInfo> list;
    private OnItemClickListener listener;
    private int secret = 0;

    /**
     * Creates an empty list when none is held yet, so callers can add to it; the adapter keeps
     * this same reference, and edits show after the next notify.
     */
    public List<CollectionInfo> getList() {
        if (null == list)
            list = new ArrayList<>();

        return list;
    }


    /**
     * With isAdd false the passed list reference is kept as the new backing list, not copied; with
     * isAdd true its items are appended to the current list. Either way every row is rebound.
     */
    public void notifyAdapter(List<CollectionInfo> list, boolean isAdd) {
        if (!isAdd) {
            this.list = list;
        } else {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * The list is stored as given; a null list is allowed and shows zero rows until one is
     * supplied.
     */
    public CollectionAdapter(List<CollectionInfo> list, Context mC) {
        this.list = list;
        this.mC = mC;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myholder = LayoutInflater.from(mC).inflate(R.layout.item_room, parent, false);
        MyViewHolder mh = new MyViewHolder(myholder);
        return mh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Glide.with(mC).load(list.get(position).getPhoto()).into(holder.img);
        // The price is concatenated with the money_day resource text, so a price of 120 displays
        // as 120 followed by that suffix.
        holder.pice.setText(list.get(position).getPrice() + mC.getResources().getString(R.string.money_day));
        holder.name.setText(list.get(position).getRoomName());
        holder.type.setText(list.get(position).getRoomType().toString());
        holder.phone.setText(list.get(position).getPhone());
        holder.address.setText(list.get(position).getAddress());

        CollectionInfo myInvest = list.get(position);
        // Only value 0 hides the check image; any other edit mode counts as editing.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            // 设置 checkBox 状态
            if (myInvest.isSelect())
                holder.mCheckBox.setImageResource(R.mipmap.ic_checked);
            else
                holder.mCheckBox.setImageResource(R.mipmap.ic_uncheck);
        }


        // The handler is attached only when a listener exists at bind time, so setting a listener
        // later affects only rows bound afterwards.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because the holder may since have been moved or rebound to another item.
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, ps);
                }
            });
        }

    }

    /**
     * Rebinds all rows so each visible check image updates to the new mode.
     */
    public void setEditMode(int editMode) {
        this.mEditMode = editMode;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Looks up the row's child views once per holder so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView type;
        TextView phone;
        TextView address;
        TextView pice;
        ImageView mCheckBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.room_iv);
            name = (TextView) itemView.findViewById(R.id.room_name_tv);
            type = (TextView) itemView.findViewById(R.id.room_apartment_tv);
            phone = (TextView) itemView.findViewById(R.id.room_phone_tv);
            address = (TextView) itemView.findViewById(R.id.room_address_tv);
            pice = (TextView) itemView.findViewById(R.id.room_price_tv);
            mCheckBox = (ImageView) itemView.findViewById(R.id.check_box);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
