/*
 * Shows the booking terms screen. setview fetches the booking information with a GET request and
 * fills five text views with the remind, time, cancellation policy, task and announcement texts,
 * each prefixed with its number from 1 to 5. getCheckinNote fetches a separate list of check-in
 * notes, turns each element into a string and passes the list to setBookingAdapter, which shows it
 * in a one-column vertical RecyclerView.
 */
package cn.dalrabex.gary.reservation.bookinginformation;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.RequestListInfo;
import cn.dalrabex.gary.bean.reservationbean.BookingInformationInfo;
import cn.dalrabex.gary.databinding.ActivityBookinginformationBinding;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.reservation.checkinnote.adapter.CheckinNoteAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约须知界面
 */

public class BookingInformationActivity extends BaseActivity{

    ActivityBookinginformationBinding binding;
    HttpWorkModel getBookingInformationModel;
    HttpWorkModel getCheckinNoteModel;
    Gson gson = new Gson();
    CheckinNoteAdapter adapter;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bookinginformation);
        getBookingInformationModel = new GetHttpModelImpl(this);
        getCheckinNoteModel = new GetHttpModelImpl(this);
    }

    @Override
    public void getview() {
        binding.bookinginformationTitle.allTextname.setText("入住条款");
    }

    @Override
    public void setview() {
        getBookingInformation();
    }

    public void onClick(View view) {

    }

    public void returnBack(View view){
        finish();
    }

    public void getBookingInformation(){

        getBookingInformationModel.HttpWorkModelInfo(UrlTool.getGetBookingInformationPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String s) {
                BookingInformationInfo info = gson.fromJson(s,BookingInformationInfo.class);

                // The five texts are set only when the status flag is true; otherwise the views
                // keep their layout content.
                if (info.isStatus()){
                    binding.remindTv.setText("1."+info.getValue().getRemind());
                    binding.timeExplainTv.setText("2."+info.getValue().getTimeExplain());
                    binding.cancelThePolicyTv.setText("3."+info.getValue().getCancelThePolicy());
                    binding.taskExplainTv.setText("4."+info.getValue().getTaskExplain());
                    binding.announcementsTv.setText("5."+info.getValue().getAnnouncements());

                }

            }

            @Override
            public void onError(String s) {

            }
        },"");
    }

    public void getCheckinNote(){
        // Declared final so the anonymous listener can add to it. It is filled inside the callback
        // and handed to the adapter from there.
        final List<String> list = new ArrayList<>();
        getCheckinNoteModel.HttpWorkModelInfo(UrlTool.getGetCheckinNotePath(), new OnHttpListener() {
            @Override
            public void onSuccess(String s) {
                RequestListInfo requestListInfo = gson.fromJson(s,RequestListInfo.class);

                if (requestListInfo.getStatus()){
                    // An empty value list skips the loop but still reaches setBookingAdapter, so
                    // the RecyclerView gets an adapter with no rows.
                    if (requestListInfo.getValue().size()!=0){
                        for (int i=0;i<requestListInfo.getValue().size();i++){
                            // Each element is converted with toString, so the text shown is
                            // whatever that element's type produces.
                            list.add(requestListInfo.getValue().get(i).toString());
                        }
                    }
                    setBookingAdapter(list);
                }


            }

            @Override
            public void onError(String s) {

            }
        },"");
    }

    public void setBookingAdapter(List<String> list){
        // The view is looked up by id rather than through binding. Each call builds a new adapter
        // and layout manager, replacing any earlier ones.
        RecyclerView booking_stayin_rv = (RecyclerView) findViewById(R.id.bookinginformation_stayin_rl);

        adapter = new CheckinNoteAdapter(this,list);

        // A span count of 1 with vertical orientation lays the notes out as a single column, one
        // note per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,1);

        booking_stayin_rv.setLayoutManager(layoutManager);

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        booking_stayin_rv.setAdapter(adapter);
    }






}
