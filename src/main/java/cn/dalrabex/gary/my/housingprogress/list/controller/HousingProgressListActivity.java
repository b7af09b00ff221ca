/*
 * Shows a paged, pull-to-refresh list of the user's housing records and opens order or room
 * details when a row is tapped. Pages come from ProgressListModel.getProgressList; each successful
 * response is appended to progressListList, the same list instance the adapter was built with,
 * followed by notifyDataSetChanged. The page and sumPager fields are shared by the refresh and
 * load-more callbacks: refresh resets page to 0 and clears the list, while load-more advances page
 * until it reaches sumPager. setLayout must run before getList and getRoomList, because it creates
 * the binding and the model they use.
 */
package cn.dalrabex.gary.my.housingprogress.list.controller;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityProcessListBinding;
import cn.dalrabex.gary.my.housingprogress.list.adapter.ProgressListAdapter;
import cn.dalrabex.gary.my.housingprogress.list.bean.ProgressList;
import cn.dalrabex.gary.my.housingprogress.list.model.ProgressListListener;
import cn.dalrabex.gary.my.housingprogress.list.model.ProgressListModel;
import cn.dalrabex.gary.my.housingprogress.list.model.ProgressListModelImpl;
import cn.dalrabex.gary.my.housingprogress.orderdetails.OrderDetailsActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 住房历程界面
 */
public class HousingProgressListActivity extends BaseActivity implements ProgressListAdapter.OnItemClickListener, SwipeRecyclerView.OnLoadListener {
    ActivityProcessListBinding binding;
    ProgressListAdapter adapter;

    private ProgressListModel progressListModel;
    int sumPager;

    /**
     * Backing list handed to the adapter in getList; it is only cleared and appended to, never
     * replaced, so the adapter keeps seeing the current data.
     */
    List<ProgressList.MessageBean> progressListList = new ArrayList<>();
    List<ProgressList.MessageBean> addProgressList = new ArrayList<>();
    /**
     * Page index sent with each request, starting at 0; overwritten from every response and raised
     * by onLoadMore.
     */
    int page = 0;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_process_list);
        progressListModel = new ProgressListModelImpl(this);
    }

    @Override
    public void getview() {
        binding.stayRoomTitle.allTextname.setText("住房历程");
    }

    @Override
    public void setview() {
        getList();
    }

    /**
     * Builds the list view with this activity as both the row-click listener and the
     * refresh/load-more listener, and switches the refresh indicator on only after the adapter and
     * listeners are in place.
     */
    public void getList() {
        binding.itemProcessRecyclerviewRv.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.itemProcessRecyclerviewRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProgressListAdapter(this, progressListList);
        binding.itemProcessRecyclerviewRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.itemProcessRecyclerviewRv.setOnLoadListener(this);
        binding.itemProcessRecyclerviewRv.setRefreshing(true);
    }

    /**
     * Requests whatever page the page field holds at call time; the reply arrives asynchronously,
     * so callers set page first.
     */
    public void getRoomList() {
        progressListModel.getProgressList(new ProgressListListener() {
            @Override
            public void onSuccess(ProgressList progressLists) {
                for (int i = 0; i < progressLists.getMessage().size(); i++) {
                    addProgressList.clear();
                    addProgressList = progressLists.getMessage();
                    page = progressLists.getPage();
                    sumPager = progressLists.getSumPages();

                    progressListList.addAll(addProgressList);
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(String responseData) {
                // The model reports transport failures with exactly "网络异常", which shows the
                // no-network view; any other message, such as the text for a false Status, shows
                // the no-data view.
                if (responseData.equals("网络异常")){
                    binding.noNetworkRl.setVisibility(View.VISIBLE);
                }else {
                    binding.noDataRl.setVisibility(View.VISIBLE);
                }

            }
        }, page);
    }

    /**
     * Reloads by finishing and restarting this activity, so the list and page counter start fresh.
     */
    public void onClickRefresh(View view) {
        finish();
        startActivity(HousingProgressListActivity.class, 0, 0);
    }

    public void returnBack(View view) {
        finish();
    }

    public void onClick(View view) {

    }

    @Override
    public void onItemClick(View v, int pos) {
        switch (v.getId()) {
            case R.id.item_process_order_rl:
                // Only rows whose mapped user type is "房主" open the order details, passing
                // OrderId; every other row gets a toast.
                if (progressListList.get(pos).getUserType().equals("房主")) {
                    Log.d("housingprogress", "onItemClick: " + progressListList.get(pos).getOrderId());
                    Intent intentor = new Intent(HousingProgressListActivity.this, OrderDetailsActivity.class);
                    intentor.putExtra("OrderId", progressListList.get(pos).getOrderId());
                    startActivity(intentor);
                } else {
                    Toast.makeText(this, "无权利查看", Toast.LENGTH_SHORT).show();
                }
                break;
            // Any row, owner or not, may open the room's details by its RoomId.
            case R.id.process_mean_ll:
                Intent intent = new Intent(this, RoomDetailsActivity.class);
                intent.putExtra("RoomId", progressListList.get(pos).getRoomId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // After one second, resets page to 0, empties the list and requests the first page again.
        // complete() runs right after the request is sent, not when its reply arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                progressListList.clear();
                adapter.notifyDataSetChanged();
                getRoomList();
                binding.itemProcessRecyclerviewRv.complete();
                Log.d("muyroomlist", "run: onRefresh " + page);
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Loads the next page only while page is below sumPager; for example, with
                // sumPager 3 and page 3 the list shows "--到底了--" instead. page is raised before
                // getRoomList because the request reads it.
                if (page < sumPager) {
                    page = page + 1;
                    getRoomList();
                    binding.itemProcessRecyclerviewRv.stopLoadingMore();
                } else {
                    binding.itemProcessRecyclerviewRv.onNoMore("--到底了--");

                }
                Log.d("muyroomlist", "run: onLoadMore " + page);
            }
        }, 1000);
    }
}
