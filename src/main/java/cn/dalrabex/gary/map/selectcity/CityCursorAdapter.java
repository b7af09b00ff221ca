/*
 * Binds rows of a city cursor, ordered by sort_key, into list items that show the city name and a
 * letter header above a row. The constructor looks up the column positions once from the given
 * cursor. newView inflates a row and caches its two text views. bindView fills a row from the
 * current cursor row and attaches a click handler that passes the row's name, id, latitude and
 * longitude to the listener set through setOnItemClickListener.
 */
package cn.dalrabex.gary.map.selectcity;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import cn.dalrabex.gary.R;

public class CityCursorAdapter extends CursorAdapter {
    /**
     * Column positions are resolved once in the constructor, so any cursor later swapped in must
     * have the same columns; getColumnIndex returns -1 for a column that is absent.
     */
    private final int id_index;
    private int name_index;
    private int sort_key_index;
    private String preLetter;
    private final int latitude_index;
    private final int longitude_index;
    private OnItemClickListener onItemClickListener;

    public CityCursorAdapter(Context context, Cursor c) {
        super(context, c);
        id_index = c.getColumnIndex("_id");
        name_index = c.getColumnIndex("name");
        sort_key_index = c.getColumnIndex("sort_key");
        latitude_index = c.getColumnIndex("latitude");
        longitude_index = c.getColumnIndex("longitude");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_list, parent, false);
        // The ViewHolder in the tag lets bindView reuse the text views of recycled rows without
        // calling findViewById again.
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String indexLetter = "";
        // The group letter is the first character of sort_key, for example "B" for a key starting
        // with B, so sort_key must not be empty.
        String current_Letter = "" + cursor.getString(sort_key_index).charAt(0);
        final String name = cursor.getString(name_index);
        final String city_id = cursor.getString(id_index);
        final String latitude = cursor.getString(latitude_index);
        final String longitude = cursor.getString(longitude_index);
        // The row at position 0 always gets the header "A", whatever its own letter.
        if (cursor.getPosition() == 0) {
            indexLetter = "A";
        }
        // Show the letter header only where the first letter differs from the previous row
        if (cursor.moveToPrevious()) {
            preLetter = "" + cursor.getString(sort_key_index).charAt(0);
            if (!TextUtils.equals(current_Letter, preLetter)) {
                indexLetter = current_Letter;
            }
        }
        holder.tvIndex.setVisibility(TextUtils.isEmpty(indexLetter) ? View.GONE : View.VISIBLE);
        holder.tvIndex.setText(indexLetter);
        holder.tvName.setText(name);
        // onClick calls the listener without a null check, so setOnItemClickListener must be
        // called before any row can be tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(name, city_id, latitude, longitude);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    interface OnItemClickListener {
        void onItemClick(String name, String city_id, String latitude, String longitude);
    }

    static class ViewHolder {
        TextView tvIndex, tvName;

        ViewHolder(View view) {
            tvIndex = (TextView) view.findViewById(R.id.tv_index);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
