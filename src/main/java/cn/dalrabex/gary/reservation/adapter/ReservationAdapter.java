/*
 * Shows a list of coupons in a RecyclerView, one card per ResCouponInfo, next to a parallel list
 * of Boolean flags that decides whether each card's check image is visible. The constructor sizes
 * the flag list to the coupon list with every flag false. onBindViewHolder reads both lists by
 * position, so a flag changed through getIsClicks shows the next time that card is bound. Taps on
 * a card go to the OnItemClickListener given to setOnItemClickListener, together with the card's
 * current layout position.
 */
package cn.dalrabex.gary.reservation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.reservation.reservationcouponmodel.bean.ResCouponInfo;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券适配器
 */
public class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.MyViewHolder> {

    Context mC;
    /**
     * Rebuilt on every bind in onBindViewHolder, so it holds no state between cards.
     */
    NumberFormat nf;

    List<ResCouponInfo> list;
    /**
     * Parallel to list and indexed by adapter position; onBindViewHolder reads
     * isClicks.get(position), so it must stay at least as long as list.
     */
    List<Boolean> isClicks;

    /**
     * 适配器构造方法
     * @param mC
     * @param list
     */
    public ReservationAdapter(Context mC, List<ResCouponInfo> list) {
        // list must be non-null here because its size() is called, even though getItemCount allows
        // a null list.
        this.mC = mC;
        this.list = list;
        isClicks = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            isClicks.add(false); // 初始化isClicks 初始状态为false
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller's set(i, true) changes what the next
     * bind of item i shows.
     */
    public List<Boolean> getIsClicks(){
        return isClicks;
    }

    public List<ResCouponInfo> getList() {
        return list;
    }

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ReservationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the view itself while parent still
        // supplies the layout params.
        View myhoder = LayoutInflater.from(mC).inflate(R.layout.item_coupon, parent, false);  // 取得对应的view
        MyViewHolder mh = new MyViewHolder(myhoder);
        return mh;
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A percent formatter multiplies by 100 and keeps at most one decimal, so a sale of 0.855
        // becomes "85.5%" and 0.85 becomes "85%".
        nf = NumberFormat.getPercentInstance();
        nf.setMaximumFractionDigits(1);     //设置最大小数位
        // Background and the lost-coupon image are reset on every bind because holders are
        // recycled and would otherwise keep an earlier card's state.
        holder.rl.setBackground(mC.getResources().getDrawable(R.drawable.on_coupon));       //设置背景
        holder.img.setVisibility(View.GONE);                                                //隐藏失效图片
        // Both branches set visibility so that a recycled holder does not carry over a previous
        // card's selection.
        if (isClicks.get(position)) {                                                       //判断是否被选中
            holder.changeImg.setVisibility(View.VISIBLE);
        } else {
            holder.changeImg.setVisibility(View.GONE);
        }
        holder.title.setText(list.get(position).getName());                                  //设置标题
        // The server value is compared with the text "null"; in that case a fixed no-conditions
        // string resource is shown instead.
        if (!list.get(position).getOnly().equals("null")) {                                 //设置使用条件
            holder.mean.setText(list.get(position).getOnly());
        } else {
            holder.mean.setText(mC.getResources().getString(R.string.nope_use_conditions));
        }
        // Start and end dates are joined with a hyphen, for example "A" and "B" become "A-B"; a
        // start of "null" shows the unlimited-time string.
        if (!list.get(position).getStartDate().equals("null")) {                            //设置时间段
            holder.time.setText(list.get(position).getStartDate() + "-" + list.get(position).getEndDate());
        } else {
            holder.time.setText(mC.getResources().getString(R.string.infinite_time));
        }
        // For "ManJian" the amount is the yuan string plus the sale cast to int, so 20.9 shows as
        // 20; any other type is treated as a percentage discount.
        if (list.get(position).getType().equals("ManJian")) {
            holder.money.setText(mC.getResources().getString(R.string.yuan) + (int) list.get(position).getSale());//取整
            holder.employ.setText(mC.getResources().getString(R.string.employ) + list.get(position).getEmploy() + mC.getResources().getString(R.string.subtraction));
        } else {
            holder.money.setText(nf.format(list.get(position).getSale()));                  //取百分比
            holder.employ.setText(mC.getResources().getString(R.string.employ) + list.get(position).getEmploy() + mC.getResources().getString(R.string.discount));
        }
        // The listener is read at bind time, so one set later only applies to cards bound after
        // that.
        if (listener != null) {
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is used instead of the captured position so the callback
                    // reports where the card is now if items have moved since binding.
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.rl, ps);
                }
            });
        }
    }

    /**
     * 返回数组的长度
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return list == null ? 0 : list.size();
    }

    /**
     * ViewHolder类
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title, mean, time, money, employ;
        ImageView img, changeImg;
        RelativeLayout rl;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.coupon_title);
            mean = (TextView) itemView.findViewById(R.id.coupon_mean);
            time = (TextView) itemView.findViewById(R.id.coupon_time);
            money = (TextView) itemView.findViewById(R.id.coupon_money);
            // Looked up here but hidden on every bind.
            img = (ImageView) itemView.findViewById(R.id.coupon_lose_img);
            rl = (RelativeLayout) itemView.findViewById(R.id.item_coupon_rl);
            employ = (TextView) itemView.findViewById(R.id.coupon_employ);
            changeImg = (ImageView)itemView.findViewById(R.id.coupon_img);
        }
    }

    // 自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        /**
         * position is the holder's layout position at the moment of the tap.
         */
        void onItemClick(View v, int position);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
