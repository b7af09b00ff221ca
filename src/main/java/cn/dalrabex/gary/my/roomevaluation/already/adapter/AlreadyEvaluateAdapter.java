/*
 * Binds each evaluation to an item_evaluate row: avatar, nickname, text, time, star rating, an
 * optional room block and up to three photos. A missing avatar or room photo falls back to the app
 * logo. Views are found once per row in MyViewHolder and reused across binds, so onBindViewHolder
 * sets each view it may change, such as photo slots and the room block's visibility, on every
 * bind. Row taps go to the one OnItemClickListener with the row's current layout position.
 */
package cn.dalrabex.gary.my.roomevaluation.already.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.roomevaluation.already.bean.AlreadyEvaluate;
import cn.dalrabex.gary.view.RatingBar;

import com.bumptech.glide.Glide;

import java.util.List;

public class AlreadyEvaluateAdapter extends RecyclerView.Adapter<AlreadyEvaluateAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied; items are read by position on every bind and click.
     */
    List<AlreadyEvaluate> alreadyEvaluateList;
    Context context;

    public AlreadyEvaluateAdapter(List<AlreadyEvaluate> alreadyEvaluateList, Context context) {
        this.alreadyEvaluateList = alreadyEvaluateList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myholdrer = LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false);
        MyViewHolder mh = new MyViewHolder(myholdrer);
        return mh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // A null avatar URL loads the bundled logo instead of leaving the view alone, where a
        // recycled row would still show the last item's image.
        if (alreadyEvaluateList.get(position).getUserPhoto() != null) {
            Glide.with(context).load(alreadyEvaluateList.get(position).getUserPhoto()).into(holder.UserPhoto);
        } else {
            Glide.with(context).load(R.mipmap.icon_app_logo).into(holder.UserPhoto);
        }

        holder.Nickname.setText(alreadyEvaluateList.get(position).getNickname());
        holder.Details.setText(alreadyEvaluateList.get(position).getDetails());
        holder.Date.setText(alreadyEvaluateList.get(position).getTime());
        // MeanValue is an int, so setStar always gets a whole number.
        holder.MeanValue.setStar(alreadyEvaluateList.get(position).getMeanValue());

        // The room block is shown only when RoomName is non-null; an empty name still shows the
        // block with blank text.
        if (alreadyEvaluateList.get(position).getRoomName() != null){
            holder.RoomName.setText(alreadyEvaluateList.get(position).getRoomName());
            holder.roomContentRl.setVisibility(View.VISIBLE);
        } else {
            holder.roomContentRl.setVisibility(View.GONE);
        }
        if (alreadyEvaluateList.get(position).getRoomPhoto() != null ){
            Glide.with(context).load(alreadyEvaluateList.get(position).getRoomPhoto()).into(holder.RoomPhoto);
        }else {
            Glide.with(context).load(R.mipmap.icon_app_logo).into(holder.RoomPhoto);
        }
        // Only the first three photo URLs are shown. Index 0 shows the first slot and keeps the
        // space of the other two, each of which is shown only once loaded, and every index from 2
        // upward loads photo 2 into the third slot.
        holder.firstPhoto.setVisibility(View.GONE);
        holder.secondPhoto.setVisibility(View.GONE);
        holder.thirdPhoto.setVisibility(View.GONE);
        // A null or empty photo list leaves all three slots GONE. With two photos, slots one and
        // two show and slot three stays INVISIBLE, keeping its space; with four photos, photo 2 is
        // loaded into the third slot twice.
        if (alreadyEvaluateList.get(position).getPhotos() != null){
            int photoSize = alreadyEvaluateList.get(position).getPhotos().size();
            for (int i = 0; i <photoSize ; i++) {
                if (i==0) {
                    Glide.with(context).load(alreadyEvaluateList.get(position).getPhotos().get(0)).into(holder.firstPhoto);
                    holder.firstPhoto.setVisibility(View.VISIBLE);
                    holder.secondPhoto.setVisibility(View.INVISIBLE);
                    holder.thirdPhoto.setVisibility(View.INVISIBLE);
                } else if(i==1) {
                    Glide.with(context).load(alreadyEvaluateList.get(position).getPhotos().get(1)).into(holder.secondPhoto);
                    holder.secondPhoto.setVisibility(View.VISIBLE);
                }else {
                    Glide.with(context).load(alreadyEvaluateList.get(position).getPhotos().get(2)).into(holder.thirdPhoto);
                    holder.thirdPhoto.setVisibility(View.VISIBLE);
                }
            }
        }

        // Each bind sets a new listener, replacing the one from the row's previous item; listener
        // is read at click time, so a handler set after attaching still gets taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // The position is read at tap time instead of capturing position, so it
                    // reflects where the row sits now.
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView,pos);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder, which reads the list unchecked, is
        // never called for it.
        return alreadyEvaluateList == null ? 0 : alreadyEvaluateList.size();
    }

    /**
     * Finds every child view once when the row is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView UserPhoto,RoomPhoto,firstPhoto,secondPhoto,thirdPhoto;
        TextView Details, Date, Nickname, RoomName;
        RatingBar MeanValue;
        RelativeLayout roomContentRl;
        public MyViewHolder(View itemView) {
            super(itemView);
            UserPhoto = (ImageView) itemView.findViewById(R.id.evaluate_head);
            RoomPhoto = (ImageView)itemView.findViewById(R.id.evaluate_roomPhoto_iv);
            MeanValue = (RatingBar) itemView.findViewById(R.id.evaluate_ratingbar_rb);
            Details = (TextView) itemView.findViewById(R.id.evaluate_content);
            Date = (TextView) itemView.findViewById(R.id.evaluate_time);
            Nickname = (TextView) itemView.findViewById(R.id.evaluate_nickname);
            RoomName = (TextView) itemView.findViewById(R.id.evaluate_roomName_tv);
            roomContentRl = (RelativeLayout)itemView.findViewById(R.id.evaluate_roomContentRl);
            firstPhoto = (ImageView)itemView.findViewById(R.id.evaluate_photo_first);
            secondPhoto = (ImageView)itemView.findViewById(R.id.evaluate_photo_second);
            thirdPhoto = (ImageView)itemView.findViewById(R.id.evaluate_photo_Third);
        }
    }

    /**
     * 点击监听
     */
    public interface OnItemClickListener {
        /**
         * pos is the row's layout position at the moment of the tap, and view is the whole row.
         */
        void onItemClick(View view, int pos);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null turns row clicks off.
     */
    private AlreadyEvaluateAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(AlreadyEvaluateAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
