/*
 * Shows a list of CouponInfo records as RecyclerView rows inflated from item_coupon. Each row's
 * background and overlay image follow the coupon's validity, and its amount is formatted according
 * to the coupon type. The adapter keeps the list reference it was given and returns that same
 * reference from getList, so the row count and content always come from the caller's list.
 * getItemCount treats a null list as empty.
 */
package cn.dalrabex.gary.my.coupon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.coupon.bean.CouponInfo;

import java.text.NumberFormat;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyViewHolder> {

    private OnItemClickListener listener;
    Context mC;
    List<CouponInfo> list;
    /**
     * Percent formatter that onBindViewHolder rebuilds on every bind, so this field only ever
     * holds the instance from the most recent bind.
     */
    NumberFormat nf;

    public CouponAdapter(Context mC, List<CouponInfo> list) {
        this.mC = mC;
        this.list = list;
    }

    public List<CouponInfo> getList() {
        return list;
    }

    /**
     * Looks up each row's child views once, when the row is inflated, so binding a recycled row
     * does no further findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, mean, time, money, employ;
        ImageView img;
        RelativeLayout rl;

        public MyViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.coupon_title);
            mean = (TextView) itemView.findViewById(R.id.coupon_mean);
            time = (TextView) itemView.findViewById(R.id.coupon_time);
            money = (TextView) itemView.findViewById(R.id.coupon_money);
            employ = (TextView) itemView.findViewById(R.id.coupon_employ);
            img = (ImageView) itemView.findViewById(R.id.coupon_lose_img);
            rl = (RelativeLayout) itemView.findViewById(R.id.item_coupon_rl);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView, while the parent
        // still supplies the layout params.
        View myhoder = LayoutInflater.from(mC).inflate(R.layout.item_coupon, parent, false);
        MyViewHolder mh = new MyViewHolder(myhoder);
        return mh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A percent format multiplies by 100 and keeps at most one fraction digit, so a sale of
        // 0.85 shows as 85% and 0.855 as 85.5%.
        nf = NumberFormat.getPercentInstance();
        nf.setMaximumFractionDigits(1);
        // Valid coupons get the on_coupon background with the overlay image hidden; any other
        // coupon gets nope_coupon with the image shown.
        if (list.get(position).isValid()) {
            holder.rl.setBackground(mC.getResources().getDrawable(R.drawable.on_coupon));
            holder.img.setVisibility(View.GONE);
        } else {
            holder.rl.setBackground(mC.getResources().getDrawable(R.drawable.nope_coupon));
            holder.img.setVisibility(View.VISIBLE);
        }

        holder.title.setText(list.get(position).getName());

        // Only the literal text "null" selects the fallback resource string; any other value,
        // including an empty string, is shown as it is.
        if (!list.get(position).getOnly().equals("null")) {
            holder.mean.setText(list.get(position).getOnly());
        } else {
            holder.mean.setText(mC.getResources().getString(R.string.nope_use_conditions));
        }
        // Only the start date is tested, and the end date is appended after a hyphen without any
        // check.
        if (!list.get(position).getStartDate().equals("null")) {
            holder.time.setText(list.get(position).getStartDate() + "-" + list.get(position).getEndDate());
        } else {
            holder.time.setText(mC.getResources().getString(R.string.infinite_time));
        }

        // For "ManJian" the sale is cast to int, so 20.9 is shown as the yuan prefix followed by
        // 20; every other type goes through the percent formatter.
        if (list.get(position).getType().equals("ManJian")) {
            holder.money.setText(mC.getResources().getString(R.string.yuan)
                    + (int) list.get(position).getSale());
            holder.employ.setText(mC.getResources().getString(R.string.employ)
                    + list.get(position).getEmploy()
                    + mC.getResources().getString(R.string.subtraction));

        } else {
            holder.money.setText(nf.format(list.get(position).getSale()));
            holder.employ.setText(mC.getResources().getString(R.string.employ)
                    + list.get(position).getEmploy()
                    + mC.getResources().getString(R.string.discount));
        }


        if (listener != null) {

        }
    }


    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }
}
