/*
 * Lists the user's coupons in two sections, valid and invalid, each with its own RecyclerView,
 * CouponAdapter and single-column layout manager. setview asks CouponModel for the coupons, and
 * the success callback splits them by isValid before building both adapters. The title bar's edit
 * button is labeled with a fixed text and opens AgreementAcitvity, which shows the coupon terms.
 */
package cn.dalrabex.gary.my.coupon;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityCouponBinding;
import cn.dalrabex.gary.my.coupon.adapter.CouponAdapter;
import cn.dalrabex.gary.my.coupon.bean.CouponInfo;
import cn.dalrabex.gary.my.coupon.model.CouponModel;
import cn.dalrabex.gary.my.coupon.model.CouponModelImpl;
import cn.dalrabex.gary.my.coupon.model.OnCouponWorkListener;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    CouponAdapter adapter;
    CouponAdapter unadapter;
    ActivityCouponBinding binding;
    GridLayoutManager layoutManager;
    GridLayoutManager gridLayoutManager;
    CouponInfo couponInfo;
    /**
     * Both lists are filled only by appending in onSuccess and are never cleared in this class.
     */
    List<CouponInfo> list = new ArrayList<>();
    List<CouponInfo> unlist = new ArrayList<>();
    private CouponModel couponModel = null;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        couponModel = new CouponModelImpl(this);
    }

    @Override
    public void getview() {
        binding.couponTitle.allTextname.setText(R.string.coupon);
        binding.couponTitle.allEdit.setText("协议");
    }

    @Override
    public void setview() {
        couponModel.getCouponInfo(new OnCouponWorkListener() {
            @Override
            public void onSuccess(List<CouponInfo> couponInfos) {
                // The split keeps the server order: for coupons [A valid, B invalid, C valid],
                // list becomes [A, C] and unlist becomes [B].
                for (int i = 0; i < couponInfos.size(); i++) {
                    if (couponInfos.get(i).isValid()) {
                        list.add(couponInfos.get(i));
                    } else {
                        unlist.add(couponInfos.get(i));
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    Log.d("seeit", "onSuccess: " + list.get(i));
                }

                // With no valid coupons, the couponInvalidTv label shows the no_time_coupon text;
                // the empty valid list is still attached.
                if (list.size() == 0) {
                    binding.couponInvalidTv.setText(R.string.no_time_coupon);
                }

                // Each RecyclerView needs its own adapter and its own LayoutManager, because a
                // LayoutManager can be attached to only one RecyclerView at a time.
                adapter = new CouponAdapter(CouponActivity.this, list);
                unadapter = new CouponAdapter(CouponActivity.this, unlist);
                layoutManager = new GridLayoutManager(CouponActivity.this, 1);
                gridLayoutManager = new GridLayoutManager(CouponActivity.this, 1);
                binding.couponRecyclerview.setLayoutManager(layoutManager);
                binding.nopeCouponRecyclerview.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.couponRecyclerview.setAdapter(adapter);
                binding.nopeCouponRecyclerview.setAdapter(unadapter);
            }

            @Override
            public void onError(String text) {

            }
        });
    }

    public void onClick(View view) {

    }

    public void allEdit(View view) {
        // Opens the coupon-terms screen through the BaseActivity helper.
        startActivity(AgreementAcitvity.class, 0, 0);
    }

    public void returnBack(View view) {
        finish();
    }
}
