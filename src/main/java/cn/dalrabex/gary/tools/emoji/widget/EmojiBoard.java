/*
 * Builds a 7-column GridView in code from a fixed array of emoji strings and reports taps through
 * OnEmojiItemClickListener. The adapter's cells and the click handler both index the same EMOJIS
 * array. So the last cell, the DEL marker, is drawn as "⌫" yet reports the DEL string.
 */
package cn.dalrabex.gary.tools.emoji.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 表情面板：点表情回调该表情字符，点“⌫”回调"/DEL"（删除）
 */
public class EmojiBoard extends LinearLayout {

    public static final String DEL = "/DEL";

    /**
     * 28 entries make four full rows of seven. Array order fixes both grid order and which string
     * a tapped position reports.
     */
    private static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06",
            "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE18", "\uD83D\uDE1C",
            "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE20", "\uD83D\uDE31", "\uD83D\uDE34", "\uD83D\uDE37", "\uD83D\uDC4D",
            "\uD83D\uDC4F", "\uD83D\uDE4F", "\u2764\uFE0F", "\uD83C\uDF39", "\uD83C\uDF89", "\u2600\uFE0F", DEL};

    public interface OnEmojiItemClickListener {
        void onClick(String emoji);
    }

    private OnEmojiItemClickListener listener;

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));

        GridView gridView = new GridView(context);
        gridView.setNumColumns(7);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // Resource id 0 is passed because getView below builds each TextView itself and never
        // inflates a layout.
        gridView.setAdapter(new ArrayAdapter<String>(context, 0, EMOJIS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused as TextViews. Every property is set again below, so a
                // reused cell shows its new item.
                TextView tv = convertView == null ? new TextView(getContext()) : (TextView) convertView;
                String emoji = getItem(position);
                tv.setText(DEL.equals(emoji) ? "⌫" : emoji);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                tv.setGravity(Gravity.CENTER);
                // 44dp converted to pixels: at density 2.0 each row is 88 px tall.
                tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (44 * getResources().getDisplayMetrics().density)));
                return tv;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps made before a listener is set are dropped.
                if (listener != null) {
                    listener.onClick(EMOJIS[position]);
                }
            }
        });
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 显示/隐藏面板
     */
    public void showBoard() {
        // Toggles: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
