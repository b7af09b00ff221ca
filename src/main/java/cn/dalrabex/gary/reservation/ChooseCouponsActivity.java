/*
 * Coupon-choosing screen built on BaseActivity that also acts as a
 * ReservationAdapter.OnItemClickListener, so an adapter can report taps with the tapped view and
 * its position.
 */
package cn.dalrabex.gary.reservation;

import android.view.View;

import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.reservation.adapter.ReservationAdapter;

public class ChooseCouponsActivity extends BaseActivity implements ReservationAdapter.OnItemClickListener{

    @Override
    public void setLayout() {

    }

    @Override
    public void getview() {

    }

    @Override
    public void setview() {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

}
