/*
 * RecyclerView adapter that shows each hobby entry as a labelled value with minus and plus
 * buttons. It renders straight from the list it is given, without copying, so entries the owner
 * replaces appear on the next bind. Clicks are not handled here. Each button forwards itself and
 * the row's current position to the OnItemClickListener, and the owner decides what to do by the
 * view id.
 */
package cn.dalrabex.gary.my.information.hobby.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.information.hobby.bean.HobbyInfo;

import java.util.List;

/**
 * 个人信息-系统设置-爱好-适配器
 */
public class HobbyAdapter extends RecyclerView.Adapter<HobbyAdapter.MyViewHolder> {

    List<HobbyInfo> list;
    Context mC;

    /**
     * Rows are matched on these exact, case-sensitive names as they come from the server.
     */
    final String Humidity = "Humidity";
    final String Temperature = "Temperature";
    final String Hotwater = "Hotwater";

    public HobbyAdapter(List<HobbyInfo> list, Context context) {
        this.list = list;
        mC = context;
    }

    private OnItemClickListener listener;

    public List<HobbyInfo> getList() {
        return list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myholder = LayoutInflater.from(mC).inflate(R.layout.item_hobby, parent, false);
        MyViewHolder mh = new MyViewHolder(myholder);
        return mh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        switch (list.get(position).getName()){
            case Humidity:
                holder.name.setText(R.string.humidity);
                // Humidity shows the bare value with no unit; the two temperature cases below
                // append the temperature_symbol string resource.
                holder.number.setText(list.get(position).getValue()+"");
                break;
            case Temperature:
                holder.name.setText(R.string.temperature);
                holder.number.setText(list.get(position).getValue()+mC.getResources().getString(R.string.temperature_symbol));
                break;
            case Hotwater:
                holder.name.setText(R.string.water_temperature);
                holder.number.setText(list.get(position).getValue()+mC.getResources().getString(R.string.temperature_symbol));
                break;
        }

        // Handlers are attached only if a listener was set before this row was bound.
        if (listener != null) {
            holder.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured during binding, so
                    // it reflects where the row sits at that moment.
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.minus, ps);
                }
            });
            holder.plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.plus, ps);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }


    /**
     * Looks up the four child views once per inflated row, so binding does no lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView number;
        ImageView minus;
        ImageView plus;


        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.hobby_name_tv);
            number = (TextView) itemView.findViewById(R.id.hobby_number_tv);
            minus = (ImageView) itemView.findViewById(R.id.hobby_minus_iv);
            plus = (ImageView) itemView.findViewById(R.id.hobby_plus_iv);

        }
    }

    /**
     * Implemented by the owner; v is the minus or plus ImageView itself, so v.getId() says which
     * one was pressed.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}
