/*
 * Paged "housing history" list inside a pull-to-refresh recycler, where each row opens room or
 * order details. getList connects the adapter and the load callbacks and turns on the refreshing
 * indicator. After a 1 s delay, onRefresh resets to page 0 and empties the list, and onLoadMore
 * moves to the next page while page is below sumPager. Both then call getRoomList, which sends a
 * GET with page as its parameter and appends the results to progressListList, the list the adapter
 * shows. A failed request shows the no-network layout, and onClickRefresh recovers by restarting
 * the activity.
 */
package cn.dalrabex.gary.my.housingprogress.list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.my.ProgressListInfo;
import cn.dalrabex.gary.databinding.ActivityProcessListBinding;
import cn.dalrabex.gary.my.housingprogress.list.adapter.ProgressListAdapter;
import cn.dalrabex.gary.my.housingprogress.orderdetails.OrderDetailsActivity;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.roomdetails.RoomDetailsActivity;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HousingProgressListActivity extends BaseActivity implements ProgressListAdapter.OnItemClickListener, SwipeRecyclerView.OnLoadListener {

    private HttpWorkModel progressListModel;

    ActivityProcessListBinding binding;
    ProgressListAdapter adapter;

    /**
     * Total page count taken from the latest response; onLoadMore stops asking once page reaches
     * it.
     */
    int sumPager;

    List<ProgressListInfo.ValueBean.MessageBean> progressListList = new ArrayList<>();
    /**
     * Holds the items of the most recent response before they are appended to progressListList.
     */
    List<ProgressListInfo.ValueBean.MessageBean> addProgressList = new ArrayList<>();

    /**
     * Sent as the request parameter and starts at 0; each successful response replaces it with the
     * server's page number.
     */
    int page = 0;

    Gson gson = new Gson();

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_process_list);
        progressListModel = new GetHttpModelImpl(this);
    }

    @Override
    public void getview() {
        binding.stayRoomTitle.allTextname.setText("住房历程");
    }

    @Override
    public void setview() {
        getList();
    }

    public void getList() {
        binding.itemProcessRecyclerviewRv.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.itemProcessRecyclerviewRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this same list instance, so it has to be changed in place with addAll
        // and clear, never replaced.
        adapter = new ProgressListAdapter(this, progressListList);
        binding.itemProcessRecyclerviewRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.itemProcessRecyclerviewRv.setOnLoadListener(this);
        binding.itemProcessRecyclerviewRv.setRefreshing(true);
    }

    /*
     *  请求数据
     * */
    public void getRoomList() {
        progressListModel.HttpWorkModelInfo(UrlTool.getGetProcessList(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                ProgressListInfo processListInfo = gson.fromJson(data, ProgressListInfo.class);
                // A false status shows the no-network layout; a true status with a null value
                // leaves the list as it is.
                if (processListInfo.isStatus()) {
                    if (processListInfo.getValue() != null) {
                        for (int i = 0; i < processListInfo.getValue().getMessage().size(); i++) {
                            addProgressList.clear();
                            addProgressList = processListInfo.getValue().getMessage();
                            // Server values replace the local paging state. Example: a response
                            // with page 2 and sumPages 3 lets the next onLoadMore see 2 < 3 and
                            // request page 3; that response brings page 3, and the next check
                            // shows the end-of-list footer.
                            page = processListInfo.getValue().getPage();
                            sumPager = processListInfo.getValue().getSumPages();
                            progressListList.addAll(addProgressList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    binding.noNetworkRl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String data) {
                // Nothing in this class hides this layout again; the refresh click restarts the
                // screen instead.
                binding.noNetworkRl.setVisibility(View.VISIBLE);
            }
        }, String.valueOf(page));
    }
    /*
     *  刷新
     */
    public void onClickRefresh(View view) {
        // Finishes this instance and starts a new one, which throws away page, sumPager and the
        // loaded rows.
        finish();
        this.startActivity(HousingProgressListActivity.class, 0, 0);
    }


    /*
     *  返回
     */
    public void returnBack(View view) {
        finish();
    }

    /*
     *  点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // The adapter reports several row views through one callback, so the clicked view's id
        // picks the target screen and position indexes progressListList.
        switch (view.getId()) {
            case R.id.process_mean_ll:
                //房间详情界面
                Intent processMeanLl = new Intent(this, RoomDetailsActivity.class);
                processMeanLl.putExtra("RoomId", progressListList.get(position).getRoomId());
                startActivity(processMeanLl);
                break;
            case R.id.item_process_order_rl:
                //订单详情界面
                Intent processOrderRl = new Intent(this, OrderDetailsActivity.class);
                processOrderRl.putExtra("OrderId", progressListList.get(position).getOrderId());
                startActivity(processOrderRl);
                break;
        }
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list is cleared and the adapter notified before the request so old rows
                // disappear right away; complete() is called as soon as the request is sent, not
                // when the response arrives.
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
                // page is increased before the request so the next page is fetched. Example: with
                // page 0 and sumPager 2, page 1 is requested. Once page is no longer below
                // sumPager, the "--到底了--" footer is shown and no request is made.
                if (page < sumPager) {
                    page++;
                    getRoomList();
                    binding.itemProcessRecyclerviewRv.stopLoadingMore();
                } else {
                    binding.itemProcessRecyclerviewRv.onNoMore("--到底了--");
                }
                Log.d("muyroomlist", "run: onLoadMore " + sumPager);
            }
        }, 1000);
    }

    /*
     *  空处理
     * */
    public void onClick(View view) {

    }
}
