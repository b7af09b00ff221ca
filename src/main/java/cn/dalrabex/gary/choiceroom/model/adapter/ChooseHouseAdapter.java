/*
 * Shows room entries in a RecyclerView, one item_home_list row each. The adapter keeps the
 * caller's list reference. onBindViewHolder fills a row's texts and photo from the entry at that
 * position and colours a status label by ImmediatelyStatus. When a listener is set, row taps are
 * forwarded to it with the row's current position.
 */
package cn.dalrabex.gary.choiceroom.model.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.choiceroom.model.bean.QcImmediateInfo;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChooseHouseAdapter extends RecyclerView.Adapter<ChooseHouseAdapter.MyViewHolder> {
   Context mC;
    List<QcImmediateInfo.MessageBean> list;
    private OnItemClickListener listener;
    /**
     * Set this before rows are bound; rows bound while it is null get no click handler until they
     * are bound again.
     */
    public  void setOnItemClickListener(OnItemClickListener litener){
        this.listener=litener;
    }
    public ChooseHouseAdapter( Context mC,List<QcImmediateInfo.MessageBean>list) {
        this.mC = mC;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myhoder = LayoutInflater.from(mC).inflate(R.layout.item_home_list, parent, false);
        MyViewHolder mh = new MyViewHolder(myhoder);

        return mh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.name.setText(list.get(position).getRoomName());
        holder.phone.setText(list.get(position).getPhone());
        // Glide loads the entry's Photo value into the row image asynchronously, so the image may
        // appear after the texts.
        Glide.with(mC).load(list.get(position).getPhoto()).into(holder.img);
        holder.address.setText(list.get(position).getAddress());
        holder.type.setText(list.get(position).getRoomType());
        // True shows the 可即刻住 label in result_points colour; false shows 可预定 in colorFFB595.
        if (list.get(position).isImmediatelyStatus()) {
            holder.iss.setText("可即刻住");
            holder.iss.setTextColor(mC.getResources().getColor(R.color.result_points));
        } else {
            holder.iss.setText("可预定");
            holder.iss.setTextColor(mC.getResources().getColor(R.color.colorFFB595));
        }

        if (listener!=null){
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than captured from the bind position, so the index
                    // matches where the row sits when tapped, even if items moved after binding.
                    int ps=holder.getLayoutPosition();
                    listener.onItemClick(holder.rl,ps);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each row's views once, so later binds reuse them without searching the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name,type,phone,address;
        ImageView img;
        LinearLayout rl;

        TextView remark,iss;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.myroom_name_tv);
            type = itemView.findViewById(R.id.myroom_type_tv);
            phone = itemView.findViewById(R.id.myroom_phone_tv);
            address = itemView.findViewById(R.id.myroom_address_tv);
            img = itemView.findViewById(R.id.myroom_list_iv);
            rl = itemView.findViewById(R.id.myroom_rl);

            remark = itemView.findViewById(R.id.myroom_remark_tv);
            iss = itemView.findViewById(R.id.myroom_warming_iss_tv);
        }
    }
    public interface OnItemClickListener{
       void onItemClick(View view,int position);
    }
}
