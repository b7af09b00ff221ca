/*
 * Feeds a RecyclerView from a list of strings, one row per entry, with each entry's text shown in
 * the single TextView of the item_checkin layout. The list is kept by reference, so later edits to
 * it appear only after the usual RecyclerView notify calls.
 */
package cn.dalrabex.gary.reservation.checkinnote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalrabex.gary.R;

import java.util.List;

public class CheckinNoteAdapter extends RecyclerView.Adapter<CheckinNoteAdapter.MyViewHolder>{

    Context mC;
    List<String> list;

    public CheckinNoteAdapter(Context mC, List<String> list){
        this.mC = mC;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(mC).inflate(R.layout.item_checkin, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(list.get(position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data exists.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.item_checkin_tv);

        }
    }
}
