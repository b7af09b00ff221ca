/*
 * Collects room-search criteria (dates, area, room type, distance mode, price and booking mode)
 * and returns them to the caller in an Intent with result code 5000. setLayout creates the binding
 * that getview and setview then attach listeners to, so it has to run before them. The device
 * location fills in the default area. The map, calendar and QR scanner screens are started for
 * results, which onActivityResult copies into the fields. onClick checks those fields before
 * returning them and also records the booking mode and dates on the shared GaryApplication object.
 */
package cn.dalrabex.gary.choiceroom;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.calendar.CalendarActivity;
import cn.dalrabex.gary.choiceroom.model.QcImmediateModel;
import cn.dalrabex.gary.choiceroom.model.QcImmediateModelImpl;
import cn.dalrabex.gary.databinding.ActivityChooseHouseBinding;
import cn.dalrabex.gary.map.SelectAreaMapActivity;
import cn.dalrabex.gary.tools.CustomPopWindow;
import cn.dalrabex.gary.tools.PhoneTools;

import com.amap.api.location.AMapLocation;
import com.google.zxing.client.android.CaptureActivity2;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.devrel.easypermissions.EasyPermissions;

public class ChooseHouseActivity extends BaseActivity implements MapLocationHelper.LocationCallBack{

    private String TAG = "ChooseHouseActivity";

    /**
     * Index 0 is the "no limit" value that currentRoomType starts with; showPop picks entries by
     * position, so reordering this array changes what each popup button sends.
     */
    private String[] roomType = {"null","S1T1","S2T1","S2T2","HaoHuaDaChuangFang","HaoHuaBiaoZhunFang"};

    /**
     * The rgDistance listener picks entries by index, and its button order differs from this
     * array's order; "riding" at index 0 is the default.
     */
    private String [] distanceType = {"riding","walk","car","metro"};

    private String currentRoomType = "null";

    private String currentDistanceType = "riding";

    /**
     * Zero means no area has been chosen yet: onClick refuses to submit while either coordinate is
     * 0. Both the location callback and the map result set these, so whichever arrives last wins.
     */
    private  double currentLatitude = 0;//纬度

    private double currentLongitude = 0;//经度

    /**
     * Position passed in by the caller, or 0 when absent; it is only forwarded to the map screen
     * as its starting point.
     */
    private Double latitude;//获取之前纬度

    private Double longitude;//获取之前经度

    /**
     * Set only from the calendar result; onClick refuses to submit while either time is empty.
     */
    private String startTime ;//开始时间

    private String endTime;//结束时间

    /**
     * The mode buttons reset this, but onClick recomputes it from the checkbox and text field
     * before returning it.
     */
    private  double price;//价格

    ActivityChooseHouseBinding binding;

    PhoneTools tools;

    /**
     * True for immediate booking, false for reservation; it decides isChooseRoomType and whether
     * the start time is saved to the application.
     */
    boolean inType = false;

    GaryApplication application;

    //获取权限
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    //权限标识
    private final int RC_CAMERA_AND_STORAGE = 1;

    private static final int SCAN_REQUEST_CODE = 100;

    private QcImmediateModel qcImmediateModel = null;

    @Override
    public void setLayout() {

        Intent intent = getIntent();
        // getDoubleExtra returns a primitive that is boxed into the Double fields; a missing extra
        // becomes 0.
        latitude = intent.getDoubleExtra("latitude",0);
        longitude = intent.getDoubleExtra("longitude",0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_house);

        // A checked price box means no price limit, so the price input row is hidden; INVISIBLE
        // keeps its space in the layout.
        binding.cbPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
             if (isChecked){
                 binding.llPrice.setVisibility(View.INVISIBLE);
             }else
                 binding.llPrice.setVisibility(View.VISIBLE);
            }
        });

        tools = new PhoneTools();

        qcImmediateModel= new QcImmediateModelImpl(ChooseHouseActivity.this);
    }

    @Override
    public void getview() {

        // Both flags start false each time this screen opens, which means reservation mode until
        // the immediate button is picked.
        application = (GaryApplication) getApplication();
        application.isChangeType = false;
        application.isImmediately = application.isChangeType;
        // The fix arrives in onCallLocationSuc, which this activity implements as the callback.
        MapLocationHelper helper = new MapLocationHelper(ChooseHouseActivity.this,this);
        helper.startMapLocation();

        binding.title.allTextname.setText("选房");
        binding.title.allEdit.setText("扫码");

        binding.rgDistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to distanceType entries, e.g. rb_drive to index 2, "car"; an
                // unknown id leaves the previous value in place.
                switch (checkedId){
                    case R.id.rb_drive:
                        currentDistanceType = distanceType[2];
                        break;
                    case R.id.rb_ride:
                        currentDistanceType = distanceType[0];
                        break;
                    case R.id.rb_subway:
                        currentDistanceType = distanceType[3];
                        break;
                    case R.id.rb_walk:
                        currentDistanceType = distanceType[1];
                        break;
                }
                Log.e(TAG, "currentDistance:"+currentDistanceType);
            }
        });

    }

    @Override
    public void setview() {
        binding.inTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_immediately:
                        inType = true;
                        application.isChangeType = inType;
                        // Immediate mode starts now, so the label shows the current time to the
                        // hour (hour 9 prints as "09") and asks for the leave time. Checking the
                        // price box hides the price row.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd/HH");
                        Date date = new Date(System.currentTimeMillis());
                        binding.tvContentTime.setText(simpleDateFormat.format(date) + "--选择离开时间");
                        binding.cbPrice.setChecked(true);
                        price = 0;
                        break;
                    // Reservation clears the time label and shows the price row again; 200 is only
                    // a default, because onClick re-reads the text field.
                    case R.id.rb_reservation:
                        inType = false;
                        application.isChangeType = inType;
                        binding.tvContentTime.setText("请选择时间");
                        binding.cbPrice.setChecked(false);
                        price = 200;
                        break;
                }
            }
        });
    }

    public void allEdit(View view) {
        // Scanning needs camera and storage access. When access is missing, this method only asks
        // for it and does not start the scanner; its result comes back under SCAN_REQUEST_CODE.
        if (EasyPermissions.hasPermissions(this, perms)) {
            //有权限，开始扫描
            Intent intent = new Intent(this, CaptureActivity2.class);
            intent.putExtra("use_defualt_isbn_activity",true);
            startActivityForResult(intent, SCAN_REQUEST_CODE);
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要摄像头权限", RC_CAMERA_AND_STORAGE, perms);
        }
    }

    public void returnBack(View view) {
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_result:

                    // Checks run in order (dates, then area, then price); the first failing check
                    // shows a toast and the screen stays open.
                    if (TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)){
                        Toast.makeText(this, "请选择入住日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (currentLatitude == 0||currentLongitude == 0){
                        Toast.makeText(this, "请选择入住区域", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //获取价格
                    if (binding.cbPrice.isChecked()){
                        price = 0;
                    }else {
                        // Runs only when the price box is unchecked. Empty or non-numeric text is
                        // refused with a toast.
                        try {
                            price = Double.parseDouble(binding.edPrice.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "请输入正确的价格", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    //返回信息
                    Intent intent = new Intent();
                    intent.putExtra("latitude",currentLatitude);//纬度
                    intent.putExtra("longitude",currentLongitude);//经度
                    intent.putExtra("start_date",startTime);//开始时间
                    intent.putExtra("end_date",endTime);//结束时间
                    intent.putExtra("total_price",price);//总价格
                    intent.putExtra("room_type",currentRoomType);//房间类型
                    intent.putExtra("distance",currentDistanceType);//距离排序方式
                    setResult(5000,intent);

                    application.isImmediately = application.isChangeType;
                    application.isChooseTime = true;

                    // In immediate mode the stay starts now, so only a reservation's start time is
                    // stored, while the end time is stored in both modes.
                    if (!application.isChangeType ){
                        application.ChooseStartTime = startTime;
                    }
                    application.ChooseEndTime = endTime;
                    application.isImmediately = application.isChangeType;

                    // Stores the booking mode as a string flag: "1" for immediate, "0" for
                    // reservation.
                    if (inType){
                        application.isChooseRoomType = "1";
                    }else {
                        application.isChooseRoomType = "0";
                    }

                    finish();
                break;

            case R.id.rl_address:
                // The map screen answers request 200 with result code 2000, handled in
                // onActivityResult.
                Intent mapintent = new Intent(this,SelectAreaMapActivity.class);
                mapintent.putExtra("latitude",latitude);
                mapintent.putExtra("longitude",longitude);
                mapintent.putExtra("pageChangeHouse",2);
                startActivityForResult(mapintent,200);
                break;

            case R.id.rl_type:
                showPop(v);
                break;

            case R.id.rl_time:
                // The calendar answers request 300 with result code 3000, carrying start_date and
                // end_date.
                Intent calendarintent = new Intent(ChooseHouseActivity.this, CalendarActivity.class);
                startActivityForResult(calendarintent, 300);
                break;
        }

    }

    private void showPop(View v) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_room_type, null);
        RadioGroup rgRoomType = (RadioGroup) contentView.findViewById(R.id.rg_room_type);

        // The listener reads the mCustomPopWindow field rather than a local variable because the
        // window is built after the listener. Clicks only arrive once this method has returned and
        // the field is set.
        rgRoomType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each button sets both the shown label and the array value sent back, e.g. rb_two
                // shows "两室一厅" and sends "S2T1".
                switch (checkedId){
                    case R.id.rb_none:
                        binding.tvContentType.setText("不限");
                        currentRoomType = roomType[0];
                        break;
                    case R.id.rb_one:
                        binding.tvContentType.setText("一室一厅");
                        currentRoomType = roomType[1];
                        break;
                    case R.id.rb_two:
                        binding.tvContentType.setText("两室一厅");
                        currentRoomType = roomType[2];
                        break;
                    case R.id.rb_three:
                        binding.tvContentType.setText("三室两厅");
                        currentRoomType = roomType[3];
                        break;
                    case R.id.rb_four:
                        binding.tvContentType.setText("豪华大床房");
                        currentRoomType = roomType[4];
                        break;
                    case R.id.rb_five:
                        binding.tvContentType.setText("豪华标准间");
                        currentRoomType = roomType[5];
                        break;
                }
                // Dismisses after any choice, so each popup takes a single selection.
                mCustomPopWindow.dissmiss();
                Log.e(TAG, "currentRoomType:"+currentRoomType);
            }
        });

        mCustomPopWindow =  new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(v,20,-100);
    }

    private CustomPopWindow mCustomPopWindow;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each block checks both the request code and the result code; any other result, such as
        // backing out, leaves the fields unchanged.
        if (requestCode == 200){
            if (resultCode == 2000){

                currentLatitude = data.getDoubleExtra("latitude",0);
                currentLongitude = data.getDoubleExtra("longitude",0);
                String address = data.getStringExtra("address");
                binding.tvContentAddress.setText(address);
            }
        }

        if (requestCode == 300){
            if (resultCode == 3000){
                startTime = data.getStringExtra("start_date");
                endTime = data.getStringExtra("end_date");
                Log.e(TAG, startTime+"--"+endTime);
                // Calendar dates arrive with hyphens and are displayed with slashes.
                binding.tvContentTime.setText(startTime.replace('-','/')+"--"+endTime.replace('-','/'));
            }
        }

        if (requestCode == SCAN_REQUEST_CODE) { //是否是扫描二维码
            if (resultCode == RESULT_OK && data != null) {
                String  content = data.getStringExtra("CaptureIsbn");
                Log.d("contenttext", "onActivityResult: "+content);
                // Content that isOpenDoor returns false for is parsed for a room id; anything else
                // gets a toast asking for a proper code.
                if (!tools.isOpenDoor(content)) {
                    // "roomId=" is 7 characters, so the id starts right after it: for
                    // "a?roomId=12", indexOf gives 2, start is 9 and the id is "12". Without the
                    // marker, indexOf gives -1 and the substring starts at index 6.
                    int qcStart = content.indexOf("roomId=") + 7;
                    String roomId = content.substring(qcStart);


                }else {
                    Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show();
                }

            }
        }

    }

    @Override
    public void onCallLocationSuc(AMapLocation location) {

        // Overwrites an area chosen on the map if the fix arrives later; the AOI name is shown as
        // the address.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();

        binding.tvContentAddress.setText(location.getAoiName());

        Log.d(TAG, "Address："+location.getAoiName());//地址
        Log.d(TAG, "City："+location.getPoiName());//兴趣点名称
        Log.d(TAG, "CityCode："+location.getCityCode());///城市区号
        Log.d(TAG, "Country："+location.getCountry());//国家
        Log.d(TAG, "Province："+location.getProvince());//省份
        Log.d(TAG, "Latitude："+location.getLatitude());//纬度
        Log.d(TAG, "Longitude："+location.getLongitude());//经度
    }
}
