/*
 * Backs a grid of chosen image paths. Each path cell shows a thumbnail with a delete mark in its
 * corner, and while the list is below the application's limit one extra "+" cell follows. Tapping
 * a delete mark only reports the position to an outside listener, which must edit the shared list
 * and refresh; the adapter never removes paths itself. Tapping "+" opens a two-item dialog that
 * sends the hosting Activity to the camera or to the album picker through one GetPhoto instance,
 * whose last photo name getPicName exposes.
 */
package cn.dalrabex.gary.tools.photo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.base.GaryApplication;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格：每张图右上角可删除，未满GaryApplication.default_checked_counts张时最后一格是“+”，
 * 点它选择拍照或相册
 */
public class MyGridAdapter extends BaseAdapter {

    /**
     * Receives the index into paths of the cell whose delete mark was tapped.
     */
    public interface ImageItemDeleteListener {
        void onItemDelete(int position);
    }

    private Context context;
    /**
     * Held by reference, so edits the caller makes to this list appear after notifyDataSetChanged.
     */
    private List<String> paths;
    /**
     * Kept for the adapter's whole life, so getPicName reads the name from the same instance that
     * started the camera.
     */
    private GetPhoto getPhoto = new GetPhoto();
    private ImageItemDeleteListener imageItemDeleteListener;

    public MyGridAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setImageReMoveListener(ImageItemDeleteListener listener) {
        this.imageItemDeleteListener = listener;
    }

    /**
     * 最近一次拍照的文件名（不含.jpg）
     */
    public String getPicName() {
        return getPhoto.getPicName();
    }

    private boolean hasAddCell() {
        // With a limit of 9, eight paths give an add cell and nine give none, so the grid never
        // offers more than the limit.
        return paths.size() < GaryApplication.getInstance().default_checked_counts;
    }

    @Override
    public int getCount() {
        // Example: 3 paths under a limit of 9 give 4 cells, the last one being "+".
        return paths.size() + (hasAddCell() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no backing item, so null stands for it.
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 80dp in pixels, so 240px per square cell on a density-3 screen.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        if (position < paths.size()) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            cell.addView(imageView, new FrameLayout.LayoutParams(size, size));
            Glide.with(context).load(new File(paths.get(position))).into(imageView);

            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.parseColor("#99000000"));
            delete.setGravity(Gravity.CENTER);
            // The delete mark is a quarter of the cell, e.g. 60px in a 240px cell, pinned to the
            // top-right corner.
            int d = size / 4;
            cell.addView(delete, new FrameLayout.LayoutParams(d, d, Gravity.TOP | Gravity.RIGHT));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageItemDeleteListener != null) {
                        // position is captured per cell, so it is the index the cell had when its
                        // view was built.
                        imageItemDeleteListener.onItemDelete(position);
                    }
                }
            });
        } else {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            add.setTextColor(Color.parseColor("#999999"));
            add.setBackgroundColor(Color.parseColor("#EEEEEE"));
            add.setGravity(Gravity.CENTER);
            cell.addView(add, new FrameLayout.LayoutParams(size, size));
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseSource();
                }
            });
        }
        return cell;
    }

    /**
     * 选择拍照还是相册，结果回到Activity的onActivityResult（800/600）
     */
    private void chooseSource() {
        // The cast requires the adapter to be built with an Activity context; any other Context
        // throws ClassCastException when "+" is tapped.
        final Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0 for the first item, 拍照; any other index means the album.
                        if (which == 0) {
                            getPhoto.goCamera(activity);
                        } else {
                            // Hands the picker a copy of the current paths rather than the live
                            // list.
                            getPhoto.selectClick(activity, new ArrayList<>(paths));
                        }
                    }
                })
                .show();
    }
}
