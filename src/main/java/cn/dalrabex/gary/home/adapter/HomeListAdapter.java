/*
 * Shows a list of RoomBean.ValueBean records in a RecyclerView. onCreateViewHolder inflates
 * item_home_list into a MyViewHolder that caches the row's child views, and onBindViewHolder fills
 * those views from the record at the given position. The photo is loaded through Glide, and the
 * status text and colour are chosen from isImmediatelyStatus. Row clicks go to a single
 * OnItemClickListener, which only affects rows bound after it is set.
 */
package cn.dalrabex.gary.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.home.bean.RoomBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * RecyclerView的适配器
 *
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.MyViewHolder> {

    Context mC;
    /**
     * Kept as the same reference the caller passed in, not copied. A null list gives a count of
     * zero, so onBindViewHolder is never asked to read it.
     */
    List<RoomBean.ValueBean> list;
    /**
     * Read only while a row is being bound, so rows bound while this is null get no click handler
     * until they are bound again.
     */
    private OnItemClickListener listener;

    public HomeListAdapter(Context ctx, List<RoomBean.ValueBean> list) {
        this.mC = ctx;
        this.list = list;
    }

    /**
     * 复写onCreateViewHolder方法，返回一个自定义的ViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myhoder = LayoutInflater.from(mC).inflate(R.layout.item_home_list, parent, false);
        MyViewHolder mh = new MyViewHolder(myhoder);
        return mh;
    }

    /**
     * 数据的绑定，设置监听，绑定数据和监听
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getRoomName());  //名字
        holder.phone.setText(list.get(position).getPhone());  //电话
        Glide.with(mC).load(list.get(position).getPhoto()).into(holder.img);         //图片
        holder.address.setText(list.get(position).getAddress());  //地址

        holder.type.setText(list.get(position).getRoomType());//描述
        // True shows the immediately-available text in result_points colour, and false shows the
        // bookable text in orange, so every bind overwrites both the text and the colour of a
        // recycled row.
        if (list.get(position).isImmediatelyStatus()){
            holder.iss.setText("可即刻住");
            holder.iss.setTextColor(mC.getResources().getColor(R.color.result_points));
        }else {
            holder.iss.setText("可预定");
            holder.iss.setTextColor(mC.getResources().getColor(R.color.colorFFB595));  //橙色
        }

        // 如果设置了回调，则设置点击事件
        if (listener != null) {
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured from the
                    // bind-time position, so a row that moved after binding still reports where it
                    // sits now.
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.rl, ps);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 items instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the child views of one inflated row so that binding does not repeat findViewById
     * lookups for every position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView phone;
        ImageView img;
        TextView address;
        TextView type;
        LinearLayout rl;
        TextView remark;
        TextView iss; //状态

        public MyViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.myroom_name_tv);     //名字
            type = (TextView) itemView.findViewById(R.id.myroom_type_tv);         //描述
            phone = (TextView) itemView.findViewById(R.id.myroom_phone_tv);    //电话
            address = (TextView) itemView.findViewById(R.id.myroom_address_tv);  //地址
            img = (ImageView) itemView.findViewById(R.id.myroom_list_iv);     //图片
            rl = (LinearLayout) itemView.findViewById(R.id.myroom_rl);
            remark = (TextView) itemView.findViewById(R.id.myroom_remark_tv);
            iss = (TextView) itemView.findViewById(R.id.myroom_warming_iss_tv);

        }
    }

    /**  item 点击事件处理 */

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

}
