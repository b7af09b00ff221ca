/*
 * Base adapter that keeps one list of items and leaves each row's view to the subclass through
 * getItemView, with the row position doubling as its id.
 */
package cn.dalrabex.gary.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  ListView/GridView 适配器的基类
 */

public abstract class BaseBaseAdapter<T> extends BaseAdapter {

    protected Context context;

    private List<T> list = new ArrayList<>();

    public BaseBaseAdapter(Context context) {
        this.context = context;
    }

    //设置数据并刷新
    public void setDataToAdapter(List<T> list) {
        // Keeps the caller's list by reference and makes attached views reload.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return getItemView(i, view, viewGroup);
    }

    public abstract View getItemView(int i, View convertView, ViewGroup viewGroup);
}
