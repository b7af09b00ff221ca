/*
 * Binds each contact's name, phone and ID card into an item_people row, showing the delete area
 * only when the flag given at construction is true. Taps on the right area and on the delete area
 * go to the single OnItemClickListener with the row's position, and the tapped view lets the
 * receiver switch on its id. Handlers are attached during binding, and only if a listener is
 * already set.
 */
package cn.dalrabex.gary.my.people.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.bean.peoplebean.PeopleInfo;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.MyViewHolder> {

    Context mC;
    List<PeopleInfo.ValueBean> list;
    /**
     * Fixed for the adapter's life; there is no setter, so changing it means building a new
     * adapter.
     */
    boolean flag;
    private PeopleAdapter.OnItemClickListener listener;

    public PeopleAdapter(List<PeopleInfo.ValueBean> list, Context mC,boolean flag) {
        this.list=list;
        this.mC=mC;
        this.flag=flag;
    }

    @Override
    public PeopleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mC).inflate(R.layout.item_people,parent,false);
        PeopleAdapter.MyViewHolder holder = new PeopleAdapter.MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final PeopleAdapter.MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        holder.phoneNumber.setText(list.get(position).getPhone());
        holder.cardId.setText(list.get(position).getIdCard());

        if (flag) {
            holder.del.setVisibility(View.VISIBLE);
        } else {
            holder.del.setVisibility(View.GONE);
        }

        // A row bound while no listener is set gets no click handlers until it is bound again.
        if (listener != null) {
            holder.right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so a row that has moved does not report a stale index.
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(holder.right, pos);
                }
            });

            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(holder.del,pos);
                }
            });
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pisition);
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each row's views once per inflated row, so binding only sets text and visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phoneNumber;
        TextView cardId;
        RelativeLayout right;
        RelativeLayout del;

        public MyViewHolder(View itemView) {
            super(itemView);
            name= (TextView) itemView.findViewById(R.id.people_name_tv);
            phoneNumber= (TextView) itemView.findViewById(R.id.people_phonenumber);
            cardId= (TextView) itemView.findViewById(R.id.people_cardid);
            right= (RelativeLayout) itemView.findViewById(R.id.right_rl);
            del= (RelativeLayout) itemView.findViewById(R.id.people_del_rl);
        }
    }

}
