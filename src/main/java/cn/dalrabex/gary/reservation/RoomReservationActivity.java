/*
 * Drives a room booking screen. It loads the room's details by roomId and fixes check-in and leave
 * times from one of three places: times already stored in the shared application object, a
 * calendar screen, or the current hour in immediate mode. It then asks services for the stay
 * length and total price. Coupons valid for those dates are fetched and shown in a popup list with
 * single selection, and the picked coupon's mapId is sent to a price service for the discounted
 * total. startDate, endDate, mapId and reserveType are shared state read by these requests and by
 * the order submission, which posts the guest details and opens the payment screen with the
 * returned order id. Results from the calendar, guest picker and coupon screens return through
 * onActivityResult under request codes 300, 273 and 4370.
 */
package cn.dalrabex.gary.reservation;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.calendar.CalendarActivity;
import cn.dalrabex.gary.databinding.ActivityRoomReservationBinding;
import cn.dalrabex.gary.payorder.PayOrderActivity;
import cn.dalrabex.gary.reservation.adapter.ReservationAdapter;
import cn.dalrabex.gary.reservation.bean.ReservationInfo;
import cn.dalrabex.gary.reservation.bean.UpReservationInfo;
import cn.dalrabex.gary.reservation.daysrent.DaysAndRentModel;
import cn.dalrabex.gary.reservation.daysrent.DaysAndRentModelImpl;
import cn.dalrabex.gary.reservation.daysrent.OnDaysAndRentWorkListener;
import cn.dalrabex.gary.reservation.daysrent.bean.InDaysAndRentInfo;
import cn.dalrabex.gary.reservation.model.OnReservationWorkListener;
import cn.dalrabex.gary.reservation.model.ReservationModel;
import cn.dalrabex.gary.reservation.model.ReservationModelImpl;
import cn.dalrabex.gary.reservation.reservationaddpeople.ReservationAddPeopleActivity;
import cn.dalrabex.gary.reservation.reservationcouponmodel.OnResCouponWorkListener;
import cn.dalrabex.gary.reservation.reservationcouponmodel.ResCouponModel;
import cn.dalrabex.gary.reservation.reservationcouponmodel.ResCouponModelImpl;
import cn.dalrabex.gary.reservation.reservationcouponmodel.bean.ResCouponInfo;
import cn.dalrabex.gary.reservation.reservationcouponmodel.bean.UpResCouponInfo;
import cn.dalrabex.gary.reservation.sumpay.OnSumPayWorkListener;
import cn.dalrabex.gary.reservation.sumpay.SumPayModel;
import cn.dalrabex.gary.reservation.sumpay.SumPayModelImpl;
import cn.dalrabex.gary.reservation.sumpay.bean.DownSumPayInfo;
import cn.dalrabex.gary.reservation.sumpay.bean.UpSumPayInfo;
import cn.dalrabex.gary.reservation.upmodel.OnUpReservationWorkListener;
import cn.dalrabex.gary.reservation.upmodel.UpReservationModel;
import cn.dalrabex.gary.reservation.upmodel.UpReservationModelImpl;
import cn.dalrabex.gary.tools.CustomPopWindow;
import cn.dalrabex.gary.tools.PhoneTools;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Listens to the toggle that switches between immediate and reserved booking, and to row clicks in
 * the coupon popup's adapter.
 */
public class RoomReservationActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ReservationAdapter.OnItemClickListener {
    private ReservationModel reservationModel = null;
    private UpReservationModel upReservationModel = null;
    private DaysAndRentModel daysAndRentModel = null;
    /**
     * Holds "Immediately" or "Reserve". It is sent with the order, and reservationPayFor requires
     * a leave time only when it is "Reserve".
     */
    private String reserveType;
    ActivityRoomReservationBinding binding;
    /**
     * Read from the launching extras; it keys the room info, calendar, coupon, price and order
     * requests.
     */
    int roomId;
    PhoneTools tools;
    int payMent;
    //房间类型：一室一厅
    final String S1T1 = "S1T1";
    //房间类型：二室一厅
    final String S2T1 = "S2T1";
    //房间类型：二室二厅
    final String S2T2 = "S2T2";
    //房间类型：豪华大床房
    final String HaoHuaDaChuangFang = "HaoHuaDaChuangFang";
    //房间类型：豪华标准房
    final String HaoHuaBiaoZhunFang = "HaoHuaBiaoZhunFang";
    //勾选框按下后的功能
    boolean flagSelection = false;
    //从房间信息跳转时预约开关标识位
    Boolean isRoomType;

    //优惠券请求信息
    private ResCouponModel resCouponModel = null;
    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_reservation);
        //获取接口对象
        reservationModel = new ReservationModelImpl(this);
        upReservationModel = new UpReservationModelImpl(this);
        daysAndRentModel=new DaysAndRentModelImpl(this);
        sumPayModel = new SumPayModelImpl(this);

        GaryApplication myApplication = (GaryApplication) getApplication();
        // The starting mode comes from the application-wide flag; setview and onCheckedChanged
        // both assign reserveType again.
        reserveType = myApplication.isImmediately ? "Immediately" : "Reserve";
        Bundle bundle = getIntent().getExtras();
        // Without extras roomId stays 0 and isRoomType stays null, while setview unboxes
        // isRoomType, so the screen expects both extras.
        if (bundle != null) {
            roomId = bundle.getInt("roomId");
            isRoomType = bundle.getBoolean("isRoomType");
            Log.d("roomreservation","setLayout: "+isRoomType);
            Log.d("roomId1", "bookAtRoom: " + roomId);
        }
        application = (GaryApplication) getApplication();
        binding.reservationIsmmTb.setOnCheckedChangeListener(this);

        resCouponModel=new ResCouponModelImpl(this);
        // The coupon row stays unclickable until couponInfo receives a non-empty list.
        binding.roomCouponRl.setClickable(false);
        // The popup content is inflated once here and reused by every window onCoupon builds;
        // recyclerView lives inside it.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_reservation_coupon, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.reservation_coupon_rl);
    }


    @Override
    public void getview() {
        Log.d("homereservation","getview: "+application.isChooseTime);
        tools = new PhoneTools();
        // The request is asynchronous and views are filled only in the listener; on error the room
        // views keep their layout defaults.
        reservationModel.getReservationInfo(new OnReservationWorkListener() {
            @Override
            public void onSuccess(final ReservationInfo reservationInfo) {
                //房源名称
                binding.reservationMean.roomNameTv.setText(reservationInfo.getRoomName());
                //房源图像
                Glide.with(RoomReservationActivity.this).load(reservationInfo.getPhoto()).into(binding.reservationMean.roomIv);
                //户型
                switch (reservationInfo.getRoomType()) {
                    // The room type constants are final Strings with literal values, so they are
                    // compile-time constants and can serve as case labels. A room type matching
                    // none of them leaves the apartment text as it was.
                    case S1T1:
                        binding.reservationMean.roomApartmentTv.setText(R.string.S1T1);
                        break;
                    case S2T1:
                        binding.reservationMean.roomApartmentTv.setText(R.string.S2T1);
                        break;
                    case S2T2:
                        binding.reservationMean.roomApartmentTv.setText(R.string.S2T2);
                        break;
                    case HaoHuaDaChuangFang:
                        binding.reservationMean.roomApartmentTv.setText(R.string.HaoHuaDaChuangFang);
                        break;
                    case HaoHuaBiaoZhunFang:
                        binding.reservationMean.roomApartmentTv.setText(R.string.HaoHuaBiaoZhunFang);
                        break;
                }
                //价格
                binding.reservationMean.roomPriceTv.setText(reservationInfo.getPrice() + getResources().getString(R.string.money_day));
                //联系方式
                binding.reservationMean.roomPhoneTv.setText(reservationInfo.getPhone());
                //位置
                binding.reservationMean.roomAddressTv.setText(reservationInfo.getAddress());

                payMent = reservationInfo.getPrice();
            }

            @Override
            public void onError(String str) {
            }
        }, roomId);
    }

    @Override
    public void setview() {

        binding.reservationTitle.allTextname.setText(R.string.room_reservation);
        // When true, the screen starts in immediate mode with check-in set to the current hour.
        // Otherwise it is reserve-only, and hiding the toggle and its label keeps the mode from
        // changing.
        if (isRoomType) {
            reserveType = "Immediately";
            application.isChangeType = true;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH");
            Date date = new Date(System.currentTimeMillis());
            binding.reservationRoomCheckTv.setText(getResources().getString(R.string.check) + sdf.format(date));
            // isChangeType is set first so TimeContrast shows the current hour instead of
            // ChooseStartTime.
            TimeContrast();
            // setChecked calls onCheckedChanged only if the toggle's state really changes; when it
            // does, the same mode is set again and the payment text is cleared.
            binding.reservationIsmmTb.setChecked(true);
        } else {
            reserveType = "Reserve";
            binding.reservationIsmmTb.setVisibility(View.GONE);
            binding.reservationIsmmTv.setVisibility(View.GONE);
            TimeContrast();
        }

    }

    String startDate;
    String endDate;
    UpResCouponInfo upResCouponInfo;
    String jasonDate;
    private SumPayModel sumPayModel=null;
    int mapId=0;
    DownSumPayInfo downSumPay=new DownSumPayInfo();
    List<ResCouponInfo> list=new ArrayList<>();
    List<ResCouponInfo> changeResCouponInfoArrayList=new ArrayList<>();

    /**
     * Reuses times picked earlier, but only while isChooseTime is set and a valueBeanList entry
     * has this roomId. Each matching entry repeats the label updates and both requests. With no
     * match, startDate and endDate keep their values and the leave label keeps its bare text,
     * which blocks both reservations and the coupon screen.
     */
    public void TimeContrast() {
        for (int i = 0; i < application.valueBeanList.size(); i++) {
            if (application.valueBeanList.get(i).getRoomId() == roomId && application.isChooseTime) {
                // The slashed pattern is only for display, e.g. a yyyy-MM-dd-HH value from the
                // calendar is shown as yyyy/MM/dd/HH.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd/HH");
                Date date = new Date(System.currentTimeMillis());
                binding.reservationRoomLeaveTv.setText(getResources().getString(R.string.leave) + application.ChooseEndTime.replace('-', '/'));
                if (application.isChangeType) {
                    binding.reservationRoomCheckTv.setText(getResources().getString(R.string.check) + sdf.format(date));
                } else {
                    binding.reservationRoomCheckTv.setText(getResources().getString(R.string.check) + application.ChooseStartTime.replace('-', '/'));
                }
                // The start sent in requests matches the label: the current hour in immediate
                // mode, ChooseStartTime otherwise. Swapping '/' back to '-' gives the same
                // yyyy-MM-dd-HH form the calendar returns.
                startDate=application.isChangeType ? sdf.format(date).replace("/","-") : application.ChooseStartTime;
                endDate=application.ChooseEndTime;
                // The JSON holds roomId and both dates and is kept in jasonDate, so the coupon
                // screen and onSend reuse it.
                upResCouponInfo=new UpResCouponInfo(roomId,startDate,endDate);
                Gson gson = new Gson();
                jasonDate=gson.toJson(upResCouponInfo);
                Log.d("reservationss", "reservationCoupon: "+jasonDate);
                //显示时间和天数
                daysAndRentInfo(jasonDate);
                //显示优惠券
                couponInfo(jasonDate);


            }
        }

    }

    //返回
    public void returnBack(View view) {
        finish();
    }

    //房源简介返回
    public void reservationMean(View view) {
        finish();
    }

    // 支付订单
    public void reservationPayFor(View view) {
        // Agreement to the booking clause is checked first. The fields are then validated in a
        // fixed order and only the first failure is shown, e.g. a bad phone with an empty name
        // toasts only the phone message.
        if (flagSelection) {
            Log.d("phone", "reservationPayFor: " + binding.reservationPhonenumEt.getText());
            boolean bool=!tools.isMobileNo(binding.reservationPhonenumEt.getText().toString());

            if (bool) {
                //手机格式
                Toast.makeText(RoomReservationActivity.this, R.string.please_enter_the_right_phone_number, Toast.LENGTH_SHORT).show();
            } else if (binding.reservationNameEt.getText().toString().equals("")) {
                //姓名
                Toast.makeText(RoomReservationActivity.this, R.string.please_enter_the_name, Toast.LENGTH_SHORT).show();
            } else if (binding.reservationIdcardEt.getText().toString().equals("")) {
                //身份证号
                Toast.makeText(RoomReservationActivity.this, R.string.please_enter_the_idcard, Toast.LENGTH_SHORT).show();
            } else if ("Reserve".equals(reserveType) && binding.reservationRoomLeaveTv.getText().toString().equals(getResources().getString(R.string.leave))) {
                // A leave label equal to the bare R.string.leave text means no leave time has been
                // set.
                Toast.makeText(RoomReservationActivity.this, "请选择时间", Toast.LENGTH_SHORT).show();
            }else {
                // startDate, endDate and mapId come from the latest calendar, TimeContrast or
                // coupon choice; mapId 0 means no coupon.
                UpReservationInfo upReservationInfo = new UpReservationInfo(binding.reservationPhonenumEt.getText().toString(), binding.reservationIdcardEt.getText().toString(), binding.reservationNameEt.getText().toString(), String.valueOf(roomId), startDate, endDate, mapId, binding.reservationRemarksEt.getText().toString(), reserveType);
                Gson gson = new Gson();
                String postdata = gson.toJson(upReservationInfo);
                Log.e("RoomReservationActivity", "postData:" + postdata);
                upReservationModel.getUpReservationInfo(new OnUpReservationWorkListener() {
                    @Override
                    public void onSuccess(String orderId) {
                        // The service reports failure with the literal text "null" instead of an
                        // order id.
                        if (!orderId.equals("null")) {
                            Intent intent = new Intent(RoomReservationActivity.this, PayOrderActivity.class);
                            intent.putExtra("order_id", orderId);
                            startActivity(intent);
                            // Clears the application's chosen-time flag, so TimeContrast will not
                            // apply these times again on the next booking screen.
                            application.isChooseTime=false;
                            finish();
                        } else {
                            Toast.makeText(RoomReservationActivity.this, R.string.submitted_off, Toast.LENGTH_SHORT).show();
                        }
                    }


                    @Override
                    public void onError(String str) {
                        Toast.makeText(RoomReservationActivity.this, str, Toast.LENGTH_SHORT).show();
                    }
                }, postdata);
            }
        } else {
            Toast.makeText(this, R.string.please_read_clause, Toast.LENGTH_SHORT).show();
        }
    }

    //预定须知
    public void reservationClause(View view) {
        // Opening the booking notice counts as agreement: the flag is set and the checkbox is
        // ticked without further input.
        startActivity(BookingInformationActivity.class, 0, 0);
        binding.reservationClauseMeTv.setTextColor(getResources().getColor(R.color.colorFF7867));
        flagSelection = true;
        binding.reservationSelectionTb.setChecked(true);
    }


    //勾选框
    public void reservationSelection(View view) {

        // Keeps flagSelection and the clause text colour in step with the checkbox.
        if (binding.reservationSelectionTb.isChecked()) {
            flagSelection = true;
            binding.reservationClauseMeTv.setTextColor(getResources().getColor(R.color.colorFF7867));

        } else {
            flagSelection = false;
            binding.reservationClauseMeTv.setTextColor(getResources().getColor(R.color.color888888));

        }
    }

    //时间选择
    public void reservationTimeChoose(View view) {
        //选择时间
        mapId=0;
        // mapId is reset first because a coupon chosen for the old dates is dropped. The calendar
        // answers as request 300 with result 3000.
        Intent intent = new Intent(RoomReservationActivity.this, CalendarActivity.class);
        intent.putExtra("id", roomId);
        startActivityForResult(intent, 300);

    }

    //添加常用旅客
    public void upPeople(View view) {
        Intent intent = new Intent(this, ReservationAddPeopleActivity.class);
        // The guest picker's answer is accepted only when its result code is also 273.
        startActivityForResult(intent, 273);
    }
    String type;
    NumberFormat nf;
    double sale;
    double SumMoney;
    double saleSumMoney;
    double sumRoomMoney;
    double taskMoney;
    double saleMoney;
    GaryApplication application;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The labels swap '-' for '/' for display, while startDate and endDate keep the calendar's
        // form for requests.
        if (requestCode == 300 && resultCode == 3000) {
            startDate = data.getStringExtra("start_date");
            Log.d("startdate", "onActivityResult: " + startDate);
            endDate = data.getStringExtra("end_date");
            String totalPeice = data.getStringExtra("total_price");
            Log.d("totalPeice", "onActivityResult: " + totalPeice);
            binding.reservationRoomCheckTv.setText(getResources().getString(R.string.check) + startDate.replace('-', '/'));
            binding.reservationRoomLeaveTv.setText(getResources().getString(R.string.leave) + endDate.replace('-', '/'));
            upResCouponInfo=new UpResCouponInfo(roomId,startDate,endDate);
            Gson gson = new Gson();
            jasonDate=gson.toJson(upResCouponInfo);
            Log.d("reservationss", "reservationCoupon: "+jasonDate);
            daysAndRentInfo(jasonDate);

            // -1 means no row is picked in the popup, so the savings line stays hidden until a new
            // pick.
            number=-1;
            Log.d("roomReservation", "couponInfo: 2");
            couponInfo(jasonDate);
            binding.roomCouponMeanTv.setVisibility(View.VISIBLE);
            // The coupon row text is reset because the earlier pick no longer applies to the new
            // dates.
            binding.roomCouponTv.setText("选择时间后方可使用");
            binding.reservationPaymentSaleTv.setVisibility(View.GONE);

      }

        //添加人物
        if (requestCode == 273 && resultCode == 273) {
            binding.reservationNameEt.setText(data.getStringExtra("name"));
            binding.reservationIdcardEt.setText(data.getStringExtra("idcard"));
            binding.reservationPhonenumEt.setText(data.getStringExtra("phone"));
        }
        // Answer from the coupon screen: a missing MapID gives 0, meaning no coupon, and
        // piceChange then reprices with whatever mapId holds.
        if (data != null && requestCode == 4370 && requestCode == 4370) {
            mapId = data.getIntExtra("MapID", 0);
            type = data.getStringExtra("Type");
            sale = data.getDoubleExtra("Sale", 0);
            String name = data.getStringExtra("name");
            data.getStringExtra("only");
            data.getStringExtra("startDates");
            data.getStringExtra("endDates");
            data.getIntExtra("employ", 0);
            // Percent formatter limited to one fraction digit, e.g. 0.855 formats as 85.5%.
            nf = NumberFormat.getPercentInstance();

            nf.setMaximumFractionDigits(1);
            if (type.equals("ManJian")) {
            }
            Log.d("Roomreservaiton", "onActivityResult: "+name);
            piceChange();
        }
    }

    /**
      * 显示入住时间和天数，优惠前总金额
     */
    public void daysAndRentInfo(final String jasonDate){
        // The response carries the day count and the total before any discount. Success also sets
        // saleMoney to 0, since a fresh total has no discount, and this is why onSend calls it to
        // undo a coupon.
        daysAndRentModel.getInDaysAndRentInfo(new OnDaysAndRentWorkListener() {
            @Override
            public void onSuccess(InDaysAndRentInfo info) {
                Log.d("timedate", "onSuccess: "+info.getDays());
                //天数
                binding.reservationRoomTimeTv.setText(getResources().getString(R.string.common)+info.getDays()+getResources().getString(R.string.day));
                // The total shown here is the undiscounted sum; piceChange later replaces it with
                // the discounted one.
                binding.reservationPaymentTv.setText(getResources().getString(R.string.common)+info.getSumMoney()+getResources().getString(R.string.money));

                saleSumMoney=info.getSumMoney();
                sumRoomMoney=info.getSumRoomMoney();
                taskMoney=info.getTaskMoney();
                saleMoney=0;
            }

            @Override
            public void onError(String str) {
                // On error the message is shown and the request is not sent again.
                Toast.makeText(RoomReservationActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        },jasonDate);
    }


    public void onClick(View view) {

    }

    /**
     * 全局优惠券切换
     * @param view
     */
    public void reservationCoupon(View view) {

        // The coupon screen opens only once a leave time is shown. The date JSON and the current
        // mapId are passed so the screen can show the current pick.
        if (!binding.reservationRoomLeaveTv.getText().toString().equals(getResources().getString(R.string.leave))){
            Intent intent = new Intent(this, ChooseCouponsActivity.class);
            intent.putExtra("CouponsList", jasonDate);
            intent.putExtra("mapId", mapId);
            startActivityForResult(intent, 4370);
        }else{
            Toast.makeText(this,"请选择时间",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 预定即时，预约切换
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Immediate mode sets check-in to the current hour. Reserve mode puts the labels back to
        // their bare text and clears both dates, so a reservation cannot be submitted until a new
        // time is picked.
        if (isChecked){
            application.isChangeType = true;
            reserveType = "Immediately";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH");
            Date date = new Date(System.currentTimeMillis());
            binding.reservationRoomCheckTv.setText(getResources().getString(R.string.check) + sdf.format(date));
        }else{

            reserveType = "Reserve";
            application.isChangeType = false;
            binding.reservationRoomCheckTv.setText(getResources().getString(R.string.check));
            binding.reservationRoomLeaveTv.setText(getResources().getString(R.string.leave));
            binding.reservationRoomTimeTv.setText(getResources().getString(R.string.please_take_indoor_time));
            startDate = null;
            endDate = null;
        }
        // The payment text is cleared in both modes and is filled again only by daysAndRentInfo or
        // piceChange.
        binding.reservationPaymentTv.setText("");

    }

    /**
     * Index of the picked row in the coupon popup, or -1 for none. onCoupon uses it to mark the
     * row again on a new adapter, and piceChange uses it to decide whether to show the savings
     * line.
     */
    int number=-1;

    public void piceChange(){
        Gson gson = new Gson();
        // The price request uses the current dates and mapId; mapId 0 asks for the price without a
        // coupon.
        UpSumPayInfo upSumPayInfo=new UpSumPayInfo(roomId,startDate,endDate,mapId);
        // 当前支付金额
        final String jasonSumPay = gson.toJson(upSumPayInfo);
        sumPayModel.getSumPayInfo(new OnSumPayWorkListener() {
            @Override
            public void onSuccess(DownSumPayInfo info) {
                // Shows the discounted total, and the coupon amount as "-" plus the currency text
                // plus saleMoney.
                binding.reservationPaymentTv.setText(getResources().getString(R.string.common)+info.getSaleSumMoney()+getResources().getString(R.string.money));
                binding.roomCouponTv.setText("-"+getResources().getString(R.string.yuan)+info.getSaleMoney());
                SumMoney=info.getSumMoney();
                downSumPay=info;
                // The savings line appears only for a pick made in the popup, because results from
                // the coupon screen leave number unchanged.
                if (number!=-1){
                    binding.reservationPaymentSaleTv.setText("已减"+info.getSaleMoney()+"元");
                    binding.reservationPaymentSaleTv.setVisibility(View.VISIBLE);
                }else{

                    binding.reservationPaymentSaleTv.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(String str) {
                Toast.makeText(RoomReservationActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        }, jasonSumPay);
    }

    public void onSumPay(View view) {
    }

    /**
     * Each call builds a new window around the same contentView, full width and as tall as
     * dimension y700. It is anchored at reservationRl with a vertical offset of minus the window's
     * getHeight.
     */
    public void onCoupon(View view) {
        //盛放升起popwindow的布局
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.y700))
                .create();
        //显示PopupWindow
        mCustomPopWindow.showAsDropDown(binding.reservationRl,0,-mCustomPopWindow.getHeight());
        // A new adapter has no row marks, so the remembered pick is marked again; number must be a
        // valid index in the current list.
        watchAdapter(changeResCouponInfoArrayList);
        if (number!=-1){
            adapter.getIsClicks().set(number,true);
        }
    }
    //popwindow
    private CustomPopWindow mCustomPopWindow;
    View contentView;
    RecyclerView recyclerView;
    ReservationAdapter adapter;
    /**
     * A one-column vertical grid acts as a plain list, and this activity receives the row clicks.
     */
    public void watchAdapter(List<ResCouponInfo> list){
        adapter = new ReservationAdapter(this, list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(gridLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }
    /**
     * Only closes the popup; the picked coupon, mapId and shown price stay as they are.
     */
    public void onCancel(View view) {
        mCustomPopWindow.dissmiss();



    }

    /**
     * Undoes the coupon pick: it unmarks the row, sets mapId to 0, fetches the undiscounted total
     * again and reloads the coupon list. It uses the window built by onCoupon, so the popup must
     * have been opened first.
     */
    public void onSend(View view) {
        if (number!=-1){
            adapter.getIsClicks().set(number,false);
            adapter.notifyDataSetChanged();
        }
        mapId=0;
        daysAndRentInfo(jasonDate);
        number=-1;
        couponInfo(jasonDate);
        binding.roomCouponTv.setText("选择时间后方可使用");
        binding.roomCouponMeanTv.setVisibility(View.VISIBLE);
        mCustomPopWindow.dissmiss();
        binding.reservationPaymentSaleTv.setVisibility(View.GONE);


    }

    @Override
    public void onItemClick(View v, int pos) {
        for (int i=0;i<adapter.getIsClicks().size();i++){
            adapter.getIsClicks().set(i,false);
        }
        adapter.getIsClicks().set(pos,true);
        adapter.notifyDataSetChanged();
        // pos indexes changeResCouponInfoArrayList, the list that onCoupon handed to the adapter.
        mapId=changeResCouponInfoArrayList.get(pos).getMapId();
        number=pos;

        binding.roomCouponMeanTv.setVisibility(View.GONE);
        piceChange();

    }
    /**
     * 优惠券请求信息
     * @param jasonDate
     */
    public void couponInfo(String jasonDate){
        Log.d("roomReservation", "couponInfo: 1");
        // On success the old list is cleared and the field then points to the returned list. The
        // clear acts on the previous list object, which an adapter built in onCoupon may still
        // hold. An empty result leaves the count text and the row's clickability as they were, and
        // errors change nothing.
        resCouponModel.getResCouponInfo(new OnResCouponWorkListener() {
            @Override
            public void onSuccess(List<ResCouponInfo> list) {
                changeResCouponInfoArrayList.clear();
                changeResCouponInfoArrayList=list;
                if (changeResCouponInfoArrayList.size()>0){
                    binding.roomCouponRl.setClickable(true);
                    binding.roomCouponMeanTv.setText("可使用"+changeResCouponInfoArrayList.size()+"张优惠券");
                }
            }

            @Override
            public void onError(String str) {


            }
        },jasonDate);
    }
}
