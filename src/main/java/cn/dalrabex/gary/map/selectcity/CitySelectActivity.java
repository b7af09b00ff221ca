/*
 * Shows a city picker backed by a SQLite database that is copied from a raw resource into app
 * storage on a background thread. loadingData starts the copy and reports back through mHandler.
 * On success, initData opens the database, fills the main list through CityCursorAdapter and
 * records each row's first letter for QuickIndexBar jumps. Typing in the SearchView queries the
 * same database into a second overlay list. Picking a city from either list returns latitude,
 * longitude, city and city_id with result code 6000 and finishes, while tapping the current-city
 * header finishes without a result.
 */
package cn.dalrabex.gary.map.selectcity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.map.selectcity.view.QuickIndexBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class CitySelectActivity extends BaseActivity {
    private QuickIndexBar bar;
    private View headerView;
    private ListView lv_city;
    private ListView lv_city_search;
    private ArrayList<String> firstLetters;
    private TextView currentCity;
    private String currentCityStr;
    private Toast toast;
    private Cursor cursor;
    private InputStream inputStream;
    private FileOutputStream fos;
    private SQLiteDatabase db;
    private View vBg;
    private File file;
    private Cursor cursor_search;
    private SimpleCursorAdapter searchAdapter;
    private String db_path;
    private SearchView mSearchView;
    /**
     * Message codes sent from the copy thread in loadingData to mHandler.
     */
    private final int LOAD_SUCCESS = 1;
    private final int LOAD_FAIL = 2;
    /**
     * The handler is built during field initialisation, so it runs on the thread that creates the
     * activity, and initData touches the views there rather than on the copy thread. LOAD_FAIL
     * clears file and calls loadingData again, which copies again because the failed file was
     * deleted.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOAD_SUCCESS:
                    initData();
                    break;
                case LOAD_FAIL:
                    file = null;
                    loadingData();
                    break;
            }
        }
    };
    /**
     * Set in initListener and shared by every search adapter built from a query.
     */
    private SimpleCursorAdapter.ViewBinder binder;

    /**
     * db stays null until this runs, which is why both search callbacks check it. Ordering by
     * sort_key gives the row order that CityCursorAdapter relies on for its letter headers.
     */
    private void initData() {
        db = SQLiteDatabase.openDatabase(db_path, null, SQLiteDatabase.OPEN_READWRITE);
        cursor = db.query("city", null, null, null, null, null, "sort_key");
        final CityCursorAdapter adapter = new CityCursorAdapter(this, cursor);
        lv_city.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener());
        // firstLetters.get(i) holds the letter of cursor row i, which sits at list position i + 1
        // because the header view takes position 0.
        firstLetters = new ArrayList<>();
        while (cursor.moveToNext()) {
            String cursor_letter = "" + cursor.getString(cursor.getColumnIndex("sort_key")).charAt(0);
            firstLetters.add(cursor_letter);
        }
        Log.e("CitySelectActivity", firstLetters.toString());
    }

    @Override
    public void getview() {

    }

    @Override
    public void setLayout() {
        // The copy starts before the views exist; initData, which needs lv_city, runs only when
        // the handler message is handled.
        loadingData();
        getWindow().setBackgroundDrawable(null);
        initView();
        initListener();
    }

    private void initView() {
        Intent intent = getIntent();
        // The current city comes from the launching intent's "city" extra; if that extra is
        // missing, the header shows no text.
        if (intent != null) {
            currentCityStr = intent.getStringExtra("city");
        }
        setContentView(R.layout.activity_city_select);
        headerView = LayoutInflater.from(this).inflate(R.layout.header_city_list, null);
        vBg = findViewById(R.id.v_bg);
        bar = (QuickIndexBar) findViewById(R.id.bar);
        currentCity = (TextView) headerView.findViewById(R.id.tv_name);
        currentCity.setText(currentCityStr);
        mSearchView = (SearchView) findViewById(R.id.search_view);
        mSearchView.setIconified(false);
        lv_city = (ListView) findViewById(R.id.lv_city);
        lv_city_search = (ListView) findViewById(R.id.lv_city_search);
        lv_city.setDivider(null);
        // The header takes list position 0 and pushes every city row down by one.
        lv_city.addHeaderView(headerView, null, true);
    }

    @Override
    public void setview() {

    }

    private void initListener() {
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Jumps the main list to the first row whose letter matches the touched letter, and "#"
        // goes to the top. A letter with no matching row, or a touch before initData has filled
        // firstLetters, leaves the list where it is.
        bar.setListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                if (!TextUtils.equals(letter, "#")) {
                    for (int i = 0; firstLetters != null && i < firstLetters.size(); i++) {
                        String _letter = firstLetters.get(i);
                        if (letter.equals(_letter)) {
                            // For "A" the index is used without the header offset, so when the
                            // first row is an A city, i is 0 and the header stays in view. For any
                            // other letter, say a first B at index 12, position 13 is selected,
                            // which is that city's row.
                            if (letter.equals("A")) {
                                lv_city.setSelection(i);
                            } else {
                                lv_city.setSelection(i + 1);
                            }
                            return;
                        }
                    }
                } else {
                    lv_city.setSelection(0);
                }
            }
        });
        // The binder only attaches a click handler and returns false, so SimpleCursorAdapter still
        // writes the name column into text1 itself. It reads _id, name, latitude and longitude
        // from the row being bound, so each item returns its own city.
        binder = new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                final String city_id = cursor.getString(cursor.getColumnIndex("_id"));
                final String name = cursor.getString(cursor.getColumnIndex("name"));
                final String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                final String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("city", name);
                        intent.putExtra("city_id", city_id);
                        // Uses the same extras and result code 6000 as ItemClickListener, so the
                        // caller handles picks from both lists the same way.
                        setResult(6000, intent);
                        lv_city_search.setVisibility(View.GONE);
                        finish();
                    }
                });
                return false;
            }
        };
        // Tapping the dimmed background hides the search overlay and leaves the query text as it
        // is.
        vBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_city_search.setVisibility(View.GONE);
                vBg.setVisibility(View.GONE);
            }
        });
        // Both callbacks run the same search, so results update on every keystroke and again on
        // submit.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                boolean isValid;
                query = query.trim();
                // An empty query becomes "*", which fails the pattern below, so clearing the box
                // runs no query and leaves the overlay unchanged.
                if (TextUtils.isEmpty(query)) {
                    query = "*";
                }
                String pattern = "[\\w\\u4E00-\\u9FA5]+";
                isValid = Pattern.matches(pattern, query);
                if (isValid && db != null) {

                    Cursor oldCursor = cursor_search;
                    // Matches rows whose pinyin or jp starts with the query, or whose name
                    // contains it anywhere, sorted by pinyin; for "bj" that means rows whose
                    // pinyin or jp begins with bj.
                    cursor_search = db.query("city", null, "pinyin like '" + query + "%' or name like '%" + query + "%' or jp like '" + query + "%'", null, null, null, "pinyin");
                    searchAdapter = new SimpleCursorAdapter(CitySelectActivity.this, android.R.layout.simple_list_item_1, cursor_search, new String[]{"name"}, new int[]{android.R.id.text1});
                    searchAdapter.setViewBinder(binder);
                    lv_city_search.setAdapter(searchAdapter);
                    // The previous cursor is closed only after the list has its new adapter, so
                    // the list is not left bound to a closed cursor.
                    if (oldCursor != null) {
                        oldCursor.close();
                    }
                    lv_city_search.setVisibility(View.VISIBLE);
                    vBg.setVisibility(View.VISIBLE);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                boolean isValid;
                query = query.trim();
                if (TextUtils.isEmpty(query)) {
                    query = "*";
                }
                String pattern = "[\\w\\u4E00-\\u9FA5]+";
                isValid = Pattern.matches(pattern, query);
                if (isValid && db != null) {
                    Cursor oldCursor = cursor_search;
                    cursor_search = db.query("city", null, "pinyin like '" + query + "%' or name like '%" + query + "%' or jp like '" + query + "%'", null, null, null, "pinyin");
                    searchAdapter = new SimpleCursorAdapter(CitySelectActivity.this, android.R.layout.simple_list_item_1, cursor_search, new String[]{"name"}, new int[]{android.R.id.text1});
                    searchAdapter.setViewBinder(binder);
                    lv_city_search.setAdapter(searchAdapter);
                    if (oldCursor != null) {
                        oldCursor.close();
                    }
                    lv_city_search.setVisibility(View.VISIBLE);
                    vBg.setVisibility(View.VISIBLE);
                }
                // Returning false leaves SearchView's default handling in place.
                return false;
            }
        });
    }

    /**
     * Reuses one Toast, so a quick series of letters replaces its text rather than queuing new
     * toasts.
     */
    private void showToast(String letter) {
        if (toast == null) {
            toast = Toast.makeText(this, letter, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            ((TextView) toast.getView().findViewById(android.R.id.message)).setTextSize(25);
        } else {
            toast.setText(letter);
        }
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The main cursor, the latest search cursor and the database are each closed only if they
        // are still open.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (cursor_search != null && !cursor_search.isClosed()) {
            cursor_search.close();
        }
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    private void loadingData() {
        // The database path is databases/area.db under the app's private files directory.
        db_path = getFilesDir().getPath() + File.separator + "databases" + File.separator + "area.db";
        new Thread() {
            @Override
            public void run() {
                inputStream = getResources().openRawResource(R.raw.area);
                file = new File(db_path);
                Log.e("path", "copyPath:" + file.getAbsolutePath());
                // The raw resource is copied only when the file is absent, so later launches reuse
                // the copy already in place.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    try {
                        fos = new FileOutputStream(file);
                        // Copies in 1024-byte chunks until read returns no more bytes.
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = inputStream.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                            fos.flush();
                        }
                        mHandler.sendEmptyMessage(LOAD_SUCCESS);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Deleting the partial file makes the retry started by LOAD_FAIL find no
                        // file and copy again.
                        file.delete();
                        mHandler.sendEmptyMessage(LOAD_FAIL);
                    } finally {
                        try {
                            fos.close();
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mHandler.sendEmptyMessage(LOAD_SUCCESS);
                }
            }
        }.start();
    }

    public void returnBack(View view) {
        // Finishes without setting a result.
        finish();
    }

    class ItemClickListener implements CityCursorAdapter.OnItemClickListener {
        @Override
        public void onItemClick(String name, String city_id, String latitude, String longitude) {
            Intent intent = new Intent();
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("city", name);
            intent.putExtra("city_id", city_id);
            setResult(6000, intent);
            finish();
        }
    }
}
