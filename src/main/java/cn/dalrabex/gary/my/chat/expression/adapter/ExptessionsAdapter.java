/*
 * RecyclerView adapter that shows each reply text in a card and has two display modes. When flag
 * is off a row shows only the text; when it is on, each row also shows an edit label and a check
 * image taken from the item's selecet value. Clicks on the card and on the edit label go to one
 * listener together with the clicked view, so the caller tells the two apart by view id. The list
 * is kept by reference, so the caller changes it in place and then asks the adapter to refresh.
 */
package cn.dalrabex.gary.my.chat.expression.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.bean.chat.LanguageInfo;
import cn.dalrabex.gary.tools.emoji.widget.EmojiTextview;

import java.util.List;

public class ExptessionsAdapter extends RecyclerView.Adapter<ExptessionsAdapter.MyViewHolder>{
    Context mC;
    /**
     * Assigned without copying; getItemCount treats null as an empty list.
     */
    List<LanguageInfo.ValueBean> list;
    boolean flag;
    public ExptessionsAdapter(Context mC, List<LanguageInfo.ValueBean> list) {
        this.mC = mC;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mC).inflate(R.layout.item_expressions, parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        myViewHolder.title.setText(list.get(i).getLanguage());

        // The check image shows each bean's stored selecet value; changing a selection means
        // updating the bean and notifying the adapter so this runs again.
        if (isFlag()){
            myViewHolder.edit.setVisibility(View.VISIBLE);
            myViewHolder.cb.setVisibility(View.VISIBLE);
            if (list.get(i).isSelecet()){
                myViewHolder.cb.setImageResource(R.mipmap.ic_checked);
            }else {
                myViewHolder.cb.setImageResource(R.mipmap.ic_uncheck);
            }
        }else {
            myViewHolder.edit.setVisibility(View.GONE);
            myViewHolder.cb.setVisibility(View.GONE);
        }

        // Listeners are attached only when one is set before binding; rows bound earlier get no
        // click handling until they are bound again.
        if (listener !=null){
            myViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from i, so it stays
                    // right after items move without a rebind.
                    int pos = myViewHolder.getLayoutPosition();
                    listener.onItemClick(myViewHolder.cv,pos);
                }
            });
            myViewHolder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    listener.onItemClick(myViewHolder.edit,pos);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        CardView cv;
        EmojiTextview title;
        TextView edit ;
        ImageView cb;
        public MyViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.item_expressions_cd);
            title = itemView.findViewById(R.id.item_title_tv);
            edit = itemView.findViewById(R.id.item_expre_edit);
            cb = itemView.findViewById(R.id.item_check);

        }
    }
    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public boolean isFlag() {
        return flag;
    }

    /**
     * notifyDataSetChanged rebinds every row, which is what shows or hides the edit label and
     * check image for the new mode.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }
}
