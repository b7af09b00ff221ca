/*
 * List adapter for the personal-centre menu: each row is inflated from item_my and shows the
 * MyMenuInfo image resource and name. Views are recycled through a ViewHolder stored in the row's
 * tag, so the findViewById lookups happen once per inflated row rather than on every bind.
 */
package cn.dalrabex.gary.my.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseBaseAdapter;
import cn.dalrabex.gary.my.bean.MyMenuInfo;

/**
 * 个人中心的适配器
 */

public class MyAdapter extends BaseBaseAdapter<MyMenuInfo> {

    private LayoutInflater layoutInflater;

    public MyAdapter(Context context) {
        super(context);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getItemView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // No recycled row is available, so a new one is inflated and its holder attached;
        // otherwise the holder saved earlier is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my, null);
            viewHolder = new ViewHolder();
            viewHolder.img_iv = (ImageView) convertView.findViewById(R.id.my_item_iv);
            viewHolder.msg_tv = (TextView) convertView.findViewById(R.id.my_item_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Image and text are set on every call, including for recycled rows, so content left from
        // a previous position is overwritten.
        viewHolder.img_iv.setImageResource(getItem(i).getImageID());
        viewHolder.msg_tv.setText(getItem(i).getName());

        return convertView;
    }

    class ViewHolder {
        ImageView img_iv;
        TextView msg_tv;
    }
}
