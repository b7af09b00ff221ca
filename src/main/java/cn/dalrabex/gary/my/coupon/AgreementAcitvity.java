/*
 * Shows the coupon usage terms, reusing the booking-information layout. It hides the views that
 * layout does not need and sets the title and heading texts. It then loads a list of term strings
 * through AgreementModel and shows each one as a row through CheckinNoteAdapter. setLayout creates
 * the binding and the model that the later hooks dereference, so it has to run before getview and
 * setview.
 */
package cn.dalrabex.gary.my.coupon;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityBookinginformationBinding;
import cn.dalrabex.gary.my.coupon.agreementmodel.AgreementModel;
import cn.dalrabex.gary.my.coupon.agreementmodel.AgreementModelImpl;
import cn.dalrabex.gary.my.coupon.agreementmodel.OnAgreementWorkListener;
import cn.dalrabex.gary.reservation.checkinnote.adapter.CheckinNoteAdapter;

import java.util.List;

public class AgreementAcitvity extends BaseActivity {
    CheckinNoteAdapter adapter;
    ActivityBookinginformationBinding binding;
    private AgreementModel agreementModel = null;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookinginformation);
        agreementModel = new AgreementModelImpl(this);
    }

    @Override
    public void getview() {
        binding.bookinginformationTitle.allTextname.setText("使用条款");
        // The booking layout's extra section and reservation label are hidden because this screen
        // shows only the terms list.
        binding.bookinginformationLl.setVisibility(View.GONE);
        binding.bookinginformationStayinTv.setText("优惠券使用条款");
        binding.bookinginformationReservationTv.setVisibility(View.GONE);
    }

    @Override
    public void setview() {
        getList();
    }

    public void getList() {
        // Errors are ignored, so on failure no adapter is set and the list area stays empty.
        agreementModel.getAgreementInfo(new OnAgreementWorkListener() {
            @Override
            public void onSuccess(List<String> data) {
                setAdapter(data);
            }

            @Override
            public void onError(String text) {

            }
        });
    }

    public void setAdapter(List<String> list) {
        // The RecyclerView is found by id rather than through the binding, and a new adapter
        // replaces any earlier one on each call.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.bookinginformation_stayin_rl);
        adapter = new CheckinNoteAdapter(this, list);
        // A span count of 1 makes the grid behave as a single-column vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
    }

    public void onClick(View view) {

    }

    public void returnBack(View view) {
        finish();
    }
}
