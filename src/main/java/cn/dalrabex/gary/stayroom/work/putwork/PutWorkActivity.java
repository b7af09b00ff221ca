/*
 * Lets a guest pick paid room services for one order, set how many of each, choose a checkout time
 * and send the request. setLayout creates the three models and reads the order id, and getview
 * loads the unit prices. The price reply fills the five price fields, builds the item list and
 * only then attaches the adapter, so no list or clicks exist until that reply arrives. Item clicks
 * edit namelist in place and recompute the total shown. allEdit reads the chosen time, the note
 * and the selected items, and posts them as JSON.
 */
package cn.dalrabex.gary.stayroom.work.putwork;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.checkout.model.checktime.CheckTimeModel;
import cn.dalrabex.gary.checkout.model.checktime.CheckTimeModelImpl;
import cn.dalrabex.gary.checkout.model.checktime.OnCheckTimeWorkListener;
import cn.dalrabex.gary.checkout.model.checktime.bean.CheckTimeInfo;
import cn.dalrabex.gary.databinding.ActivityPutWorkBinding;
import cn.dalrabex.gary.stayroom.work.putwork.adapter.PutWorkAdapter;
import cn.dalrabex.gary.stayroom.work.putwork.bean.PutWorkInfo;
import cn.dalrabex.gary.stayroom.work.putwork.picemodel.OnPutWorkPiceWorkListener;
import cn.dalrabex.gary.stayroom.work.putwork.picemodel.PutWorkPiceModel;
import cn.dalrabex.gary.stayroom.work.putwork.picemodel.PutWorkPiceModelImpl;
import cn.dalrabex.gary.stayroom.work.putwork.picemodel.bean.PutWorkPiceInfo;
import cn.dalrabex.gary.stayroom.work.putwork.upworkmodel.OnUpWorkWorkListener;
import cn.dalrabex.gary.stayroom.work.putwork.upworkmodel.UpWorkModel;
import cn.dalrabex.gary.stayroom.work.putwork.upworkmodel.UpWorkModelImpl;
import cn.dalrabex.gary.stayroom.work.putwork.upworkmodel.bean.UpWorkInfo;

import com.example.liangmutian.mypicker.timepicker.SlideDateTimeListener;
import com.example.liangmutian.mypicker.timepicker.SlideDateTimePicker;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PutWorkActivity extends BaseActivity implements PutWorkAdapter.OnItemClickListener{
    ActivityPutWorkBinding binding;
    /**
     * The five service rows, in a fixed order; each holds display name, count, selected flag, unit
     * price and the key sent on submit.
     */
    List<PutWorkInfo> namelist;
    PutWorkInfo putWorkInfo;
    PutWorkAdapter adapter;

    /**
     * Format of the time written into the checkout field, which allEdit sends unchanged as the
     * close time.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private CheckTimeModel checkTimeModel = null;
    private PutWorkPiceModel putWorkPiceModel =null;
    private UpWorkModel upWorkModel = null;
    /**
     * Order id from the launching intent, or -1 when the extra is absent; sent with the time
     * lookup and with the submit.
     */
    int orderId;
    /**
     * Running total of the selected rows, recomputed from scratch by piceNumber after each item
     * click.
     */
    int pice;

    //更换床单
     int HuanXi;
    //房间打扫
     int  QingSao;
     //维修电器
    int   XiuDianQi;
    //维修水管
    int WeiXiu;
    //矿泉水
    int KuangQuanShui;



    public PutWorkActivity() {
    }

    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_put_work);
        checkTimeModel = new CheckTimeModelImpl(this);
        putWorkPiceModel = new PutWorkPiceModelImpl(this);
        upWorkModel = new UpWorkModelImpl(this);
        // getExtras() must be non-null here, so this screen needs to be started with an extras
        // bundle.
        orderId = getIntent().getExtras().getInt("OrderId", -1);
    }
    public void getview() {
        // On error nothing happens, so namelist and adapter stay null and the list never appears.
        putWorkPiceModel.getPutWorkPiceInfo(new OnPutWorkPiceWorkListener() {
            @Override
            public void onSuccess(PutWorkPiceInfo workPiceInfo) {
                HuanXi = workPiceInfo.getHuanXi();
                QingSao = workPiceInfo.getQingSao();
                XiuDianQi = workPiceInfo.getXiuDianQi();
                WeiXiu = workPiceInfo.getWeiXiu();
                KuangQuanShui = workPiceInfo.getKuangQuanShui();
                Log.d("seewhat", "setview1: "+workPiceInfo.getHuanXi());
                // Prices must be stored before getListInfo, which copies them into the rows, and
                // the list must exist before adapterTouch hands it to the adapter.
                getListInfo();
                adapterTouch();
            }
            @Override
            public void onError(String text) {
            }
        });
    }
    public void setview() {
        // At this point pice is still 0, so the total reads as zero plus the currency suffix,
        // which allEdit treats as nothing chosen.
        binding.workPiceTv.setText(pice + getResources().getString(R.string.yuan));
        binding.putWorkTitle.allEdit.setText(getResources().getString(R.string.send_out));
        binding.putWorkTitle.allTextname.setText(getResources().getString(R.string.work));

    }

    public void adapterTouch() {
        adapter = new PutWorkAdapter(namelist, this);
        // A grid with one span, so the rows lay out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.putWorkDownRl.setLayoutManager(gridLayoutManager);
        // 1 is the vertical orientation value of the layout manager.
        gridLayoutManager.setOrientation(1);
        binding.putWorkDownRl.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int pos) {
        switch (view.getId()) {
            case R.id.put_work_choose_cb:
                // Rows are replaced by a new PutWorkInfo with the selected flag flipped, not
                // changed through a setter; count, price and key are copied over.
                putWorkInfo = new PutWorkInfo(namelist.get(pos).getName(), namelist.get(pos).getNumber(), !namelist.get(pos).isType(),namelist.get(pos).getPice(),namelist.get(pos).getNameUp());
                namelist.remove(pos);
                namelist.add(pos, putWorkInfo);
                for (int i = 0; i < namelist.size(); i++) {
                    Log.d("iwannasee", "onItemClick: " + namelist.get(i).getPice());
                }
                break;
            case R.id.put_work_plus_iv:
                plusNumber(pos);
                break;
            case R.id.put_work_mini_iv:
                minusNumber(pos);
                break;
        }
        // Runs after every click type, so the total follows selection and count changes alike.
        piceNumber();
        binding.workPiceTv.setText(pice + getResources().getString(R.string.yuan));
        Log.d("picenumber", "onItemClick: " + pice);
    }
    /**
     * Sums count times unit price over selected rows only. Example: a selected row with count 2 at
     * price 10 and an unselected row at price 5 give 20.
     */
    public void piceNumber() {
        pice = 0;
        for (int i = 0; i < namelist.size(); i++) {
            if (namelist.get(i).isType()) {
                pice += namelist.get(i).getNumber()*namelist.get(i).getPice();
            }
        }
    }

    public void minusNumber(int pos) {
        // The count never drops below 1; pressing minus at 1 changes nothing. Unselected rows can
        // still change count, which only affects the total once selected.
        if (namelist.get(pos).getNumber() != 1) {
            putWorkInfo = new PutWorkInfo(namelist.get(pos).getName(), namelist.get(pos).getNumber() - 1, namelist.get(pos).isType(),namelist.get(pos).getPice(),namelist.get(pos).getNameUp());
            namelist.remove(pos);
            namelist.add(pos, putWorkInfo);
            // Setting the same adapter again forces the RecyclerView to rebind all rows with the
            // new count.
            binding.putWorkDownRl.setAdapter(adapter);
        }
    }

    /**
     * No upper bound is applied to the count.
     */
    public void plusNumber(int pos) {
        putWorkInfo = new PutWorkInfo(namelist.get(pos).getName(), namelist.get(pos).getNumber() + 1, namelist.get(pos).isType(),namelist.get(pos).getPice(),namelist.get(pos).getNameUp());
        namelist.remove(pos);
        namelist.add(pos, putWorkInfo);
        binding.putWorkDownRl.setAdapter(adapter);
    }




    public void checkOutTime(View view) {
        // The end time is shown in a picker only when the reply status is true; failures and error
        // replies are ignored without notice.
        checkTimeModel.getCheckTimeInfo(new OnCheckTimeWorkListener() {
            @Override
            public void onSuccess(CheckTimeInfo tokenJson) {
                if (tokenJson.isStatus()) {
                    Log.d("checkout", "onSuccess: " + tokenJson.getValue().getEndTime().toString());
                    // A lag of 2 puts the earliest selectable time two hours from now.
                    getSlideTimeDate(tokenJson.getValue().getEndTime().toString(), 2);
                }
            }
            @Override
            public void onError(String text) {
            }
        }, orderId);
    }

    public void getListInfo() {
        // Builds a fresh list each time, every row starting at count 1 and unselected; the last
        // argument is the key sent in the submitted types.
        namelist = new ArrayList<>();
       putWorkInfo = new PutWorkInfo("更换床单",1,false,HuanXi,"HuanXi");
        namelist.add(putWorkInfo);
        putWorkInfo = new PutWorkInfo("房间打扫",1,false,QingSao,"QingSao");
        namelist.add(putWorkInfo);
        putWorkInfo = new PutWorkInfo("维修电器",1,false,XiuDianQi,"XiuDianQi");
        namelist.add(putWorkInfo);
        putWorkInfo = new PutWorkInfo("维修水管",1,false,WeiXiu,"WeiXiu");
        namelist.add(putWorkInfo);
        putWorkInfo = new PutWorkInfo("矿泉水",1,false,KuangQuanShui,"KuangQuanShui");
        namelist.add(putWorkInfo);


    }

    public void getSlideTimeDate(String dateTime, int lag) {
        // The end time must have at least three slash-separated parts, read as year, month and
        // day.
        String[] strings = dateTime.split("/");
        String timeEnd = strings[0] + "/" + strings[1] + "/" + strings[2];
        Date date = new Date();
        SimpleDateFormat adf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar dar = Calendar.getInstance();
        dar.setTime(date);
        // dar becomes now shifted by lag hours; formatting it by day can roll into the next day,
        // e.g. 22:30 plus 2 hours gives the following date.
        dar.add(Calendar.HOUR_OF_DAY, lag);
        String timenow = adf.format(dar.getTime());
        Calendar cal = Calendar.getInstance();
        // Calendar months count from zero, so the parsed month is reduced by one. The latest
        // selectable date is the last second of that end day.
        cal.set(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]) - 1, Integer.parseInt(strings[2]), 23, 59, 59);
        // When the shifted time falls on a different day than the end day, the earliest choice is
        // now; when it falls on the end day, the earliest choice is the shifted time itself. The
        // end day is matched as a string, so it must use the same zero padding as yyyy/MM/dd.
        if (!timenow.equals(timeEnd)) {
            new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(listener).setInitialDate(dar.getTime()).setMinDate(new Date()).setMaxDate(cal.getTime()).setIs24HourTime(true).setTheme(2).setIndicatorColor(Color.parseColor("#ff7867")).build().show();
        } else {
            new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(listener).setInitialDate(dar.getTime()).setMinDate(dar.getTime()).setMaxDate(cal.getTime()).setIs24HourTime(true).setTheme(2).setIndicatorColor(Color.parseColor("#ff7867")).build().show();

        }

    }

    public void onClick(View view) {

    }
    public void returnBack(View view) {
        finish();
    }
    public void allEdit(View view) {
        // The send button is disabled first so repeated taps cannot post twice; every path that
        // does not finish the screen turns it back on.
        binding.putWorkTitle.allEdit.setClickable(false);
        Log.d("setclickablealledit", "allEdit: 点了");
        UpWorkInfo upWorkInfo = new UpWorkInfo();
        List<UpWorkInfo.TypesBean> typesBeanList = new ArrayList<>();
        // Sending needs a chosen checkout time and a total that is not the zero text set by
        // setview.
        if (binding.checkOutTimeTv.getText().toString().equals("")|| binding.workPiceTv.getText().toString().equals("0"+getResources().getString(R.string.yuan))) {
            binding.putWorkTitle.allEdit.setClickable(true);
            return;
        } else {
            upWorkInfo.setCloseTime(binding.checkOutTimeTv.getText().toString());
            upWorkInfo.setOrderId(orderId);
            upWorkInfo.setText(binding.putWorkMeanEt.getText().toString());
            // Only selected rows are sent, each as its key and count; unit prices are not part of
            // the request.
            for (int i = 0; i < namelist.size(); i++) {
                if (namelist.get(i).isType()) {
                typesBean= new UpWorkInfo.TypesBean(namelist.get(i).getNameUp(),namelist.get(i).getNumber());
                typesBeanList.add(typesBean);
                }
            }
            upWorkInfo.setTypes(typesBeanList);
            Gson gson = new Gson();
            String jasonDate = gson.toJson(upWorkInfo);
            Log.d("workup", "allEdit: " + jasonDate);
            upWorkModel.getUpWorkInfo(new OnUpWorkWorkListener() {
                @Override
                public void onSuccess(boolean value) {
                    Log.d("workup", "onSuccess: "+value);
                    // A true reply shows the success message and closes the screen; false keeps
                    // the screen open with a failure message.
                    if (value) {
                        Toast.makeText(PutWorkActivity.this,R.string.work_up_on,Toast.LENGTH_SHORT).show();
                        binding.putWorkTitle.allEdit.setClickable(true);
                        finish();
                    }else{
                        binding.putWorkTitle.allEdit.setClickable(true);
                        Toast.makeText(PutWorkActivity.this,R.string.work_up_nope,Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onError(String text) {
                    // Errors only re-enable the button, without any message.
                    binding.putWorkTitle.allEdit.setClickable(true);
                }
            }, jasonDate);
            }
        }
    /**
     * Reused holder for each type entry built in allEdit's loop; every entry is a new object added
     * to the list.
     */
    UpWorkInfo.TypesBean typesBean;
        /**
         * Writes the picked time into the checkout field in mFormatter's format and turns its text
         * black; cancelling leaves the field as it was.
         */
        private SlideDateTimeListener listener = new SlideDateTimeListener() {
            @Override
            public void onDateTimeSet(Date date) {
                binding.checkOutTimeTv.setTextColor(getResources().getColor(R.color.black));
                binding.checkOutTimeTv.setText(mFormatter.format(date));
                binding.checkOutTimeTv.setClickable(true);
            }

            @Override
            public void onDateTimeCancel() {

            }
        };

}
