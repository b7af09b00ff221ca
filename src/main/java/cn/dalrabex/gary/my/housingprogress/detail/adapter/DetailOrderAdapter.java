/*
 * RecyclerView adapter for an order's task lines. Each row inflates item_detailorder, and
 * MyViewHolder looks up its six TextViews once. onBindViewHolder copies the task type, time, unit
 * price, count, total and user name of the item at that position into them. The list is held by
 * reference, so later changes to it appear only after the adapter is notified.
 */
package cn.dalrabex.gary.my.housingprogress.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.housingprogress.detail.bean.DetailOrderInfo;

import java.util.List;

public class DetailOrderAdapter extends RecyclerView.Adapter<DetailOrderAdapter.MyViewHolder> {
    List<DetailOrderInfo.TaskDetailedBean> list;
    Context mC;

    public DetailOrderAdapter(Context mc, List<DetailOrderInfo.TaskDetailedBean> list) {
        mC = mc;
        this.list = list;
    }
    public List<DetailOrderInfo.TaskDetailedBean> getList() {

        return list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View myholder = LayoutInflater.from(mC).inflate(R.layout.item_detailorder,parent,false);
        MyViewHolder mh = new MyViewHolder(myholder);
        return mh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getTaskType());
        holder.time.setText(list.get(position).getTime());
        holder.pice.setText(list.get(position).getTaskMoney());
        // Concatenating with "" yields a String whatever the value's type, so setText(int) never
        // takes a number as a resource id.
        holder.number.setText(""+list.get(position).getTaskCount());
        holder.sum.setText(""+list.get(position).getTaskSumMoney());
        holder.user.setText(list.get(position).getUserName());

    }

    @Override
    public int getItemCount() {

        // A null list reports zero rows instead of throwing.
        return list==null?0:list.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        TextView pice;
        TextView number;
        TextView sum;
        TextView user;
        /**
         * The six ids must exist in item_detailorder; otherwise the lookup returns null and
         * binding a row fails.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.works_name_tv);
            time = (TextView)itemView.findViewById(R.id.works_time_tv);
            pice = (TextView)itemView.findViewById(R.id.works_one_pice_tv);
            number = (TextView)itemView.findViewById(R.id.works_number_tv);
            sum = (TextView)itemView.findViewById(R.id.works_sum_pice_tv);
            user = (TextView)itemView.findViewById(R.id.works_userd_tv);
        }
    }
}
