/*
 * Shows the list of stays that still need a rating. setLayout inflates the view, creates the model
 * and starts the request. When the list arrives, the success callback builds the adapter and a
 * one-column grid. A tap on a row's rate button opens EditRoomEvaluateActivity with the order id.
 * A tap anywhere else on the row opens RoomDetailsActivity with the room id. On failure, one of
 * two placeholder layouts is made visible, chosen by the exact error text. getview, setview and
 * onClick are left empty, so all setup happens in setLayout.
 */
package cn.dalrabex.gary.my.roomevaluation.not.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseFragment;
import cn.dalrabex.gary.my.roomevaluation.activity.EditRoomEvaluateActivity;
import cn.dalrabex.gary.my.roomevaluation.not.NotEvaluate;
import cn.dalrabex.gary.my.roomevaluation.not.adapter.NotEvaluateAdapter;
import cn.dalrabex.gary.my.roomevaluation.not.model.NotEvaluateListener;
import cn.dalrabex.gary.my.roomevaluation.not.model.NotEvaluateModel;
import cn.dalrabex.gary.my.roomevaluation.not.model.NotEvaluateModelImpl;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;

import java.util.List;

/**
 * Describe： 待评价Fragment
 */

public class NotEvaluateFragment extends BaseFragment {

    RecyclerView recyclerView;

    RelativeLayout NoDataRl;

    RelativeLayout NoNetWorl;

    NotEvaluateAdapter notEvaluateAdapter;

    /**
     * Created in setLayout, before getNotEvaluate uses it, so that method must not run earlier.
     */
    private NotEvaluateModel notEvaluateModel = null;

    @Override
    public View setLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_notevaluate_rv, null);
        notEvaluateModel = new NotEvaluateModelImpl(getActivity());
        // The callbacks use recyclerView and the two placeholder layouts, which are assigned only
        // on the lines below, so they must not run before setLayout returns.
        getNotEvaluate();//发送请求获取待评房源列表
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_recyclerview);
        NoDataRl = (RelativeLayout) view.findViewById(R.id.no_data_rl);
        NoNetWorl = (RelativeLayout) view.findViewById(R.id.no_network_rl);
        return view;
    }

    @Override
    public void getview(View view) {

    }

    @Override
    public void setview() {

    }

    @Override
    public void onClick(View view) {

    }

    public void getNotEvaluate() {
        //发送请求获取待评房源列表
        notEvaluateModel.getNotEvaluateList(new NotEvaluateListener() {
            @Override
            public void onSuccess(final List<NotEvaluate> notEvaluateList) {
                Log.d("onSuccess", "onSuccess: " + notEvaluateList);
                // A new adapter and layout manager are set on each success, and the listener is
                // set after setAdapter, before the rows are laid out and bound. An empty list
                // shows no rows and leaves both placeholders hidden.
                notEvaluateAdapter = new NotEvaluateAdapter(notEvaluateList, getActivity());//初始化适配器
                // A span count of 1 makes the grid a single vertical column.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
                recyclerView.setLayoutManager(layoutManager);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                recyclerView.setAdapter(notEvaluateAdapter);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                notEvaluateAdapter.setOnItemClickListener(new NotEvaluateAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        //点击子项事件
                        if (view.getId() == R.id.toEvaluate_bt) { //当点击的是评价居所按钮
                            //立即评价
                            int OrderId = notEvaluateList.get(pos).getOrderId();
                            Intent intent = new Intent(getActivity(), EditRoomEvaluateActivity.class);
                            // The receiving activity reads the value under the key "OrderId", and
                            // the details branch uses "RoomId" in the same way.
                            intent.putExtra("OrderId", OrderId);
                            startActivity(intent);
                        } else {
                            //跳转居所详情
                            Intent intent = new Intent(getActivity(), RoomDetailsActivity.class);
                            intent.putExtra("RoomId", notEvaluateList.get(pos).getRoomId());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onError(String text) {
                Log.d("onError", "onError: " + text);
                // Only the exact text 网络异常 shows the no-network layout. Any other message, such as
                // one for empty data, shows the no-data layout.
                if (text.equals("网络异常")) {
                    NoNetWorl.setVisibility(View.VISIBLE);
                } else {
                    NoDataRl.setVisibility(View.VISIBLE);
                }

            }

        });
    }

}
