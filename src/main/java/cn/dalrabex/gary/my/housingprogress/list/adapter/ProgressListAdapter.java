/*
 * RecyclerView adapter that shows ProgressList.MessageBean items as item_process rows. Each row
 * shows the photo (loaded with Glide), room, address, price, order type, phone, time and user
 * type. The order-intent label is shown or hidden per row. Clicks are forwarded to an
 * OnItemClickListener, which must be registered with setOnItemClickListener before rows are bound
 * for their click handlers to be attached. Two areas of each row report through the same callback,
 * and the caller tells them apart by the View argument.
 */
package cn.dalrabex.gary.my.housingprogress.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.housingprogress.list.bean.ProgressList;

import com.bumptech.glide.Glide;

import java.util.List;

public class ProgressListAdapter extends RecyclerView.Adapter<ProgressListAdapter.MyViewHolder> {
    Context mC;
    /**
     * Held by reference, not copied; getList returns the same list, so changes made through it
     * appear only after the adapter is notified.
     */
    List<ProgressList.MessageBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ProgressListAdapter(Context mC, List<ProgressList.MessageBean> list) {
        this.mC = mC;
        this.list = list;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ProgressList.MessageBean> getList(){
        return this.list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the row's layout params while
        // leaving attachment to RecyclerView.
        View myholder = LayoutInflater.from(mC).inflate(R.layout.item_process, parent,false);
        MyViewHolder mh = new MyViewHolder(myholder);
        return mh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Glide.with(mC).load(list.get(position).getPhoto()).into(holder.Photo);
        holder.RoomName.setText(list.get(position).getRoomName());
        holder.RoomType.setText(list.get(position).getRoomType());
        holder.Address.setText(list.get(position).getAddress());
        // The price text is the rental value followed by the money_day string resource, so a
        // rental of 120 shows "120" then that suffix.
        holder.pice.setText(list.get(position).getRental()+ mC.getResources().getString(R.string.money_day));
        holder.type.setText(list.get(position).getOrderType());
        // Appending an empty string turns the value into a String. Without it, a numeric value
        // would reach setText(int), which Android treats as a resource id.
        holder.Phone.setText(list.get(position).getPhone() + "");
        holder.Time.setText(list.get(position).getTime());
        holder.userType.setText(list.get(position).getUserType());

        // The order intent is only shown to the landlord
        if (!list.get(position).getUserType().equals("房主")) {
            holder.orderIntent.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because holders are recycled. A row that was
            // hidden for one item would otherwise stay hidden when rebound to a landlord item.
            holder.orderIntent.setVisibility(View.VISIBLE);
        }

        // Handlers are attached only when a listener exists at bind time; rows bound before
        // setOnItemClickListener get no click handling until they are rebound.
        if(listener!=null){
            holder.OrderRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bind-time
                    // parameter, so it stays correct after items are inserted or removed.
                    int ps = holder.getLayoutPosition();
                    // The clicked view is passed along so one callback can tell the order area
                    // from the mean area.
                    listener.onItemClick(holder.OrderRl,ps);
                }
            });

            holder.meanLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.meanLl,ps);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty, so the adapter can be created before data arrives.
        return list ==null?0:list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Looks up each child view once per inflated row, so rebinding does not call findViewById
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView Photo;
        TextView RoomType;
        TextView RoomName;
        TextView Address;
        TextView type;
        TextView Phone;
        TextView Time;
        RelativeLayout OrderRl;
        TextView pice;
        TextView userType;
        LinearLayout meanLl;
        TextView orderIntent;

        public MyViewHolder(View itemView) {
            super(itemView);
            Photo = (ImageView) itemView.findViewById(R.id.process_roomPhoto);
            RoomType = (TextView) itemView.findViewById(R.id.process_roomType);
            RoomName = (TextView) itemView.findViewById(R.id.process_roomName);
            Address = (TextView) itemView.findViewById(R.id.process_address);
            type = (TextView) itemView.findViewById(R.id.item_process_order_type_show_tv);
            Phone = (TextView) itemView.findViewById(R.id.process_phone);
            Time = (TextView) itemView.findViewById(R.id.process_time_slot);
            OrderRl = (RelativeLayout) itemView.findViewById(R.id.item_process_order_rl);
            pice = (TextView) itemView.findViewById(R.id.process_price_tv);
            userType = (TextView) itemView.findViewById(R.id.process_user_type_tv);

            meanLl = (LinearLayout) itemView.findViewById(R.id.process_mean_ll);
            orderIntent = (TextView) itemView.findViewById(R.id.process_order_intent_tv);
        }
    }
}
