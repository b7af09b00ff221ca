/*
 * Binds a list of PutWorkInfo entries to RecyclerView rows, each showing a name, a number, a price
 * and a toggle. Clicks on a row's minus icon, plus icon and toggle all go to one
 * OnItemClickListener, which gets the clicked view and the row position and must tell the controls
 * apart by view. The adapter never changes the data itself. Call setOnItemClickListener before
 * rows are bound, because click handlers are attached only when a listener exists at bind time.
 */
package cn.dalrabex.gary.stayroom.work.putwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.stayroom.work.putwork.bean.PutWorkInfo;

import java.util.List;

/**
 * 叠加布草的RecycleView的Adapter
 */

public class PutWorkAdapter extends RecyclerView.Adapter<PutWorkAdapter.MyViewHolder> {
    private OnItemClickListener listener;
    /**
     * Stored by reference, not copied, and getList returns this same list, so edits made through
     * it show once the adapter is notified.
     */
    List<PutWorkInfo> list;

    public List<PutWorkInfo> getList() {
        return list;
    }

    Context mC;

    public PutWorkAdapter(List<PutWorkInfo> list, Context mC) {
        this.list = list;
        this.mC = mC;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myholder = LayoutInflater.from(mC).inflate(R.layout.item_put_work, parent, false);
        MyViewHolder mh = new MyViewHolder(myholder);
        return mh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        // Concatenating with an empty string turns the number into text for setText.
        holder.number.setText(list.get(position).getNumber() + "");
        holder.checkBox.setChecked(list.get(position).isType());
        // The price text is the R.string.yuan text followed by getPice(), so a price of 30 shows
        // as that text, then 30.
        holder.pice.setText(mC.getResources().getString(R.string.yuan) + list.get(position).getPice());

        if (listener != null) {
            holder.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind argument,
                    // so it stays right if rows move after binding.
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
            // The toggle flips its own checked state when clicked. The listener must also update
            // isType in the list, or the next bind resets the toggle from the data.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int ps = holder.getLayoutPosition();
                    listener.onItemClick(holder.checkBox, ps);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name, number, pice;
        ImageView minus, plus;
        ToggleButton checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.put_work_name_tv);
            number = (TextView) itemView.findViewById(R.id.put_work_number_tv);
            minus = (ImageView) itemView.findViewById(R.id.put_work_mini_iv);
            plus = (ImageView) itemView.findViewById(R.id.put_work_plus_iv);
            checkBox = (ToggleButton) itemView.findViewById(R.id.put_work_choose_cb);
            pice = (TextView) itemView.findViewById(R.id.put_work_pice_tv);
        }

    }

    /**
     * One callback serves all three controls; the view is the row's minus, plus or checkBox.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
