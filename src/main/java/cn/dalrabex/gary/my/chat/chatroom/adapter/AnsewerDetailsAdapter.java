/*
 * Renders a list of chat messages in a RecyclerView, one row per ChatMessageDownInfo.ValueBean.
 * Each row has two sides: a subject of "Me" fills the user side, and any other subject fills the
 * trader side. The message type then picks which child view shows: a picture, text, or a room card
 * built from the message parsed into AnsewerHomeInfo. A listener registered through
 * setOnItemClickListener gets the tapped view and the row's current layout position, so callers
 * can tell by view id which part was tapped.
 */
package cn.dalrabex.gary.my.chat.chatroom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.bean.chat.AnsewerHomeInfo;
import cn.dalrabex.gary.bean.chat.ChatMessageDownInfo;
import cn.dalrabex.gary.tools.emoji.widget.EmojiTextview;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AnsewerDetailsAdapter extends RecyclerView.Adapter<AnsewerDetailsAdapter.MyViewHolder> {

    /**
     * Read only while a row is being bound. Rows bound before setOnItemClickListener is called get
     * no click handlers until they are bound again.
     */
    private AnsewerDetailsAdapter.OnItemClickListener listener;
    /**
     * The caller's list is kept by reference. Changes to it show only after the caller notifies
     * the adapter.
     */
    List<ChatMessageDownInfo.ValueBean> list;

    Context mC;

    /**
     * One Gson instance is reused to turn room-inquiry payloads into AnsewerHomeInfo.
     */
    Gson gson = new Gson();

    public AnsewerDetailsAdapter(Context mC, List<ChatMessageDownInfo.ValueBean> list) {
        this.mC = mC;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mC).inflate(R.layout.item_detail_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int position) {
        // The time label is written only on positions divisible by five (0, 5, 10, ...). Other
        // positions get an empty label.
        if (position % 5 == 0) {
            myViewHolder.time.setText(list.get(position).getDate());
        } else {
            myViewHolder.time.setText("");
        }
        // Subject and type are compared by calling equals on the getter results, so both must be
        // non-null for every row or binding throws.
        if (list.get(position).getMessageSubject().equals("Me")) {
            if (list.get(position).getMessageType().equals("Picture")) {
                myViewHolder.userMean.setVisibility(View.GONE);
                myViewHolder.userImg.setVisibility(View.VISIBLE);
                // For pictures the message itself is the image source handed to Glide.
                Glide.with(mC).load(list.get(position).getMessage()).into(myViewHolder.userImg);
                myViewHolder.userRoom.setVisibility(View.GONE);
                myViewHolder.traderRoom.setVisibility(View.GONE);
            } else if (list.get(position).getMessageType().equals("Written")) {
                myViewHolder.userMean.setVisibility(View.VISIBLE);
                myViewHolder.userImg.setVisibility(View.GONE);
                myViewHolder.userMean.setText(list.get(position).getMessage().toString());
                myViewHolder.userRoom.setVisibility(View.GONE);
                myViewHolder.traderRoom.setVisibility(View.GONE);
            } else if (list.get(position).getMessageType().equals("RoomInquiry")) {
                // The message object is serialized back to JSON and parsed again. This turns
                // whatever structure the message holds into a typed AnsewerHomeInfo carrying the
                // room name, price and photo.
                String text = gson.toJson(list.get(position).getMessage());
                Log.d("aka", "onBindViewHolder: " + text);
                Log.d("aka", "onBindViewHolder111: " + list.get(position).toString());
                myViewHolder.userRoom.setVisibility(View.VISIBLE);
                myViewHolder.userMean.setVisibility(View.GONE);
                AnsewerHomeInfo ansewerHomeInfo = gson.fromJson(text, AnsewerHomeInfo.class);
                myViewHolder.userRoomName.setText(ansewerHomeInfo.getRoomName());
                // The price is placed between a fixed prefix and a per-day unit. A price of 200
                // gives "价格 :200元/天".
                myViewHolder.userRoomPice.setText("价格 :" + ansewerHomeInfo.getPrice() + "元/天");
                Glide.with(mC).load(ansewerHomeInfo.getRoomPhoto()).into(myViewHolder.userRoomImg);
                myViewHolder.traderImg.setVisibility(View.GONE);
                myViewHolder.userImg.setVisibility(View.GONE);
            }
            // The avatar, side visibility and nickname are set on every bind whatever the type. A
            // type other than the three handled leaves the inner message views as a previous
            // binding left them.
            Glide.with(mC).load(list.get(position).getPhoto()).into(myViewHolder.userIv);
            // Rows are recycled, so both side containers are set on each bind. Without this, a row
            // last used for the other side would still show it.
            myViewHolder.traderRl.setVisibility(View.GONE);
            myViewHolder.userRl.setVisibility(View.VISIBLE);

            myViewHolder.userNickName.setText(list.get(position).getNickName());
        } else {
            if (list.get(position).getMessageType().equals("Picture")) {
                myViewHolder.traderMean.setVisibility(View.GONE);
                myViewHolder.traderImg.setVisibility(View.VISIBLE);
                Glide.with(mC).load(list.get(position).getMessage()).into(myViewHolder.traderImg);
                myViewHolder.userRoom.setVisibility(View.GONE);
                myViewHolder.traderRoom.setVisibility(View.GONE);
            } else if (list.get(position).getMessageType().equals("Written")) {
                myViewHolder.traderMean.setVisibility(View.VISIBLE);
                myViewHolder.traderImg.setVisibility(View.GONE);
                myViewHolder.traderMean.setText(list.get(position).getMessage().toString());
                myViewHolder.userRoom.setVisibility(View.GONE);
                myViewHolder.traderRoom.setVisibility(View.GONE);
            } else if (list.get(position).getMessageType().equals("RoomInquiry")) {
                myViewHolder.traderRoom.setVisibility(View.VISIBLE);
                myViewHolder.traderMean.setVisibility(View.GONE);
                String text = gson.toJson(list.get(position).getMessage());
                AnsewerHomeInfo ansewerHomeInfo = gson.fromJson(text, AnsewerHomeInfo.class);
                Log.d("text", "onBindViewHolder: "+ansewerHomeInfo.toString());
                myViewHolder.traderRoomName.setText(ansewerHomeInfo.getRoomName());
                myViewHolder.traderRoomPice.setText("价格 :" + ansewerHomeInfo.getPrice() + "元/天");
                Glide.with(mC).load(ansewerHomeInfo.getRoomPhoto()).into(myViewHolder.traderRoomImg);
                myViewHolder.traderImg.setVisibility(View.GONE);
                myViewHolder.userImg.setVisibility(View.GONE);
            }
            Glide.with(mC).load(list.get(position).getPhoto()).into(myViewHolder.traderIv);
            myViewHolder.userRl.setVisibility(View.GONE);
            myViewHolder.traderRl.setVisibility(View.VISIBLE);

            myViewHolder.traderNickName.setText(list.get(position).getNickName());
        }
        // Handlers are reattached on every bind. Each one reads getLayoutPosition at click time
        // rather than capturing position, so the reported index follows the row if items shift
        // after binding.
        if (listener != null) {
            myViewHolder.userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    listener.onItemClick(myViewHolder.userImg, pos);
                }
            });
        }
        if (listener != null) {
            myViewHolder.traderImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    listener.onItemClick(myViewHolder.traderImg, pos);
                }
            });
        }
        if (listener != null) {
            myViewHolder.traderRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    listener.onItemClick(myViewHolder.traderRoom, pos);
                }
            });
        }
        if (listener != null) {
            myViewHolder.userRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    listener.onItemClick(myViewHolder.userRoom, pos);
                }
            });
        }
    }

    /**
     * The view argument is the tapped child, not the row. This lets a receiver switch on its id to
     * tell images from room cards.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Takes effect for rows bound from now on. Rows already on screen need rebinding to pick it
     * up.
     */
    public void setOnItemClickListener(AnsewerDetailsAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up every child view once when the row is created, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView time;

        EmojiTextview userMean, traderMean;
        CircleImageView userIv, traderIv;
        RelativeLayout userRl, traderRl;
        TextView userNickName, traderNickName;
        ImageView userImg, traderImg;
        View userRoom, traderRoom;
        ImageView userRoomImg, traderRoomImg;
        TextView userRoomName, traderRoomName;
        TextView userRoomPice, traderRoomPice;

        public MyViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.detail_user_time_tv);

            userMean = (EmojiTextview) view.findViewById(R.id.detail_user_tv);
            traderMean = (EmojiTextview) view.findViewById(R.id.detail_trader_tv);

            userIv = (CircleImageView) view.findViewById(R.id.detail_user_img);
            traderIv = (CircleImageView) view.findViewById(R.id.detail_trader_img);

            userRl = (RelativeLayout) view.findViewById(R.id.detail_user_rl);
            traderRl = (RelativeLayout) view.findViewById(R.id.detail_trader_rl);

            userNickName = (TextView) view.findViewById(R.id.detail_user_nickname_tv);
            traderNickName = (TextView) view.findViewById(R.id.detail_trader_nickname_tv);

            userImg = (ImageView) view.findViewById(R.id.detail_user_mean_img);
            traderImg = (ImageView) view.findViewById(R.id.detail_trader_mean_img);

            // Both room cards contain children with the same ids (room_img, room_tv, room_pice).
            // Each card's children are therefore looked up inside that card, because a search from
            // the row root would find only the first match.
            userRoom = view.findViewById(R.id.detail_user_room_tv);
            userRoomImg = (ImageView) userRoom.findViewById(R.id.room_img);
            userRoomName = (TextView) userRoom.findViewById(R.id.room_tv);
            userRoomPice = (TextView) userRoom.findViewById(R.id.room_pice);

            traderRoom = view.findViewById(R.id.detail_trader_room_tv);
            traderRoomImg = (ImageView) traderRoom.findViewById(R.id.room_img);
            traderRoomName = (TextView) traderRoom.findViewById(R.id.room_tv);
            traderRoomPice = (TextView) traderRoom.findViewById(R.id.room_pice);
        }

    }
}
