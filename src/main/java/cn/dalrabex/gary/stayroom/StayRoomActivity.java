/*
 * Shows the stay details and room controls for one order and sends the user on to related screens.
 * setLayout reads the order id from the launching intent and builds the three models and the
 * remark popup view. getview asks the stay-room model for that order's info; its success callback
 * fills the views and stores the room id, coordinates, status and user type in fields. The click
 * handlers read those fields to allow or block the air-conditioner, service, evaluation, share and
 * check-out screens, so a click before the callback arrives sees the null defaults. Door opening
 * goes through a QR scan whose room id is posted with the order id to the open-door model, and
 * remark edits are posted through the remark model.
 */
package cn.dalrabex.gary.stayroom;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.checkout.CheckOutActivity;
import cn.dalrabex.gary.databinding.ActivityStayRoomBinding;
import cn.dalrabex.gary.map.navigation.NavigationMapActivity;
import cn.dalrabex.gary.my.roomevaluation.activity.EditRoomEvaluateActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.stayroom.aircondition.AirConditionerActivity;
import cn.dalrabex.gary.stayroom.model.OnStayRoomWorkListener;
import cn.dalrabex.gary.stayroom.model.StayRoomModel;
import cn.dalrabex.gary.stayroom.model.StayRoomModelImpl;
import cn.dalrabex.gary.stayroom.model.bean.StayRoomInfo;
import cn.dalrabex.gary.stayroom.model.remarks.OnRemarkWorkListener;
import cn.dalrabex.gary.stayroom.model.remarks.RemarkModel;
import cn.dalrabex.gary.stayroom.model.remarks.RemarkModelImpl;
import cn.dalrabex.gary.stayroom.model.remarks.bean.RemarkInfo;
import cn.dalrabex.gary.stayroom.opendoormodel.OnOpenDoorWorkListener;
import cn.dalrabex.gary.stayroom.opendoormodel.OpenDoorModel;
import cn.dalrabex.gary.stayroom.opendoormodel.OpenDoorModelImpl;
import cn.dalrabex.gary.stayroom.opendoormodel.bean.OpenDoorInfo;
import cn.dalrabex.gary.stayroom.opendoormodel.bean.OpenDoorValueInfo;
import cn.dalrabex.gary.stayroom.share.ShareAcitvity;
import cn.dalrabex.gary.stayroom.work.WorkActivity;
import cn.dalrabex.gary.tools.CustomPopWindow;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.client.android.CaptureActivity2;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so the result of the camera and storage request
 * made in openDoor comes back to onPermissionsGranted or onPermissionsDenied.
 */
public class StayRoomActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    ActivityStayRoomBinding binding;
    private OpenDoorModel openDoorModel=null;

    private CustomPopWindow mCustomPopWindow;
    /**
     * Tells the scanner's result apart from the check-out result, which uses 273, inside
     * onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 100;

    /**
     * Both permissions must be held: hasPermissions is checked against the whole array before the
     * scanner is opened.
     */
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int RC_CAMERA_AND_STORAGE = 1;
    private int REQUEST_CODE_SCAN = 111;

    private StayRoomModel stayRoomModel=null;
    StayRoomInfo stayRoom=new StayRoomInfo();

    /**
     * roomType holds the stay status and roomUsers holds the user's relation to the order; both
     * stay null until getview's success callback sets them.
     */
    String roomType=null;
    String roomUsers=null;
    int roomId=-1;
    /**
     * Stays -1 when the intent has no extras; if extras exist but lack "OrderId", Bundle.getInt
     * returns 0 instead.
     */
    int orderId=-1;
    double Lat;
    double Long;
    String roomName;
    /**
     * Constant strings compared with the server's status and type values; being final with literal
     * initializers makes them constant variables, which is what lets the click handlers use them
     * as switch case labels.
     */
    final String roomNow="正在住";
    final String roomShare="他人分享";
    final String roomNope="未到时间";
    final String roomUser="房主";
    private RemarkModel remarkModel=null;
    String remarks;
    EditText editText;
    private View contentView;
    /**
     * Picks what confirmUp does: true while the popup is the registration notice, so confirm only
     * dismisses it; false while it is the remark editor, so confirm uploads the text.
     */
    boolean judege=false;
    @Override
    public void setLayout() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_stay_room);
        stayRoomModel =new StayRoomModelImpl(this);
        openDoorModel=new OpenDoorModelImpl(this);
        remarkModel=new RemarkModelImpl(this);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            orderId=bundle.getInt("OrderId");
        }
        // Inflated once with no parent and reused by every onSubmit popup, so editText keeps
        // pointing at the same field across openings.
        contentView= LayoutInflater.from(this).inflate(R.layout.item_sumbit,null);
        editText=contentView.findViewById(R.id.sumbit_et);

    }

    @Override
    public void getview() {
        // The request is keyed by the order id as a string; every field the click handlers depend
        // on is assigned only inside onSuccess.
        stayRoomModel.getStayRoomInfo(new OnStayRoomWorkListener() {
            @Override
            public void onSuccess(StayRoomInfo stayRoomInfo) {
                binding.stayRoomWeatherTv.setText(stayRoomInfo.getWeather());
                binding.stayRoomIndoorTv.setText(getResources().getString(R.string.indoor)+stayRoomInfo.getIndoortemperature());
                binding.stayRoomOutdoorTv.setText(getResources().getString(R.string.outdoor)+stayRoomInfo.getOutdoortemperature());
                binding.stayRoomAirTv.setText(getResources().getString(R.string.air_conditioner)+stayRoomInfo.getAirconditioner());
                Glide.with(StayRoomActivity.this).load(stayRoomInfo.getPhoto()).into(binding.stayRoomBrief.roomIv);
                binding.stayRoomBrief.roomNameTv.setText(stayRoomInfo.getRoomName());
                roomName=stayRoomInfo.getRoomName();
                binding.stayRoomBrief.roomApartmentTv.setText(stayRoomInfo.getRoomType());
                binding.stayRoomBrief.roomPhoneTv.setText(stayRoomInfo.getPhone());
                binding.stayRoomBrief.roomAddressTv.setText(stayRoomInfo.getAddress());
                binding.roomCheckTv.setText(getResources().getString(R.string.check)+stayRoomInfo.getStartDate());
                binding.roomLeaveTv.setText(getResources().getString(R.string.leave)+stayRoomInfo.getEndDate());
                roomType=stayRoomInfo.getStatus();
                Long=stayRoomInfo.getLong();
                Lat=stayRoomInfo.getLat();
                roomId=stayRoomInfo.getRoomId();
                roomUsers=stayRoomInfo.getType();
                Log.d("stayRoom", "getview1: "+roomType);
                // The register flag from the server chooses between the two backgrounds of the
                // identity area.
                if(stayRoomInfo.getRegister()){
                    binding.stayRoomIdentityRl.setBackground(getResources().getDrawable(R.mipmap.room_stay_background));
                }else {
                    binding.stayRoomIdentityRl.setBackground(getResources().getDrawable(R.mipmap.stayroom_identity));
                }
                remarks=stayRoomInfo.getRemarks();
                // The owner sees the remarks as stored; a shared viewer sees a placeholder when
                // the remarks are empty; any other type leaves the field untouched.
                if(roomUsers.equals("房主")){
                    binding.stayRoomRemarksEt.setText(stayRoomInfo.getRemarks());
                }else if(roomUsers.equals("他人分享")){
                    if(stayRoomInfo.getRemarks().equals("")){
                        binding.stayRoomRemarksEt.setText("无");
                    }else {
                        binding.stayRoomRemarksEt.setText(stayRoomInfo.getRemarks());
                    }

                }
                // Four status and type pairs are handled. For a stay not yet started the air,
                // evaluate and service icons are swapped for their "gone" images; shared users
                // also get "gone" share and check-out icons. For example, status roomNope with
                // type roomShare swaps five icons, while roomNow with roomUser swaps none; pairs
                // outside these four leave the icons and the countdown text as laid out.
                if(roomType.equals("未到时间")&&roomUsers.equals("房主")){
                    binding.leaveRoomTimeTv.setText(getResources().getString(R.string.check_in_time)+stayRoomInfo.getNumber()+getResources().getString(R.string.day));
                    Glide.with(StayRoomActivity.this).load(R.mipmap.air_conditioner_gone).into(binding.stayRoomAirIv);
                    Glide.with(StayRoomActivity.this).load(R.mipmap.evaluate_gone).into(binding.stayHomeEvaluateIv);
                    Glide.with(StayRoomActivity.this).load(R.mipmap.customer_service_gone).into(binding.stayRoomCustomerserviceIv);
                }else if(roomType.equals("正在住")&&roomUsers.equals("房主")){
                    binding.leaveRoomTimeTv.setText(getResources().getString(R.string.leave_room_time)+stayRoomInfo.getNumber()+getResources().getString(R.string.day));
                }else if(roomType.equals("未到时间")&&roomUsers.equals("他人分享")){
                    binding.leaveRoomTimeTv.setText(getResources().getString(R.string.check_in_time)+stayRoomInfo.getNumber()+getResources().getString(R.string.day));
                    Glide.with(StayRoomActivity.this).load(R.mipmap.air_conditioner_gone).into(binding.stayRoomAirIv);
                    Glide.with(StayRoomActivity.this).load(R.mipmap.evaluate_gone).into(binding.stayHomeEvaluateIv);
                    Glide.with(StayRoomActivity.this).load(R.mipmap.customer_service_gone).into(binding.stayRoomCustomerserviceIv);
                    Glide.with(StayRoomActivity.this).load(R.mipmap.share_gone).into(binding.stayRoomShareIv);
                    Glide.with(StayRoomActivity.this).load(R.mipmap.check_out_gone).into(binding.stayRoomCheckOutIv);
                }else if(roomType.equals("正在住")&&roomUsers.equals("他人分享")){
                    binding.leaveRoomTimeTv.setText(getResources().getString(R.string.leave_room_time)+stayRoomInfo.getNumber()+getResources().getString(R.string.day));
                    Glide.with(StayRoomActivity.this).load(R.mipmap.share_gone).into(binding.stayRoomShareIv);
                    Glide.with(StayRoomActivity.this).load(R.mipmap.check_out_gone).into(binding.stayRoomCheckOutIv);
                }
            }

            @Override
            public void onError(String text) {
                // Only this exact error text shows the no-network panel; any other text shows the
                // no-data panel.
                if(text.equals("网络异常")){
                    binding.noNetworkRl.setVisibility(View.VISIBLE);
                }else {
                    binding.noDataRl.setVisibility(View.VISIBLE);
                }
            }
        },String.valueOf(orderId));
        Log.d("stayRoom", "getview: "+stayRoom.getPhone());

    }

    @Override
    public void setview() {
        binding.stayRoomTitle.allTextname.setText(R.string.stay_room);
    }

    /**
     * The refresh works by closing this screen and starting a new instance for the same order,
     * which reloads everything in setLayout and getview.
     */
    public void onClickRefresh(View view){
        // The new instance gets the order id under the same "OrderId" key that setLayout reads.
        finish();
        Bundle b=new Bundle();
        b.putInt("OrderId",orderId);
        startActivity(StayRoomActivity.class, 0, 0, b);
    }
    public void returnBack(View view){
        finish();
    }
    public void stayRoomMean(View view){
        Intent intent=new Intent(this, RoomDetailsActivity.class);
        // Sends -1 if the room info has not arrived yet.
        intent.putExtra("RoomId",roomId);
        startActivity(intent);
    }
    public void openDoor(View view){
        // With both permissions held the scanner opens at once; otherwise the request is made and
        // the flow continues in the permission callbacks.
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(this, CaptureActivity2.class);
            intent.putExtra("use_defualt_isbn_activity", true);
            startActivityForResult(intent, SCAN_REQUEST_CODE);
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要摄像头权限", RC_CAMERA_AND_STORAGE, perms);
        }
    }
    public void shareMan(View view){
        // A null type counts as shared, so nothing happens until the info has loaded; shared users
        // are blocked and any other type opens the share screen with the order id and room name.
        switch (roomUsers==null?roomShare:roomUsers){
            case roomShare:

                break;
            default:
                Intent intent=new Intent(this, ShareAcitvity.class);
                intent.putExtra("OrderId",orderId);
                intent.putExtra("RoomName",roomName);
                startActivity(intent);
                break;
        }

    }
    public void airConditioner(View view){
        // A null status counts as not started, so the air-conditioner screen opens only after the
        // info loads and the stay has begun; note the extra key here is lower-case "orderId".
        switch (roomType==null?roomNope:roomType){
            case roomNope:
                break;
            default:
                Bundle bundle=new Bundle();
                bundle.putInt("orderId",orderId);
                startActivity(AirConditionerActivity.class, 0, 0, bundle);
                break;
        }

    }
    public void customerService(View view){
        // Same gate as airConditioner: blocked while the status is null or roomNope.
        switch (roomType==null?roomNope:roomType){
            case roomNope:
                break;
            default:
                Bundle bundle=new Bundle();
                bundle.putInt("OrderId",orderId);
                startActivity(WorkActivity.class, 0, 0, bundle);
                break;
        }

    }
    public void goHome(View view){
        Intent intent=new Intent(this, NavigationMapActivity.class);
        // Both coordinates are 0.0 until the room info has been loaded.
        intent.putExtra("latitude",Lat);
        intent.putExtra("longitude",Long);
        startActivity(intent);
    }
    public void evaluate(View view){
        // Evaluation is likewise blocked while the status is null or roomNope.
        switch (roomType==null?roomNope:roomType){
            case roomNope:
                break;
            default:
                Intent intent=new Intent(this,EditRoomEvaluateActivity.class);
                intent.putExtra("OrderId",orderId);
                startActivity(intent);
                break;
        }

    }
    public void checkOut(View view){
        // Only non-shared users can reach check-out; the "pager" extra is 1 for a stay not yet
        // started and 2 otherwise.
        switch (roomUsers==null?roomShare:roomUsers){
            case roomShare:
                break;
            default:
                Intent intent=new Intent(this, CheckOutActivity.class);
                if(roomType.equals(roomNope)){
                    intent.putExtra("pager",1);
                }else {
                    intent.putExtra("pager",2);
                }

                intent.putExtra("OrderId",orderId);
                // Started for a result so onActivityResult can close this screen when check-out
                // reports page "1".
                startActivityForResult(intent,273);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == SCAN_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("CaptureIsbn");
                // 二维码内容中 "roomId=" 之后的部分为房间号
                int markIndex = content.indexOf("roomId=");
                if (markIndex < 0) {
                    return;
                }
                String roomID = content.substring(markIndex+7);
                Log.d("roomIdForroomCode", "onActivityResult: "+roomID);
                // The scanned room id and this order id are serialized with Gson and sent as the
                // open-door request body.
                OpenDoorInfo openDoorInfo=new OpenDoorInfo(roomID,orderId);
                Gson gson=new Gson();
                String openDoorData=gson.toJson(openDoorInfo);
                openDoorModel.getOpenDoorInfo(new OnOpenDoorWorkListener() {
                    @Override
                    public void onSuccess(OpenDoorValueInfo Value) {
                        Log.d("opendoorvalue", "onSuccess: "+Value.getMessage());
                        // The server message is toasted either way; on a successful open by an
                        // unregistered user the registration notice is shown as well, with judege
                        // set so its confirm button only closes it.
                        if (Value.getSuccess()){
                            Toast.makeText(StayRoomActivity.this,Value.getMessage(),Toast.LENGTH_LONG).show();
                            if(!Value.getRegister()){
                                judege=true;
                                setRegister();
                            }
                        }else {
                            Toast.makeText(StayRoomActivity.this,Value.getMessage(),Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onError(String text) {

                    }
                },openDoorData);

            }

        }
        // Check-out result: this screen closes only when the returned "CheckOutPager" is "1".
        if (requestCode == 273&&data!=null) {
            String pager=data.getStringExtra("CheckOutPager");
            if(pager.equals("1")){
                finish();
            }
        }
    }

    /**
     * Builds a fresh notice popup from item_judge, hiding the cancel and side confirm buttons and
     * showing only the centered one. Assigning mCustomPopWindow means cancelNope and confirmUp act
     * on this popup. It is anchored under the remarks field, shifted right by x1 and up by y60
     * through the negative y offset.
     */
    public void setRegister(){
        int xOff = (int) this.getResources().getDimension(R.dimen.x1);
        int yOff =(int) this.getResources().getDimension(R.dimen.y60);
        View contentView= LayoutInflater.from(this).inflate(R.layout.item_judge,null);
        TextView textView=contentView.findViewById(R.id.item_judge_tv);
        textView.setText("请您前去前台进行实名认证，谢谢。");
        Button cancle=contentView.findViewById(R.id.cancelnope_bt);
        cancle.setVisibility(View.GONE);
        Button confirm=contentView.findViewById(R.id.buttonconfirm_btn);
        confirm.setVisibility(View.GONE);
        Button confirmcenter=contentView.findViewById(R.id.buttonconfirm_btn_center);
        confirmcenter.setVisibility(View.VISIBLE);

                //处理弹出显示内容、点击事件等逻辑
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .enableBackgroundDark(true)//弹出的窗口的背景是否变暗
                        .setBgDarkAlpha(0.7f)//控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                Log.e("TAG","onDismiss");
                            }
                        })
                        .create()
                    .showAsDropDown(binding.stayRoomRemarksEt,xOff,-yOff);
    }
    public void onSubmit(View view){
        // Only the owner can edit remarks; judege is reset so confirmUp uploads, and the editor is
        // preloaded with the remarks from the last load.
        if(roomUser.equals(roomUsers)){
            judege=false;
            editText.setText(remarks);
            int xOff = (int) this.getResources().getDimension(R.dimen.x1);
            int yOff =(int) this.getResources().getDimension(R.dimen.y60);

            //处理弹出显示内容、点击事件等逻辑
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .enableBackgroundDark(true)//弹出的窗口的背景是否变暗
                    .setBgDarkAlpha(0.7f)//控制亮度
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Log.e("TAG","onDismiss");
                        }
                    })
                    .create()
                    .showAsDropDown(binding.stayRoomRemarksEt,xOff,-yOff);
        }else if(roomShare.equals(roomUsers)){

        }

    }
    public void onClick(View view){
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions reports whichever permissions were granted, so both are checked again
        // before the scanner opens.
        if (!EasyPermissions.hasPermissions(this, this.perms)) {
            return;
        }
        Intent intent = new Intent(this, CaptureActivity2.class);
        intent.putExtra("use_defualt_isbn_activity", true);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //引导用户至设置页手动授权
         final Uri packageURI = Uri.parse("package:" + getPackageName());
         Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.startActivity(intent);
        Toast.makeText(this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void cancelNope(View view){
        // Dismisses whichever popup was created last, the remark editor or the registration
        // notice.
        mCustomPopWindow.dissmiss();
    }
    public void confirmUp(View view){
        // For the registration notice confirm only closes the popup; otherwise the edited remarks
        // are uploaded.
        if(judege){
            mCustomPopWindow.dissmiss();
        }else {
            Log.d("confirmup", "confirmUp: "+editText.getText().toString());
            // The order id and the current editor text are serialized with Gson as the remark
            // upload body.
            RemarkInfo remarkInfo=new RemarkInfo(orderId,editText.getText().toString());
            Gson gson=new Gson();
            String jasonData=gson.toJson(remarkInfo);
            remarkModel.getRemarkInfo(new OnRemarkWorkListener() {
                @Override
                public void onSuccess(Boolean value) {
                    // On success getview reloads the info so the remarks field and the cached
                    // remarks reflect the upload, then the popup closes; a false result keeps the
                    // popup open for a retry.
                    if(value){
                        getview();
                        mCustomPopWindow.dissmiss();
                    }else {
                        Toast.makeText(StayRoomActivity.this, "上传失败，请重新尝试", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(String text) {

                }
            },jasonData);
        }
    }
}
