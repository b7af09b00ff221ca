/*
 * Binds each room entry to an item_home_list row, showing its name, phone, address and type, a
 * photo loaded with Glide, and a status label whose text and color depend on the immediate flag.
 * Row clicks go to an OnItemClickListener along with the row's current layout position. A click
 * handler is attached only when a row is bound while a listener is set, so setOnItemClickListener
 * must be called before binding for clicks to reach it.
 */
package cn.dalrabex.gary.order.wherefree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.bean.choiceroom.QcImmediateInfo;

import com.bumptech.glide.Glide;

import java.util.List;

public class WhereFreeAdapter extends RecyclerView.Adapter<WhereFreeAdapter.MyViewHolder> {
    Context mC;
    /**
     * The caller's list itself, so positions reported by clicks index the list that the caller
     * holds.
     */
    List<QcImmediateInfo.ValueBean> list;

    //2.1、自定义一个接口，用于在活动或碎片中保存适配器的点击事件
    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }
    //2.2、声明OnItemClickListener 对象
    private OnItemClickListener listener;

    //2.3、设置OnItemClickListener 对象
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }


    public WhereFreeAdapter(Context mC, List<QcImmediateInfo.ValueBean> messageBeanList) {
        this.mC=mC;
        this.list =messageBeanList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // passed so the row's layout params apply.
        View item_to_show_view= LayoutInflater.from(mC).inflate(R.layout.item_home_list,parent,false);
        return new MyViewHolder(item_to_show_view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getRoomName());
        holder.phone.setText(list.get(position).getPhone());
        Glide.with(mC).load(list.get(position).getPhoto()).into(holder.img);
        holder.address.setText(list.get(position).getAddress());
        holder.type.setText(list.get(position).getRoomType());

        // Uses the same labels and colors as the activity's header card, so list rows and the
        // header look alike.
        if (list.get(position).isImmediatelyStatus()){
            holder.iss.setText("可即刻住");
            holder.iss.setTextColor(mC.getResources().getColor(R.color.result_points));
        }else {
            holder.iss.setText("可预定");
            holder.iss.setTextColor(mC.getResources().getColor(R.color.colorFFB595));
        }

        // Checked at bind time: a row bound while no listener is set gets no click handler until
        // it is bound again.
        if(listener !=null)
        {
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //将点击事件回调给监听者
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(holder.rl,pos);
                }
            });

        }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list ==null ? 0: list.size();
    }
    /**
     * Looks up the row's views once per holder, so rebinding only sets values; remark is found
     * here, but onBindViewHolder does not set it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView name, type,phone,address,remark,iss;
        ImageView img;
        LinearLayout rl;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.myroom_name_tv);
            type = (TextView) itemView.findViewById(R.id.myroom_type_tv);
            phone = (TextView) itemView.findViewById(R.id.myroom_phone_tv);
            address = (TextView) itemView.findViewById(R.id.myroom_address_tv);
            img = (ImageView) itemView.findViewById(R.id.myroom_list_iv);
            rl = (LinearLayout) itemView.findViewById(R.id.myroom_rl);
            remark = (TextView) itemView.findViewById(R.id.myroom_remark_tv);
            iss = (TextView) itemView.findViewById(R.id.myroom_warming_iss_tv);
           
        }
    }
}
