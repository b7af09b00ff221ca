/*
 * Shows a list of room reviews in a RecyclerView. Each row is inflated from item_evaluate and
 * shows the reviewer's avatar, nickname, review text, date, star rating and up to three review
 * photos. onCreateViewHolder inflates a row and MyViewHolder looks up its child views once.
 * onBindViewHolder then reads the review at the given position and fills those views, loading
 * images through Glide with the adapter's context. The constructor stores the list reference it is
 * given, and both getItemCount and the getter work on that same list.
 */
package cn.dalrabex.gary.order.roomdetails.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.order.roomdetails.bean.RoomEvaluate;
import cn.dalrabex.gary.view.RatingBar;

import com.bumptech.glide.Glide;

import java.util.List;

public class RoomEvaluateAdapter extends RecyclerView.Adapter<RoomEvaluateAdapter.MyViewHolder> {
    List<RoomEvaluate> roomEvaluateList;

    public List<RoomEvaluate> getRoomEvaluateList() {
        return roomEvaluateList;
    }

    Context context;

    public RoomEvaluateAdapter(List<RoomEvaluate> roomEvaluateList, Context context) {
        this.roomEvaluateList = roomEvaluateList;
        this.context = context;
    }

    @Override
    public RoomEvaluateAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View myHolder = LayoutInflater.from(context).inflate(R.layout.item_evaluate,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(myHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RoomEvaluateAdapter.MyViewHolder holder, int position) {
        // Glide loads the avatar from the review's URL string asynchronously, so a recycled row
        // may briefly show the previous image.
        Glide.with(context).load(roomEvaluateList.get(position).getUserPhoto()).into(holder.head);
        holder.nickname.setText(roomEvaluateList.get(position).getNickname());
        holder.content.setText(roomEvaluateList.get(position).getDetails());
        holder.time.setText(roomEvaluateList.get(position).getDate());
        // The integer average rating is passed straight to the custom RatingBar's setStar.
        holder.ratingBar.setStar(roomEvaluateList.get(position).getMeanValue());
        // The three photo views are cleared and hidden first, so a null or empty photo list
        // leaves them hidden.
        holder.firstPhoto.setImageDrawable(null); holder.firstPhoto.setVisibility(View.GONE);
        holder.secondPhoto.setImageDrawable(null); holder.secondPhoto.setVisibility(View.GONE);
        holder.thirdPhoto.setImageDrawable(null); holder.thirdPhoto.setVisibility(View.GONE);
        if (roomEvaluateList.get(position).getPhotos()==null){
        }else {
            int photoSize = roomEvaluateList.get(position).getPhotos().size();
            // The index selects the target view: 0 goes to the first view, 1 to the second, and
            // any higher index goes to the third. With four photos, i = 2 and i = 3 both load
            // entry 2 into the third view, so entries after the third never appear.
            for (int i = 0;i<photoSize;i++){
                if (i==0){                   Glide.with(context).load(roomEvaluateList.get(position).getPhotos().get(0)).into(holder.firstPhoto); holder.firstPhoto.setVisibility(View.VISIBLE);
                }else if(i==1){
                   Glide.with(context).load(roomEvaluateList.get(position).getPhotos().get(1)).into(holder.secondPhoto); holder.secondPhoto.setVisibility(View.VISIBLE);
                }else{
                    Glide.with(context).load(roomEvaluateList.get(position).getPhotos().get(2)).into(holder.thirdPhoto); holder.thirdPhoto.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return roomEvaluateList.size();
    }

    /**
     * Holds the row's eight child views, looked up by id once per inflated row, so each bind only
     * sets their contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView head;
        TextView nickname;
        TextView content;
        TextView time;
        ImageView firstPhoto;
        ImageView secondPhoto;
        ImageView thirdPhoto;
        RatingBar ratingBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.evaluate_head);
            nickname = itemView.findViewById(R.id.evaluate_nickname);
            content = itemView.findViewById(R.id.evaluate_content);
            time = itemView.findViewById(R.id.evaluate_time);
            firstPhoto = itemView.findViewById(R.id.evaluate_photo_first);
            secondPhoto = itemView.findViewById(R.id.evaluate_photo_second);
            thirdPhoto = itemView.findViewById(R.id.evaluate_photo_Third);
            ratingBar = itemView.findViewById(R.id.evaluate_ratingbar_rb);
        }
    }
}
