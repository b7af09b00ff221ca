/*
 * Binds each PeopleInfo to an item_people row that shows the name, phone and ID card. The delete
 * control is visible only when the adapter was built with flag true. Taps on a row's right area or
 * on its delete control go to a single OnItemClickListener, together with the tapped view and the
 * holder's current layout position. The host tells the two taps apart by the view's id.
 */
package cn.dalrabex.gary.my.information.people.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.information.people.bean.PeopleInfo;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.MyViewHolder> {


    Context mC;

    List<PeopleInfo> list;
    boolean flag;
    /**
     * Keeps the caller's list object itself, so clearing that list elsewhere also empties this
     * adapter. No method here changes flag later, so switching edit mode needs a new adapter.
     */
    public PeopleAdapter(List<PeopleInfo> list, Context mC,boolean flag) {
        this.list=list;
        this.mC=mC;
        this.flag=flag;
    }

    @Override
    public PeopleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myholder = LayoutInflater.from(mC).inflate(R.layout.item_people, parent, false);
        MyViewHolder mh = new MyViewHolder(myholder);
        return mh;
    }


    @Override
    public void onBindViewHolder(final PeopleAdapter.MyViewHolder holder, int position) {

            holder.name.setText(list.get(position).getName());//已存在的联系人名字
            holder.phoneNumber.setText(list.get(position).getPhone());//电话
            holder.cardId.setText(list.get(position).getIdCard());

            // Visibility is set in both branches because a recycled holder may still carry the
            // previous row's state.
            if (flag){
                holder.del.setVisibility(View.VISIBLE);
            }else{
                holder.del.setVisibility(View.GONE);
            }


        // The listener is read at bind time, so rows bound while it is still null get no click
        // handlers until they are bound again.
        if (listener != null) {

            holder.right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind argument,
                    // so it follows the row if items shift.
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.right,ps);
                }
            });
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.del,ps);
                }
            });
        }

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phoneNumber;
        TextView cardId;
        RelativeLayout right;
        RelativeLayout del;

        /**
         * Each view is looked up once per holder and then reused for every later bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name= (TextView) itemView.findViewById(R.id.people_name_tv);
            phoneNumber= (TextView) itemView.findViewById(R.id.people_phonenumber);
            cardId= (TextView) itemView.findViewById(R.id.people_cardid);
            right= (RelativeLayout) itemView.findViewById(R.id.right_rl);
            del= (RelativeLayout) itemView.findViewById(R.id.people_del_rl);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }




    //定义一个接口
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
