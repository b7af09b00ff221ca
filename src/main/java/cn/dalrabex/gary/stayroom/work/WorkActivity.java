/*
 * Shows the work list of one order as an expandable list, with parent rows built from WorklistInfo
 * entries and child rows from each entry's SjqdList items. setLayout reads OrderId from the
 * launching intent and creates the model, and setview then requests the list. The success callback
 * converts the entries into parent and child rows before adapterRun attaches the adapter. Tapping
 * a parent expands or collapses it, tapping a child opens WorkMenuActivity, and coming back to
 * this screen relaunches it so the list is fetched again.
 */
package cn.dalrabex.gary.stayroom.work;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityWorkMeanBinding;
import cn.dalrabex.gary.my.model.InformationModel;
import cn.dalrabex.gary.stayroom.work.putwork.PutWorkActivity;
import cn.dalrabex.gary.stayroom.work.worklistmodel.OnWorklistWorkListener;
import cn.dalrabex.gary.stayroom.work.worklistmodel.WorklistModel;
import cn.dalrabex.gary.stayroom.work.worklistmodel.WorklistModelImpl;
import cn.dalrabex.gary.stayroom.work.worklistmodel.bean.WorklistInfo;
import cn.dalrabex.gary.stayroom.work.workmenu.WorkMenuActivity;
import cn.dalrabex.gary.view.unwindapater.DataBean;
import cn.dalrabex.gary.view.unwindapater.OnRecyclerItemClickListener;
import cn.dalrabex.gary.view.unwindapater.UnWindAdapter;
import cn.dalrabex.gary.view.unwindapater.interfaceType;

import java.util.ArrayList;
import java.util.List;

public class WorkActivity extends BaseActivity {

    ActivityWorkMeanBinding binding;
    UnWindAdapter adapter;

    private InformationModel informationModel = null;
    private WorklistModel worklistModel = null;

    ArrayList<DataBean.ParentDataBean> parentDataBeen;
    ArrayList<DataBean.ParentDataBean.ChildDataBean> childDataBeen;

    private DataBean mDataBean;
    private ArrayList<interfaceType> mDatas;

    /**
     * downWorks and seeWorks are paired by index: a task whose type equals downWorks[k] is shown
     * with the label seeWorks[k], so both arrays must keep the same length and order.
     */
    String[] downWorks = {"HuanXi", "QingSao", "XiuDianQi", "WeiXiu", "KuangQuanShui"};
    String[] seeWorks = {"更换床单", "房间打扫", "维修电器", "维修水管", "矿泉水"};
    int orderId;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_mean);
        worklistModel = new WorklistModelImpl(this);
        // Without an OrderId extra the id falls back to -1, which is still sent to the model and
        // passed on to PutWorkActivity.
        orderId = getIntent().getExtras().getInt("OrderId", -1);
    }

    @Override
    public void getview() {
        binding.workMeanTop.allTextname.setText(R.string.work_lists);
    }

    @Override
    public void setview() {
        mDatas = new ArrayList<>();
        parentDataBeen = new ArrayList<>();
        // Relies on worklistModel created in setLayout, so setLayout has to run before setview.
        worklistDate();
    }

    public void onClick(View v) {
    }

    public void upWork(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("OrderId", orderId);
        startActivity(PutWorkActivity.class, 0, 0, bundle);
    }

    public void returnBack(View view) {
        finish();
    }

    public void worklistDate() {
        worklistModel.getWorklistInfo(new OnWorklistWorkListener() {
            @Override
            public void onSuccess(List<WorklistInfo> worklistInfo) {
                for (int i = 0; i < worklistInfo.size(); i++) {
                    // A fresh child list is made for each entry, so every parent is built with
                    // only its own tasks.
                    childDataBeen = new ArrayList<>();
                    for (int j = 0; j < worklistInfo.get(i).getSjqdList().size(); j++) {
                        // Each task type is matched against downWorks. For example, type QingSao
                        // matches at k = 1 and becomes a child labeled seeWorks[1], while a type
                        // absent from downWorks adds no child.
                        for (int k = 0; k < downWorks.length; k++) {
                            if (worklistInfo.get(i).getSjqdList().get(j).getType().equals(downWorks[k])) {
                                childDataBeen.add(new DataBean.ParentDataBean.ChildDataBean(seeWorks[k],
                                        worklistInfo.get(i).getSjqdList().get(j).getTaskNumber(),
                                        worklistInfo.get(i).getSjqdList().get(j).getStatus(),
                                        String.valueOf(worklistInfo.get(i).getId())));
                            }
                        }
                    }
                    // An empty BeiZhu gives the parent empty remark text. Otherwise the remarks
                    // string resource is prefixed to it, just as work_listnumber is prefixed to
                    // the order number in the title.
                    if (worklistInfo.get(i).getBeiZhu().equals("")) {
                        parentDataBeen.add(new DataBean.ParentDataBean(getResources().getString(R.string.work_listnumber) + worklistInfo.get(i).getOrderNumber(), "", childDataBeen));
                    } else {
                        parentDataBeen.add(new DataBean.ParentDataBean(getResources().getString(R.string.work_listnumber) + worklistInfo.get(i).getOrderNumber(), getResources().getString(R.string.remarks) + worklistInfo.get(i).getBeiZhu(), childDataBeen));
                    }
                }
                // mDatas receives only the parent rows; the children stay inside each parent and
                // are not listed here.
                mDataBean = new DataBean(parentDataBeen);
                //设置父级样式的list数据
                mDatas.addAll(mDataBean.getParent());
                adapterRun();
            }

            @Override
            public void onError(String error) {
                // Only this exact message makes the empty-state text visible; any other error
                // leaves the screen as it was.
                if (error.equals("暂无数据")) {
                    binding.noWorkTv.setVisibility(View.VISIBLE);
                }
            }
        }, orderId);
    }

    public void adapterRun() {
        adapter = new UnWindAdapter(mDatas, this);
        binding.workRl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //为了性能优化可以把这个表示为定高,也是挺好用的属性
        binding.workRl.setHasFixedSize(true);
        binding.workRl.setAdapter(adapter);
        binding.workRl.addOnItemTouchListener(new OnRecyclerItemClickListener(binding.workRl) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter position is read on each tap because expanding and collapsing shift
                // the rows below.
                int position = vh.getAdapterPosition();
                Log.e("TAG", "onItemClick: " + adapter.getItemCount());
                Log.e("TAG", "onItemClick: " + position);
                // View type 0 marks a parent row; every other type is treated as a child and cast
                // to ChildDataBean.
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        DataBean.ParentDataBean parentBean = (DataBean.ParentDataBean) adapter.getData(position);
                        // The flag is checked and then flipped, so each tap toggles the parent
                        // between closed and open.
                        if (parentBean.isOpen) {
                            parentBean.setOpen(false);
                            adapter.closeParent(position, vh);
                        } else {
                            parentBean.setOpen(true);
                            adapter.openParent(position, vh);
                        }
                        break;
                    default:
                        Intent intent = new Intent(WorkActivity.this, WorkMenuActivity.class);
                        // The child's parent id and order id go out under the extras taskNumber
                        // and SjqdId.
                        intent.putExtra("taskNumber", ((DataBean.ParentDataBean.ChildDataBean) adapter.getData(position)).getParentId());
                        intent.putExtra("SjqdId", ((DataBean.ParentDataBean.ChildDataBean) adapter.getData(position)).getOrderId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        Bundle bundle = new Bundle();
        bundle.putInt("OrderId", orderId);
        // Any return to this stopped screen starts a new WorkActivity with the same order id and
        // finishes this one, so the list is fetched again into a new screen.
        startActivity(WorkActivity.class, 0, 0, bundle);
        finish();
    }
}
