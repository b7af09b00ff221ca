/*
 * Binds a list of evaluation entries to item_evaluate rows in a RecyclerView. MyViewHolder looks
 * up each row's views once, and onBindViewHolder fills them from the entry at that position. It
 * loads the user photo, texts, star rating, an optional room block, the room photo and up to three
 * evaluation photos. Image slots with no path fall back to the app logo. Row taps go to an
 * optional OnItemClickListener with the row's current layout position.
 */
package cn.dalrabex.gary.my.roomevaluation.alreadyfragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.bean.alreadyevaluate.AlreadyEvaluateInfo;
import cn.dalrabex.gary.view.RatingBar;

import com.bumptech.glide.Glide;

import java.util.List;

public class AlreadyEvaluateAdapter extends RecyclerView.Adapter<AlreadyEvaluateAdapter.MyViewHolder> {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after the adapter is
     * attached still takes effect. While it is null, taps do nothing.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.listener = listener;
    }

    /**
     * Stores the reference passed to the constructor. A null list gives zero items through
     * getItemCount.
     */
    List<AlreadyEvaluateInfo.ValueBean> alreadyEvaluateList;

    Context context;

    public AlreadyEvaluateAdapter(List<AlreadyEvaluateInfo.ValueBean> alreadyEvaluateList,Context context) {
        this.alreadyEvaluateList =alreadyEvaluateList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Passing the parent with false applies the parent's layout params while leaving the
            // view for RecyclerView to attach itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false);

            return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String UserPhotoPath=alreadyEvaluateList.get(position).getUserPhoto();
        Integer default_Photo = R.mipmap.icon_app_logo;
        // A null user photo path loads the app logo resource instead.
        if (UserPhotoPath != null){
            Glide.with(context).load(alreadyEvaluateList.get(position).getUserPhoto()).into(holder.UserPhoto);
        }else{
            Glide.with(context).load(default_Photo).into(holder.UserPhoto);
        }

        holder.Nickname.setText(alreadyEvaluateList.get(position).getNickname());
        holder.Details.setText(alreadyEvaluateList.get(position).getDetails());
        holder.Date.setText(alreadyEvaluateList.get(position).getTime());
        holder.MeanValue.setStar(alreadyEvaluateList.get(position).getMeanValue());

        // Rows are recycled, so both branches set the visibility. Otherwise a row reused from an
        // entry that had a room name would keep showing its room block.
        if (alreadyEvaluateList.get(position).getRoomName() != null){

            holder.RoomName.setText(alreadyEvaluateList.get(position).getRoomName());
            holder.roomContentRl.setVisibility(View.VISIBLE);

        }else {
            holder.roomContentRl.setVisibility(View.GONE);
        }

        // The room photo is loaded even when the room block above is hidden.
        if (alreadyEvaluateList.get(position).getRoomPhoto() != null){
            Glide.with(context).load(alreadyEvaluateList.get(position).getRoomPhoto()).into(holder.RoomPhoto);
        }else {
            Glide.with(context).load(default_Photo).into(holder.RoomPhoto);
        }

        // All three slots are hidden first, and each slot is shown only when it is loaded. Index 1
        // fills the second slot, and every index from 2 upward loads photo 2 into the third slot.
        // With 5 photos, the third slot loads photo 2 three times. With 2 photos, the third slot
        // stays hidden. A null or empty list leaves all three slots hidden.
        holder.firstPhoto.setVisibility(View.GONE);
        holder.secondPhoto.setVisibility(View.GONE);
        holder.thirdPhoto.setVisibility(View.GONE);
        if (alreadyEvaluateList.get(position).getPhotos() != null){

            int PhotosLength = alreadyEvaluateList.get(position).getPhotos().size();
            for (int i = 0; i < PhotosLength; i++) {

                if (i == 0){
                    Glide.with(context).load(alreadyEvaluateList.get(position).getPhotos().get(0)).into(holder.firstPhoto);
                    holder.firstPhoto.setVisibility(View.VISIBLE);

                }else if (i == 1){
                    Glide.with(context).load(alreadyEvaluateList.get(position).getPhotos().get(1)).into(holder.secondPhoto);
                    holder.secondPhoto.setVisibility(View.VISIBLE);

                }else {
                    Glide.with(context).load(alreadyEvaluateList.get(position).getPhotos().get(2)).into(holder.thirdPhoto);
                    holder.thirdPhoto.setVisibility(View.VISIBLE);

                }
            }
        }

        // The click handler is attached again on every bind. It reads the position at click time
        // instead of capturing the bound position, so the index matches where the row sits now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null){

                    int pos=holder.getLayoutPosition();

                    listener.onItemClick(holder.itemView,pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return alreadyEvaluateList == null ? 0 : alreadyEvaluateList.size();
    }

    public interface OnItemClickListener{

        void onItemClick(View itemView,int position);
    }

    /**
     * Holds one row's views, looked up once when the row is created so that binding does no view
     * searches.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView UserPhoto;
        ImageView RoomPhoto;
        RatingBar MeanValue;
        TextView Details;
        TextView Date;
        TextView Nickname;
        TextView RoomName;
        ImageView firstPhoto;
        ImageView secondPhoto;
        ImageView thirdPhoto;
        RelativeLayout roomContentRl;

        public MyViewHolder(View itemView) {
            super(itemView);

            UserPhoto = (ImageView)itemView.findViewById(R.id.evaluate_head);
            RoomPhoto = (ImageView)itemView.findViewById(R.id.evaluate_roomPhoto_iv);
            MeanValue = (RatingBar) itemView.findViewById(R.id.evaluate_ratingbar_rb);
            Details = (TextView)itemView.findViewById(R.id.evaluate_content);
            Date = (TextView)itemView.findViewById(R.id.evaluate_time);
            Nickname = (TextView)itemView.findViewById(R.id.evaluate_nickname);
            RoomName = (TextView)itemView.findViewById(R.id.evaluate_roomName_tv);
            roomContentRl = (RelativeLayout)itemView.findViewById(R.id.evaluate_roomContentRl);
            firstPhoto = (ImageView)itemView.findViewById(R.id.evaluate_photo_first);
            secondPhoto = (ImageView)itemView.findViewById(R.id.evaluate_photo_second);
            thirdPhoto = (ImageView)itemView.findViewById(R.id.evaluate_photo_Third);
        }
    }
}
