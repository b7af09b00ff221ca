/*
 * Shows one order's detail: total, room and task money, the coupon, and a list of task lines.
 * setLayout binds the layout, reads OrderId and creates the model, getview labels the header row,
 * and setview starts the fetch. The fetch's callback fills the money and coupon text, stores the
 * task list and calls adapterU. adapterU either hides the header and shows the empty notice or
 * attaches a DetailOrderAdapter.
 */
package cn.dalrabex.gary.my.housingprogress.detail;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityDetailorderBinding;
import cn.dalrabex.gary.my.housingprogress.detail.adapter.DetailOrderAdapter;
import cn.dalrabex.gary.my.housingprogress.detail.bean.DetailOrderInfo;
import cn.dalrabex.gary.my.housingprogress.detail.model.DetailOrderListener;
import cn.dalrabex.gary.my.housingprogress.detail.model.DetailOrderModel;
import cn.dalrabex.gary.my.housingprogress.detail.model.DetailOrderModelImpl;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class DetailOrderActivity extends BaseActivity {
    ActivityDetailorderBinding binding;
    DetailOrderAdapter adapter ;
    /**
     * Starts empty and is replaced by the fetched list in onSuccess.
     */
    List<DetailOrderInfo.TaskDetailedBean> taskDetailedBean = new ArrayList<>();
    int OrderId;
    NumberFormat nf;
    private DetailOrderModel detailOrderModel;
    @Override
    public void setLayout() {
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_detailorder);
        // Gives -1 when the intent has no OrderId; that value is still passed to the model
        // unchanged.
        OrderId = getIntent().getIntExtra("OrderId",-1);
        detailOrderModel = new DetailOrderModelImpl(this);
    }

    @Override
    public void getview() {
        // These header labels are hidden again by adapterU when the order has no task lines.
        binding.detailOrderTitle.allTextname.setText("明细");
        binding.detailOrderTypeIncl.worksNameTv.setText("名称");
        binding.detailOrderTypeIncl.worksNameTv.setTextColor(getResources().getColor(R.color.color333333));

        binding.detailOrderTypeIncl.worksNumberTv.setText("数量");
        binding.detailOrderTypeIncl.worksNumberTv.setTextColor(getResources().getColor(R.color.color333333));

        binding.detailOrderTypeIncl.worksOnePiceTv.setText("单价");
        binding.detailOrderTypeIncl.worksOnePiceTv.setTextColor(getResources().getColor(R.color.color333333));

        binding.detailOrderTypeIncl.worksSumPiceTv.setText("总价");
        binding.detailOrderTypeIncl.worksSumPiceTv.setTextColor(getResources().getColor(R.color.color333333));

        binding.detailOrderTypeIncl.worksTimeTv.setText("任务时间");
        binding.detailOrderTypeIncl.worksTimeTv.setTextColor(getResources().getColor(R.color.color333333));

        binding.detailOrderTypeIncl.worksUserdTv.setText("预订人");
        binding.detailOrderTypeIncl.worksUserdTv.setTextColor(getResources().getColor(R.color.color333333));
    }

    @Override
    public void setview() {
        getDetailOrderInfo();

    }

    public void onClick(View view) {

    }
    public void returnBack(View view) {
        finish();
    }
    /**
     * Screen fields change only in onSuccess; onError does nothing, so the labels keep their
     * initial state on failure.
     */
    public void getDetailOrderInfo(){
        detailOrderModel.getDetaiOrderInfo(new DetailOrderListener() {
            @Override
            public void onSuccess(DetailOrderInfo detailOrderInfo) {
                Log.d("detailorder", "onSuccess: "+detailOrderInfo.getOrderNumber());
                binding.detailorderAllMoneyTv.setText(getResources().getString(R.string.work_total)+
                        getResources().getString(R.string.yuan)+detailOrderInfo.getSumDeductMoney());

                binding.detailorderRoomMoneyTv.setText(getResources().getString(R.string.yuan)+ detailOrderInfo.getDeductMoney());
                binding.detailorderWorksMoneyTv.setText(getResources().getString(R.string.yuan)+ detailOrderInfo.getDeductTaskMoney());

                // A null coupon type means no coupon was used. "ManJian" shows the sale as a yuan
                // amount taken off. Any other type formats the sale as a percentage with at most
                // one decimal; for example, 0.85 shows as 85% and 0.875 as 87.5%.
                if(detailOrderInfo.getCouponSale().getType()!=null) {
                if(detailOrderInfo.getCouponSale().getType().equals("ManJian")){
                    binding.detailorderCouponTv.setText(getResources().getString(R.string.subtractionnumber)
                            +getResources().getString(R.string.yuan)+detailOrderInfo.getCouponSale().getSale());
                }else{
                    nf = NumberFormat.getPercentInstance();
                    nf.setMaximumFractionDigits(1);
                    binding.detailorderCouponTv.setText(getResources().getString(R.string.discount)+nf.format(detailOrderInfo.getCouponSale().getSale()));
                }
                }else{
                    binding.detailorderCouponTv.setText("未使用优惠券");

                }

                // adapterU calls size() on this list, so it must be non-null. The adapter keeps
                // this same list object.
                taskDetailedBean =detailOrderInfo.getTaskDetailed();

                adapterU();

            }

            @Override
            public void onError(String text) {

            }
        },OrderId);
    }
    /**
     * An empty list hides all six header labels and shows the empty notice instead. Otherwise each
     * call builds a new adapter and a one-column vertical GridLayoutManager, which lays the rows
     * out as a plain list.
     */
    public void adapterU(){
        if(taskDetailedBean.size()==0){
            binding.detailOrderTypeIncl.worksUserdTv.setVisibility(View.GONE);
            binding.detailOrderTypeIncl.worksTimeTv.setVisibility(View.GONE);
            binding.detailOrderTypeIncl.worksSumPiceTv.setVisibility(View.GONE);
            binding.detailOrderTypeIncl.worksOnePiceTv.setVisibility(View.GONE);
            binding.detailOrderTypeIncl.worksNumberTv.setVisibility(View.GONE);
            binding.detailOrderTypeIncl.worksNameTv.setVisibility(View.GONE);
            binding.detailorderNope.setVisibility(View.VISIBLE);

        }else{
            adapter = new DetailOrderAdapter(this,taskDetailedBean);
            GridLayoutManager gl = new GridLayoutManager(this,1);
            binding.detailOrderRl.setLayoutManager(gl);
            gl.setOrientation(GridLayoutManager.VERTICAL);
            binding.detailOrderRl.setAdapter(adapter);
        }
    }
}
