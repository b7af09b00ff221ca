/*
 * Offers address suggestions for typed text and returns the tapped one to the map screen. Every
 * text change sends an asynchronous input-tips query limited to a city. The listener drops the
 * first tip whose name ends in 市, stores the list in suggest and refreshes the adapter, which
 * reads suggest directly. Tapping a suggestion that has a point finishes with result code 1000,
 * its POI id and its coordinates; tips without a point are ignored.
 */
package cn.dalrabex.gary.map;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivitySubSearchAreaBinding;
import cn.dalrabex.gary.tools.BindingViewHolder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.List;

/**
 * 搜索地址
 */

public class SubSearchAreaActivity extends BaseActivity implements TextWatcher, Inputtips.InputtipsListener {
    ActivitySubSearchAreaBinding binding;

    // 当前城市
    private String currentCity;

    // 绑定数据源的列表
    private List<Tip> suggest;

    // 搜索建议列表的适配器
    private SuggestionRVAdapter sugAdapter;


    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_search_area);
        binding.title.allTextname.setText("选择区域");




        init();


    }

    private void init() {
        currentCity = getIntent().getStringExtra("city");
        if (TextUtils.isEmpty(currentCity)) {
            // Fallback city used when the extra is missing or empty.
            currentCity="石家庄";
        }

        binding.rvSuggestion.setLayoutManager(new LinearLayoutManager(this));
        sugAdapter = new SuggestionRVAdapter(this);


        binding.rvSuggestion.setAdapter(sugAdapter);
    }

    @Override
    public void getview() {
        // From now on every edit runs onTextChanged, which queries for suggestions.
        binding.tvSearch.addTextChangedListener(this);

    }

    @Override
    public void setview() {

    }

    public void onClick(View v) {

    }

    /**
     * returnBack and clickParent both close the screen without a result and without a transition
     * animation.
     */
    public void returnBack(View view) {
        finish();
        overridePendingTransition(0, 0);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newText = s.toString().trim();

        //Tip - 输入文本中自动补录中的提示
        InputtipsQuery inputquery = new InputtipsQuery(newText, getIntent().getStringExtra("city"));
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        // A new query is sent for every change, including one whose trimmed text is empty.
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void clickParent(View view) {
        finish();
        overridePendingTransition(0, 0);
    }

    // 输入提示返回，去掉第一个以“市”结尾的提示后刷新列表
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000 && tipList != null) {

            int size = tipList.size();
            // The loop stops at the first match because removing an item shifts the later items
            // down. For example, tips 石家庄市 and 中山路 lose only the first entry.
            for (int i = 0; i < size; i++) {
                Tip tip = tipList.get(i);
                if (tip != null) {
                    String name = tipList.get(i).getName();
                    String dis = tipList.get(i).getDistrict();
                    if (name.endsWith("市")) {
                        tipList.remove(tip);
                        break;
                    }
                }
            }
            // The adapter reads suggest directly, so replacing it and notifying is enough; a
            // failed or null response leaves the old list on screen.
            suggest = tipList;
            // suggest对应adapter列表为区域的建议
            sugAdapter.notifyDataSetChanged();

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    class SuggestionRVAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        private final LayoutInflater layoutInflater;

        public SuggestionRVAdapter(Context context) {
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 初始化 ViewDataBinding ，获得 binding 对象
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_location_sug_list_sub, parent,
                    false);
            return new BindingViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            // The variable is final so that the click listener below can use this tip.
            final Tip info = suggest.get(position);
            // 将数据绑定到holder.binding
            // 1 为布局变量在 BR 中的 id
            holder.getBinding().setVariable(1, info);
            holder.getBinding().executePendingBindings();
            // 点击item后返回当前点击的输入提示的经纬度，POI ID
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    LatLonPoint point = info.getPoint();
                    if (point == null) {
                        return;
                    }
                    String poiID = info.getPoiID();

                    intent.putExtra("poi_id", poiID);
                    intent.putExtra("latitude", point.getLatitude());
                    intent.putExtra("longitude", point.getLongitude());
                    // Result code 1000 is the code SelectAreaMapActivity checks for request 100.
                    setResult(1000, intent);
                    finish();
                    overridePendingTransition(0, 0);
                }
            });


        }

        @Override
        public int getItemCount() {
            return suggest == null ? 0 : suggest.size();
        }
    }


}
