/*
 * Binds a list of MyRoom.MessageBean entries to item_myroom_list rows in a RecyclerView.
 * onBindViewHolder fills the text fields and loads the photo with Glide. It then uses the order
 * type to choose the stayTime text and warning badge, and the type text to choose a text color.
 * Row clicks go to the OnItemClickListener set through setOnItemClickListener.
 */
package cn.dalrabex.gary.order.myroom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.order.myroom.bean.MyRoom;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyRoomAdapter extends RecyclerView.Adapter<MyRoomAdapter.MyViewHolder> {
    /**
     * Held by reference as passed in, and getMessageBeanList returns this same list, so outside
     * changes need a RecyclerView notify call to appear.
     */
    List<MyRoom.MessageBean> messageBeanList;
    Context mC;

    public MyRoomAdapter(Context context, List<MyRoom.MessageBean> messageBeanList) {
        this.mC = context;
        this.messageBeanList = messageBeanList;
    }

    public List<MyRoom.MessageBean> getMessageBeanList() {
        return messageBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View myhoder = LayoutInflater.from(mC).inflate(R.layout.item_myroom_list, viewGroup, false);
        MyViewHolder mh = new MyViewHolder(myhoder);
        return mh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.name.setText(messageBeanList.get(position).getRoomName());
        holder.roomType.setText(messageBeanList.get(position).getType());
        holder.phone.setText(messageBeanList.get(position).getPhone());
        Glide.with(mC).load(messageBeanList.get(position).getPhoto()).into(holder.img);
        holder.address.setText(messageBeanList.get(position).getAddress());
        holder.type.setText(messageBeanList.get(position).getRoomType());
        // getRemarks() must not be null here. An empty string clears the remark text instead of
        // showing the 备注： prefix.
        if (!messageBeanList.get(position).getRemarks().equals("")) {
            holder.remark.setText("备注：" + messageBeanList.get(position).getRemarks());
        } else {
            holder.remark.setText("");
        }
        // Four order types are handled. DaiJinXING shows stayTime only; e.g. number 3 gives
        // 3天后房间可使用. JinxingZhong shows stayTime and the available badge. DaiFuKuan and BeiXuan
        // show only a badge. Any other value changes neither view, so a recycled row keeps its
        // previous visibility.
        if (messageBeanList.get(position).getOrderType().equals("DaiJinXING")) {
            holder.stayTime.setVisibility(View.VISIBLE);
            holder.stayTime.setText(messageBeanList.get(position).getNumber() + "天后房间可使用");
            holder.warming.setVisibility(View.GONE);
        } else if (messageBeanList.get(position).getOrderType().equals("JinxingZhong")) {
            holder.stayTime.setVisibility(View.VISIBLE);
            holder.stayTime.setText(messageBeanList.get(position).getNumber() + "天后房间失效");
            holder.warming.setVisibility(View.VISIBLE);
            //可用的图片
            Glide.with(mC).load(R.mipmap.available).into(holder.warming);
        } else if (messageBeanList.get(position).getOrderType().equals("DaiFuKuan")) {
            holder.warming.setVisibility(View.VISIBLE);
            //未付款的图片
            Glide.with(mC).load(R.mipmap.no_payment).into(holder.warming);
            holder.stayTime.setVisibility(View.GONE);
        } else if (messageBeanList.get(position).getOrderType().equals("BeiXuan")) {
            holder.warming.setVisibility(View.VISIBLE);
            //备选的图片
            Glide.with(mC).load(R.mipmap.alternative).into(holder.warming);
            holder.stayTime.setVisibility(View.GONE);
        }
        // Colors roomType, which displays getType(), for four known type strings. Other strings
        // keep whatever color the recycled view last had.
        if (messageBeanList.get(position).getType().equals("待付款")) {
            holder.roomType.setTextColor(mC.getResources().getColor(R.color.viewfinder_laser));
        } else if (messageBeanList.get(position).getType().equals("已预订")) {
            holder.roomType.setTextColor(mC.getResources().getColor(R.color.aaFFB595));
        } else if (messageBeanList.get(position).getType().equals("他人分享")) {
            holder.roomType.setTextColor(mC.getResources().getColor(R.color.result_points));
        } else if (messageBeanList.get(position).getType().equals("已列入备选")) {
            holder.roomType.setTextColor(mC.getResources().getColor(R.color.colorAccent1));
        }
        // The click listener is attached only if one is set at bind time. setOnItemClickListener
        // must therefore come before rows are bound, or those rows stay unclickable until rebound.
        if (listener != null) {
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than capturing the bind-time one, so
                    // the index matches the current layout after items move.
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.rl, ps);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to index it.
        return messageBeanList == null ? 0 : messageBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }

    /**
     * Looks up the row's views once per holder. The field named type is bound to myroom_type_tv
     * and shows getRoomType(), while roomType is bound to myroom_room_type_tv and shows getType().
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView address;
        TextView type;
        ImageView img;
        LinearLayout rl;
        TextView roomType;
        ImageView warming;
        TextView stayTime;
        TextView remark;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.myroom_name_tv);
            type = (TextView) itemView.findViewById(R.id.myroom_type_tv);
            phone = (TextView) itemView.findViewById(R.id.myroom_phone_tv);
            address = (TextView) itemView.findViewById(R.id.myroom_address_tv);
            img = (ImageView) itemView.findViewById(R.id.myroom_list_iv);
            rl = (LinearLayout) itemView.findViewById(R.id.myroom_rl);
            roomType = (TextView) itemView.findViewById(R.id.myroom_room_type_tv);
            warming = (ImageView) itemView.findViewById(R.id.myroom_warming_iv);
            stayTime = (TextView) itemView.findViewById(R.id.myroom_stay_time_tv);
            remark = (TextView) itemView.findViewById(R.id.myroom_remark_tv);
        }
    }


}
