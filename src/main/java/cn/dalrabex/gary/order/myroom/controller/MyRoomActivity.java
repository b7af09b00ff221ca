/*
 * Lists room entries with pull-to-refresh and lets the user scan a QR code from the title bar.
 * setLayout builds the data binding, the three models and the PhoneTools helper. setview wires the
 * adapter to messageBeanList, the one list that getList later empties and refills. A scan result
 * goes either to ScanModel or, when it carries a roomId parameter, to OpenDoorModel as JSON; the
 * reply can show the real-name popup from setRegister or open WhereFreeActivity. Item taps choose
 * PayOrderActivity, RoomDetailsActivity or StayRoomActivity from the entry's Type.
 */
package cn.dalrabex.gary.order.myroom.controller;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityMyroomListBinding;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.order.myroom.adapter.MyRoomAdapter;
import cn.dalrabex.gary.order.myroom.bean.MyRoom;
import cn.dalrabex.gary.order.myroom.model.MyRoomListOneModelImpl;
import cn.dalrabex.gary.order.myroom.model.MyRoomModel;
import cn.dalrabex.gary.order.myroom.model.OnResponseListener;
import cn.dalrabex.gary.order.myroom.model.scanmodel.OnScanListener;
import cn.dalrabex.gary.order.myroom.model.scanmodel.ScanModel;
import cn.dalrabex.gary.order.myroom.model.scanmodel.ScanModelImpl;
import cn.dalrabex.gary.order.myroom.opendoormodel.OnOpenDoorListener;
import cn.dalrabex.gary.order.myroom.opendoormodel.OpenDoorModel;
import cn.dalrabex.gary.order.myroom.opendoormodel.OpenDoorModelImpl;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.payorder.PayOrderActivity;
import cn.dalrabex.gary.stayroom.StayRoomActivity;
import cn.dalrabex.gary.stayroom.opendoormodel.bean.OpenDoorInfo;
import cn.dalrabex.gary.stayroom.opendoormodel.bean.OpenDoorValueInfo;
import cn.dalrabex.gary.tools.CustomPopWindow;
import cn.dalrabex.gary.tools.PhoneTools;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

import com.google.gson.Gson;
import com.google.zxing.client.android.CaptureActivity2;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MyRoomActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MyRoomAdapter.OnItemClickListener, SwipeRecyclerView.OnLoadListener {
    /**
     * Created in setLayout; every view access goes through it, so the other methods depend on
     * setLayout having run first.
     */
    ActivityMyroomListBinding binding;
    private CustomPopWindow mCustomPopWindow;
    MyOkHttpClient myOkHttpClient;
    /**
     * Request code shared by allEdit, onPermissionsGranted and onActivityResult; all three must
     * use the same value or scan results are dropped.
     */
    private static final int SCAN_REQUEST_CODE = 100;
    MyRoomAdapter myRoomAdapter;
    private MyRoomModel myRoomModel = null;
    private OpenDoorModel openDoorModel = null;
    /**
     * Kept as a field so the open-door callback can read it; the callback reads whatever value it
     * holds when it runs, so a newer scan before the reply would have replaced it.
     */
    String roomID;

    /**
     * 扫描和读写内存所需的权限
     */
    String[] perms = {Manifest.permission.CAMERA
            , Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Passed to EasyPermissions.requestPermissions; the callbacks below do not check it.
     */
    private final int RC_CAMERA_AND_STORAGE = 0x01;
    private int REQUEST_CODE_SCAN = 111;
    private ScanModel scanModel = null;

    @Override
    public void setLayout() {
        this.getWindow().setBackgroundDrawable(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myroom_list);
        binding.myTitle.allTextname.setText(R.string.myroom);
        myOkHttpClient = new MyOkHttpClient(this);
        myRoomModel = new MyRoomListOneModelImpl(this);
        scanModel = new ScanModelImpl(this);
        openDoorModel = new OpenDoorModelImpl(this);
        Log.d("sharedheard", "setLayout: " + SharedPrefUtility.getParam(this, "isLogin", false));
        // onActivityResult calls isOpenDoor on this, so it must be set before any scan result
        // arrives.
        tools = new PhoneTools();
    }

    /**
     * Loads the list through the model with 0 as the second argument and replaces the contents
     * wholesale on success; onError does nothing, so a failed load leaves the previous entries on
     * screen.
     */
    public void getList() {

        myRoomModel.getMyRoomList(new OnResponseListener() {
            @Override
            public void onSuccess(List<MyRoom.MessageBean> myRoom) {
                // Clearing and refilling keeps the same list object the adapter received in
                // setview; assigning a new list would leave the adapter showing the old one.
                messageBeanList.clear();
                messageBeanList.addAll(myRoom);
                myRoomAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String text) {

            }
        }, 0);
    }

    @Override
    public void getview() {
        binding.myTitle.allEdit.setBackground(getResources().getDrawable(R.mipmap.scanning));
        binding.myTitle.allEdit.setText("扫码");
    }

    @Override
    public void setview() {
        binding.myroomListRv.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.myroomListRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // setview must run before any getList reply, because that callback calls
        // notifyDataSetChanged on this adapter.
        myRoomAdapter = new MyRoomAdapter(this, messageBeanList);
        binding.myroomListRv.setAdapter(myRoomAdapter);
        myRoomAdapter.setOnItemClickListener(this);
        binding.myroomListRv.setOnLoadListener(this);
        binding.myroomListRv.setRefreshing(true);
    }

    public void onClick(View view) {

    }

    /**
     * Scanner entry point. With both camera and storage permissions already held, it starts
     * CaptureActivity2 for a result; otherwise EasyPermissions asks for them with the given
     * rationale, and onPermissionsGranted or onPermissionsDenied continue from there.
     */
    public void allEdit(View view) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(this, CaptureActivity2.class);
            // The same extra key, with the same spelling, is used in onPermissionsGranted and in
            // WhereFreeActivity; keep all of them identical.
            intent.putExtra("use_defualt_isbn_activity", true);
            startActivityForResult(intent, SCAN_REQUEST_CODE);

        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要摄像头权限", RC_CAMERA_AND_STORAGE, perms);
        }
    }

    /**
     * Shows the real-name verification notice as a popup anchored below myroomTv. Only the centre
     * button of the item_judge layout is left visible. The popup is kept in mCustomPopWindow so
     * that cancelNope and confirmUp can dismiss it.
     */
    public void setRegister() {

        int xOff = (int) getResources().getDimension(R.dimen.x60);
        int yOff = (int) getResources().getDimension(R.dimen.y60);
        final View arrowView;
        arrowView = LayoutInflater.from(this).inflate(R.layout.item_judge, null);
        TextView tv = (TextView) arrowView.findViewById(R.id.item_judge_tv);
        tv.setText("请您前去前台进行实名认证，谢谢。");
        Button cancelNopeBt = (Button) arrowView.findViewById(R.id.cancelnope_bt);
        cancelNopeBt.setVisibility(View.GONE);
        Button buttonUpBtnRight = (Button) arrowView.findViewById(R.id.buttonconfirm_btn);
        buttonUpBtnRight.setVisibility(View.GONE);
        Button buttonUpBtnCenter = (Button) arrowView.findViewById(R.id.buttonconfirm_btn_center);
        buttonUpBtnCenter.setVisibility(View.VISIBLE);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(arrowView) //显示的布局
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(binding.myroomTv, xOff, -yOff);

    }

    public void returnBack(View view) {
        finish();
    }

    /**
     * Reloads by finishing this instance and starting a new one through BaseActivity's helper,
     * instead of calling getList in place.
     */
    public void onClickRefresh(View view) {
        finish();
        startActivity(MyRoomActivity.class, 0, 0);
    }

    PhoneTools tools;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results are handled; the 0x1111 result from WhereFreeActivity falls through
        // and is ignored.
        if (requestCode == SCAN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("CaptureIsbn");
                    Log.d("contenttext", "onActivityResult: " + content);
                    // isOpenDoor decides the route: accepted codes go to ScanModel as raw text,
                    // and the rest are parsed for a roomId parameter.
                    if (tools.isOpenDoor(content)) {
                        // A true status shows submitted_on; a false status or an error shows
                        // submitted_off.
                        scanModel.getScanInfo(new OnScanListener() {
                            @Override
                            public void onSuccess(boolean status) {
                                if (status) {
                                    Toast.makeText(MyRoomActivity.this, R.string.submitted_on, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(MyRoomActivity.this, R.string.submitted_off, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(String text) {
                                Toast.makeText(MyRoomActivity.this, R.string.submitted_off, Toast.LENGTH_SHORT).show();
                            }
                        }, content);

                    } else {
                        // Keeps everything after the first "roomId=". For example, "a?roomId=42"
                        // gives "42". If the marker is absent, the scan result is ignored.
                        int markerIndex = content.indexOf("roomId=");
                        if (markerIndex < 0) {
                            return;
                        }
                        // 7 is the length of "roomId=", so the substring starts right after the
                        // marker.
                        roomID = content.substring(markerIndex + 7);
                        Log.d("roomIdForroomCode", "onActivityResult: " + roomID);
                        // The room id is wrapped in OpenDoorInfo and serialised with Gson, so the
                        // model receives a JSON string rather than the bean.
                        final OpenDoorInfo openDoorInfo = new OpenDoorInfo(roomID);
                        Gson gson = new Gson();
                        String openDoorData = gson.toJson(openDoorInfo);
                        openDoorModel.getOpenDoorInfo(new OnOpenDoorListener() {
                            @Override
                            public void onSuccess(OpenDoorValueInfo value) {
                                Log.d("opendoorvalue", "onSuccess: " + value.getMessage());
                                // On success the server message is shown, and when getRegister is
                                // false the popup from setRegister asks for real-name
                                // verification.
                                if (value.getSuccess()) {
                                    Toast.makeText(MyRoomActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                                    if (!value.getRegister()) {
                                        setRegister();
                                    }
                                } else {
                                    // Compared by exact text: only this message opens
                                    // WhereFreeActivity with the scanned id, and every other
                                    // failure message is shown as a toast.
                                    if (!value.getMessage().equals("此房间暂无订单")) {
                                        Toast.makeText(MyRoomActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                                    } else {
                                        // 此房间暂无订单时，跳转至推荐房间页
                                        Intent intent = new Intent(MyRoomActivity.this, WhereFreeActivity.class);
                                        intent.putExtra("roomId", roomID);
                                        startActivityForResult(intent, 0x1111);
                                    }
                                }

                            }

                            @Override
                            public void onError(String text) {

                            }
                        }, openDoorData);
                    }


                }
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Starts the scanner for any requestCode once EasyPermissions reports a grant.
        Intent intent = new Intent(this, CaptureActivity2.class);
        intent.putExtra("use_defualt_isbn_activity", true);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Opens this app's system settings page so the user can grant the permissions by hand,
        // then explains with a toast; NEW_TASK is added to the settings intent.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Toast.makeText(this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRefresh() {
        // Waits 1000 ms on the calling thread's looper, then calls getList and stops the refresh
        // indicator right after getList returns, not from inside the OnResponseListener.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getList();
                binding.myroomListRv.complete();
            }
        }, 1000);
    }
    /**
     * page and sumPage drive onLoadMore. Both start at 0, and 0 < 0 is false, so with these values
     * a load-more request shows the "--到底了--" footer.
     */
    int page = 0;
    int sumPage;
    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page < sumPage) {
                    binding.myroomListRv.stopLoadingMore();
                } else {
                    binding.myroomListRv.onNoMore("--到底了--");
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Routes by the entry's Type text: "待付款" opens payment with the order id, "已列入备选" opens
        // room details with the room id, and any other value opens the stay screen with the order
        // id in a Bundle.
        if (messageBeanList.get(pos).getType().equals("待付款")) {
            int orderId = messageBeanList.get(pos).getOrderId();
            Intent intent = new Intent(MyRoomActivity.this, PayOrderActivity.class);
            //传入订单ID，借此获取数据
            intent.putExtra("order_id", "" + orderId);
            startActivity(intent);
        } else if (messageBeanList.get(pos).getType().equals("已列入备选")) {
            Intent intent = new Intent(MyRoomActivity.this, RoomDetailsActivity.class);
            intent.putExtra("RoomId", messageBeanList.get(pos).getRoomId());
            startActivity(intent);
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putInt("OrderId", messageBeanList.get(pos).getOrderId());
            Log.d("OrderIdmyroom", "onMyRoomClick: " + messageBeanList.get(pos).getOrderId());
            startActivity(StayRoomActivity.class, 0, 0, mBundle);
        }
    }

    /**
     * Both buttons dismiss the popup built by setRegister, so they assume setRegister has already
     * run.
     */
    public void cancelNope(View view) {
        mCustomPopWindow.dissmiss();
    }

    public void confirmUp(View view) {
        mCustomPopWindow.dissmiss();
    }

    /**
     * The one list shared with MyRoomAdapter; getList refills it in place and onItemClick reads it
     * by position.
     */
    List<MyRoom.MessageBean> messageBeanList = new ArrayList<>();
    List<MyRoom.MessageBean> addMessageList = new ArrayList<>();
}
