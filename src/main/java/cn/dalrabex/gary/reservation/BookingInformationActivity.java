/*
 * Shows the booking and check-in terms screen: setLayout inflates the data-binding layout and
 * creates both models, getview fills the title and section headings, and setview starts two loads.
 * The booking-information model reports one BookingInformationInfo whose five fields fill numbered
 * text views. The check-in model reports a list of strings that becomes a one-column RecyclerView.
 * The binding field is shared by every step, so setLayout must run before the others.
 */
package cn.dalrabex.gary.reservation;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityBookinginformationBinding;
import cn.dalrabex.gary.reservation.bookinginformationmodel.BookingInformationModel;
import cn.dalrabex.gary.reservation.bookinginformationmodel.BookingInformationModelImpl;
import cn.dalrabex.gary.reservation.bookinginformationmodel.OnBookingInformationWorkListener;
import cn.dalrabex.gary.reservation.bookinginformationmodel.bean.BookingInformationInfo;
import cn.dalrabex.gary.reservation.checkinnote.CheckinNoteModel;
import cn.dalrabex.gary.reservation.checkinnote.CheckinNoteModelImpl;
import cn.dalrabex.gary.reservation.checkinnote.OnCheckinNoteWorkListener;
import cn.dalrabex.gary.reservation.checkinnote.adapter.CheckinNoteAdapter;

import java.util.List;

public class BookingInformationActivity extends BaseActivity {

    /**
     * Assigned in setLayout and null until then, so every view access here depends on that call
     * having run first.
     */
    ActivityBookinginformationBinding binding;

    private BookingInformationModel bookingInformationModel = null;

    private CheckinNoteModel checkinNoteModel = null;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookinginformation);
        bookingInformationModel = new BookingInformationModelImpl(this);
        checkinNoteModel = new CheckinNoteModelImpl(this);

    }

    @Override
    public void getview() {
        binding.bookinginformationTitle.allTextname.setText("入住条款");
        binding.bookinginformationReservationTv.setText("预订须知");
        binding.bookinginformationStayinTv.setText("入住须知");
    }

    @Override
    public void setview() {
        // The two requests are started one after the other, and their results reach the screen
        // only through the listener callbacks below.
        getBookingInformation();
        getCheckinNote();

    }


    /**
     * Ends this activity through finish().
     */
    public void returnBack(View view){
        finish();
    }

    public void onClick(View view){

    }

    public void getBookingInformation(){
        bookingInformationModel.getBookingInformationInfo(new OnBookingInformationWorkListener() {
            @Override
            public void onSuccess(BookingInformationInfo bookingInformationInfo) {
                // Each field gets a fixed ordinal prefix, so a remind value of "Arrive early"
                // shows as "1.Arrive early"; the numbering 1 to 5 comes from these lines, not from
                // the data.
                binding.remindTv.setText("1."+bookingInformationInfo.getRemind());
                binding.timeExplainTv.setText("2."+bookingInformationInfo.getTimeExplain());
                binding.cancelThePolicyTv.setText("3."+bookingInformationInfo.getCancelThePolicy());
                binding.taskExplainTv.setText("4."+bookingInformationInfo.getTaskExplain());
                binding.announcementsTv.setText("5."+bookingInformationInfo.getAnnouncements());


            }

            @Override
            public void onError(String error) {

            }
        });
    }

    public void getCheckinNote(){
        checkinNoteModel.getCheckinNoteInfo(new OnCheckinNoteWorkListener() {
            @Override
            public void onSuccess(List<String> strings) {
                // The received list is handed on as-is to build the check-in note list.
                setBookingAdapter(strings);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    CheckinNoteAdapter adapter;
    //入住须知item 的适配器
    public void setBookingAdapter(List<String> strings){
        // The list view is looked up by id instead of through binding, and each call creates a new
        // adapter that replaces any earlier one.
        RecyclerView bookingRv =
                (RecyclerView) findViewById(R.id.bookinginformation_stayin_rl);

        adapter = new CheckinNoteAdapter(this, strings);

        // A grid with span count 1 and vertical orientation lays out the notes as a single-column
        // list.
        GridLayoutManager manager = new GridLayoutManager(this,1);
        bookingRv.setLayoutManager(manager);
        manager.setOrientation(OrientationHelper.VERTICAL);
        bookingRv.setAdapter(adapter);
    }
}
