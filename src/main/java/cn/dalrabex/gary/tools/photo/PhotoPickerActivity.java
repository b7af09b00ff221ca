/*
 * Shows every image found on the device in a grid and lets the user pick several. The selection is
 * read and written directly in the application-wide checkedList, so it outlives this screen.
 * onCreate builds the photo list once; after that, each tap goes through toggle, which redraws the
 * grid and the count label. Each picked cell shows the order in which it was picked, counting from
 * 1. The done button returns RESULT_OK with an empty Intent, so the caller reads the selection
 * from the application, not from the result.
 */
package cn.dalrabex.gary.tools.photo;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.GaryApplication;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 相册多选页（GetPhoto.selectClick打开）：点图片选中/取消，选中的路径直接放在
 * GaryApplication.checkedList里，最多default_checked_counts张；“完成”返回RESULT_OK
 */
public class PhotoPickerActivity extends AppCompatActivity {

    private GaryApplication application;
    /**
     * Fixed after onCreate; grid positions index straight into this list.
     */
    private List<String> photos = new ArrayList<>();
    private TextView countTv;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_picker_activity);
        application = GaryApplication.getInstance();
        countTv = (TextView) findViewById(R.id.photo_picker_count_tv);
        GridView gridView = (GridView) findViewById(R.id.photo_picker_gv);

        photos.addAll(findPhotos());
        // An empty result only reveals the empty-state text; the grid is still attached, with zero
        // cells.
        if (photos.isEmpty()) {
            findViewById(R.id.photo_picker_empty_tv).setVisibility(View.VISIBLE);
        }
        adapter = new PhotoAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions map one to one onto photos, because the adapter serves that same
                // list.
                toggle(photos.get(position));
            }
        });
        findViewById(R.id.photo_picker_done_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
        showCount();
    }

    private void toggle(String path) {
        // A photo already picked can always be removed, even at the limit; only adding is blocked.
        if (application.checkedList.contains(path)) {
            application.checkedList.remove(path);
        } else if (application.isCheckedMax()) {
            // At the limit the toast names the maximum and the method returns early, so neither
            // the grid nor the count is redrawn.
            Toast.makeText(this, "最多选择" + application.default_checked_counts + "张", Toast.LENGTH_SHORT).show();
            return;
        } else {
            application.checkedList.add(path);
        }
        // Every visible cell is redrawn because removing one pick shifts the order numbers of all
        // picks made after it.
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        // Example: 2 picked under a limit of 9 shows "2/9".
        countTv.setText(application.checkedList.size() + "/" + application.default_checked_counts);
    }

    /**
     * 媒体库里的图片，加上相册、图片和拍照目录里的图片文件，新的在前
     */
    private List<String> findPhotos() {
        // The LinkedHashSet drops a path seen both in the media store and in a folder scan,
        // keeping its first insertion.
        Set<String> found = new LinkedHashSet<>();
        Cursor cursor = null;
        try {
            // Only the file path column is requested; null selection and sort order fetch every
            // row unsorted, and ordering happens below.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose file is gone or is not a regular file are skipped.
                if (path != null && new File(path).isFile()) {
                    found.add(path);
                }
            }
        } catch (SecurityException e) {
            // 没有读取权限时只看下面的目录
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Depth 2 reaches files up to two folders below each root, e.g. DCIM/Camera/sub/x.jpg, but
        // nothing inside a folder three levels down.
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found, 2);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found, 2);
        scan(new File(ImageUtils.getCameraPath()), found, 2);

        List<String> list = new ArrayList<>(found);
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // b is compared before a, so the larger lastModified, i.e. the newer file, sorts
                // first; a vanished file reports 0 and sinks to the end.
                return Long.compare(new File(b).lastModified(), new File(a).lastModified());
            }
        });
        return list;
    }

    private void scan(File dir, Set<String> found, int depth) {
        // A null dir, an unreadable folder or a plain file all give null here, and the scan of
        // that branch ends quietly.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                if (depth > 0) {
                    scan(f, found, depth - 1);
                }
            } else {
                // Lower-casing first lets names such as IMG.JPG match.
                String name = f.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".gif") || name.endsWith(".webp")) {
                    found.add(f.getAbsolutePath());
                }
            }
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so the code below must overwrite both the image and the badge on
            // every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(PhotoPickerActivity.this).inflate(R.layout.photo_picker_item, parent, false);
            }
            String path = photos.get(position);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.photo_picker_item_iv);
            TextView checkTv = (TextView) convertView.findViewById(R.id.photo_picker_item_check_tv);
            Glide.with(PhotoPickerActivity.this).load(new File(path)).into(imageView);
            // The badge shows the pick order: index 0 in checkedList shows "1", and an unpicked
            // photo gets an empty dark badge.
            int index = application.checkedList.indexOf(path);
            if (index >= 0) {
                checkTv.setText(String.valueOf(index + 1));
                checkTv.setBackgroundColor(Color.parseColor("#4CAF50"));
            } else {
                checkTv.setText("");
                checkTv.setBackgroundColor(Color.parseColor("#80000000"));
            }
            return convertView;
        }
    }
}
