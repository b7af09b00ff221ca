/*
 * Binds chat-session rows. Each row shows the peer's photo loaded by Glide, the nickname with a
 * green consultation label for consultation chats, and a last-message preview with placeholders
 * for pictures and listing recommendations. It also shows the room name and the raw date. The list
 * reference is kept rather than copied, so changes the owner makes appear after
 * notifyDataSetChanged. Clicks go to the registered OnItemClickListener with the row's current
 * layout position.
 */
package cn.dalrabex.gary.my.chat.chatlist.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.bean.chat.AnsewerListInfo;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AnsewerListAdapter  extends RecyclerView.Adapter<AnsewerListAdapter.MyViewHolder>
{
    Context mC;
    List<AnsewerListInfo.ValueBean> list;


    public AnsewerListAdapter(Context context,List<AnsewerListInfo.ValueBean> mlist){
        this.mC = context;
        this.list = mlist;
    }
    @Override
    public AnsewerListAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mC).inflate(R.layout.item_ansewerlist,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public  void onBindViewHolder(final AnsewerListAdapter.MyViewHolder myViewHolder, final int position) {
        Glide.with(mC).load(list.get(position).getUserPhoto()).into(myViewHolder.img);
        // getChatType and getLatMessageType must be non-null here, since equals is called on them.
        if (list.get(position).getChatType().equals("Consultation")) {
            // Html.fromHtml applies the font tag so only the label is colored; a nickname X shows
            // as a green 咨询 followed by ~X.
            myViewHolder.userId.setText(Html.fromHtml("<font color='#33FFAA'> 咨询 </font>~" + list.get(position).getNickName()));
        } else {
            myViewHolder.userId.setText(list.get(position).getNickName());
        }
        if (list.get(position).getLatMessageType().equals("Picture")){
            myViewHolder.mean.setText("[图片]");
        }else if(list.get(position).getLatMessageType().equals("RoomInquiry")){
            myViewHolder.mean.setText("[房源推荐]");
        }else {
            // Any other message type falls back to the message text itself, which must be
            // non-null.
            myViewHolder.mean.setText(list.get(position).getLatMessage().toString());
        }
        myViewHolder.room.setText(list.get(position).getRoomName());
        // The date is shown as its plain string form, with no formatting.
        myViewHolder.time.setText(String.valueOf(list.get(position).getDate()));

        // A click handler is attached only if a listener was set when the row was bound; rows
        // bound before that get none until they are bound again.
        if (listener!=null) {
            myViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind-time
                    // parameter, so the index stays right if rows shift after binding.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    listener.onItemClick(myViewHolder.cv,layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list==null?0:list.size();
    }

    private OnItemClickListener listener;



    /**
     *
     * 实现RecyclerView的按钮点击事件
     */
    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }


    /**
     * Looks up the row's views once per inflated item so later binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView userId,mean,room,time,inTime;
        CircleImageView img;
        CardView cv;
        public MyViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.ansewer_cv);
            img = itemView.findViewById(R.id.ansewer_civ);
            userId = itemView.findViewById(R.id.ansewer_userId_tv);
            mean = itemView.findViewById(R.id.ansewer_mean_tv);
            room = itemView.findViewById(R.id.ansewer_room_tv);
            inTime = itemView.findViewById(R.id.ansewer_intime_tv);
            time = itemView.findViewById(R.id.ansewer_time_tv);
        }
    }

}
