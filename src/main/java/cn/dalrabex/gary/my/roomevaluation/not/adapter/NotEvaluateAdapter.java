/*
 * Binds a list of NotEvaluate items to rows inflated from item_myevaluate. Each row shows a photo
 * through Picasso and five text fields. A single OnItemClickListener receives clicks from two
 * places, the whole row and its rate button, and tells them apart by the View it is handed. Click
 * handlers are attached only while binding, and only if a listener has already been set. The list
 * is held by reference, so the caller changes the shown data by changing that list and notifying
 * the adapter.
 */
package cn.dalrabex.gary.my.roomevaluation.not.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.roomevaluation.not.NotEvaluate;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Describe： 待评价adapter
 */

public class NotEvaluateAdapter extends RecyclerView.Adapter<NotEvaluateAdapter.MyViewHolder> {

    Context context;

    List<NotEvaluate> notEvaluateList;

    //声明接口变量
    private NotEvaluateAdapter.OnItemClickListener listener;

    /**
     * Rows bound before this is called get no click handlers until they are bound again, because
     * onBindViewHolder checks the listener only at bind time.
     */
    public void setOnItemClickListener(NotEvaluateAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public NotEvaluateAdapter(List<NotEvaluate> notEvaluateList, Context context) {
        this.notEvaluateList = notEvaluateList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载子项布局
        View myholder = LayoutInflater.from(context).inflate(R.layout.item_myevaluate, parent, false);
        final MyViewHolder mh = new MyViewHolder(myholder);
        return mh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        //通过picasso加载图片，无图片时加载默认图
        if (notEvaluateList.get(position).getPhoto() == null) {
            Picasso
                    .with(context)
                    .load(R.mipmap.icon_app_logo_l)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(holder.photo);
        } else {
            Picasso
                    .with(context)
                    .load(notEvaluateList.get(position).getPhoto())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(holder.photo);
        }
        holder.roomName.setText(notEvaluateList.get(position).getRoomName()); //房间名
        holder.roomType.setText(notEvaluateList.get(position).getRoomType()); //房间类型
        holder.phone.setText(notEvaluateList.get(position).getPhone()); //手机号
        holder.address.setText(notEvaluateList.get(position).getAddress()); //地址
        holder.time.setText(notEvaluateList.get(position).getTime()); //时间
        // Both handlers are attached again on every bind, so a recycled row always reports its
        // current item.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not taken from the bind
                    // argument, so it stays right after items move.
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, ps);
                }
            });
            //评价居所的点击事件
            holder.toEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int ps = holder.getLayoutPosition();
                    // Sends the button itself as the view, so the receiver can tell a rate click
                    // from a row click by the view's id.
                    listener.onItemClick(holder.toEvaluate, ps);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        //根据数据源元素个数返回
        return notEvaluateList == null ? 0 : notEvaluateList.size();
    }


    /**
     * Looks up its views once per inflated row, so binding only sets values on them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //声明子项布局中的控件
        ImageView photo;
        TextView roomName;
        TextView roomType;
        TextView phone;
        TextView address;
        TextView time;
        Button toEvaluate;

        public MyViewHolder(View itemView) {
            super(itemView);
            //findview后转型
            photo = (ImageView) itemView.findViewById(R.id.not_roomPhoto);
            roomName = (TextView) itemView.findViewById(R.id.not_roomName);
            roomType = (TextView) itemView.findViewById(R.id.not_roomType);
            phone = (TextView) itemView.findViewById(R.id.not_phone);
            address = (TextView) itemView.findViewById(R.id.not_address);
            time = (TextView) itemView.findViewById(R.id.not_time);
            toEvaluate = (Button) itemView.findViewById(R.id.toEvaluate_bt);
        }
    }

    //接口
    public interface OnItemClickListener {
        /**
         * position is the holder's layout position when clicked. view is either the row's itemView
         * or its rate button.
         */
        void onItemClick(View view, int position);
    }

}
