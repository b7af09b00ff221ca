/*
 * Shows the user's room list and turns a scanned QR code into either a door-open request or a code
 * submission to the server. setLayout creates the data binding and the HTTP request objects, and
 * setview and getview then use that binding, so setLayout must run first. The list lives in
 * messageBeanList, which the adapter is built with; getList refills that same list after a
 * refresh. The title scan button goes through a permission check and a real-name check before the
 * scanner opens, and onActivityResult sends the result to openDoor or scanOther. The roomID field
 * carries the scanned room from onActivityResult to the later WhereFreeActivity hand-off inside
 * openDoor.
 */
package cn.dalrabex.gary.order.myroom;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import cn.dalrabex.gary.bean.MsgInfo;
import cn.dalrabex.gary.bean.RequestInfo;
import cn.dalrabex.gary.bean.opendoor.OpenDoorInfo;
import cn.dalrabex.gary.bean.opendoor.OpenDoorValueInfo;
import cn.dalrabex.gary.bean.order.MyRoomInfo;
import cn.dalrabex.gary.bean.order.sweepcode.SweepCodeInfo;
import cn.dalrabex.gary.databinding.ActivityMyroomListBinding;
import cn.dalrabex.gary.my.realname.RealNameActivity;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PostHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.PutHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.myroom.adapter.MyRoomAdapter;
import cn.dalrabex.gary.order.roomdetails.RoomDetailsActivity;
import cn.dalrabex.gary.order.wherefree.WhereFreeActivity;
import cn.dalrabex.gary.payorder.PayOrderActivity;
import cn.dalrabex.gary.stayroom.StayRoomActivity;
import cn.dalrabex.gary.tools.CustomPopWindow;
import cn.dalrabex.gary.tools.PhoneTools;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;
import cn.dalrabex.gary.view.scanner.ScannerActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MyRoomActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MyRoomAdapter.OnItemClickListener, SwipeRecyclerView.OnLoadListener {
    //这个类方法中是我的房间界面的实现的一些主要的方法
    ActivityMyroomListBinding binding;//自动生成的databinding里面的内容包括布局中的对应的有databinding
    /**
     * One request object per server call, all created in setLayout; the GET, POST or PUT
     * implementation chosen here sets the HTTP method each call uses.
     */
    HttpWorkModel getMyRoomModel, postOpenDoorModel, postScanModel, putSweepCodeModel, getAuthenticationModel;//网络请求的方法
    MyRoomAdapter myRoomAdapter;//自己定义的适配器。用作显示我的房间的数据
    Gson gson = new Gson();
    PhoneTools tools;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Both permissions must be granted before the scan flow continues; allEdit checks them
     * together.
     */
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};//摄像头的动态权限的声明
    /**
     * Used both as the request code for the scanner and as the result code that the scanner must
     * return; onActivityResult ignores any other result code, including RESULT_OK.
     */
    private static final int SCAN_REQUEST_CODE = 100;//扫码的请求值
    private final int RC_CAMERA_AND_STORAGE = 1; //摄像头权限的请求
    /**
     * getList clears and refills this list object and does not reassign it, and the adapter was
     * constructed with it in setview.
     */
    List<MyRoomInfo.ValueBean> messageBeanList = new ArrayList<>();//解析的数据后对应的实体的数据
    int page = 0;
    int sumPage;//总共的页数
    /**
     * Set in onActivityResult before openDoor runs, and read back in openDoor's callback when the
     * user has no access to the room.
     */
    String roomID;//扫描钥匙返回来的房间的房间号

    @Override
    public void setLayout() {//设置布局
        // Clearing the window background removes a layer that the activity layout already covers.
        getWindow().setBackgroundDrawable(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myroom_list);//自动生成的方法
        binding.myTitle.allTextname.setText(R.string.myroom);//显示title的内容，
        getMyRoomModel = new GetHttpModelImpl(this);//初始化一个网络请求的方法模板
        putSweepCodeModel = new PutHttpModelImpl(this);
        postOpenDoorModel = new PostHttpModelImpl(this);
        postOpenDoorModel = new PostHttpModelImpl(this);
        postScanModel = new PostHttpModelImpl(this);
        getAuthenticationModel = new GetHttpModelImpl(this);
        // Debug logging of the stored login flag, which reads as false when it has never been
        // saved.
        Log.d("sharedheard", "setLayout: " + SharedPrefUtility.getParam(this, "isLogin", false));
        tools = new PhoneTools();
    }

    /**
     * Called only from onRefresh in this class, so the list is loaded only through a
     * pull-to-refresh.
     */
    public void getList() {//获取我的房间的列表
        getMyRoomModel.HttpWorkModelInfo(UrlTool.getGetMyRoomListPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String info) {
                // The response must parse as a MyRoomInfo whose status flag marks success; any
                // other outcome shows the empty-state layout.
                MyRoomInfo json = gson.fromJson(info, MyRoomInfo.class);//MyRoomInfo为实体类，json

                if (json.isStatus()) {//网络请求成功的标识
                    if (json.getValue() != null) {//请求后的数据不为空
                        // Clearing before adding replaces the list instead of appending to it, so
                        // a repeated refresh does not duplicate rooms.
                        messageBeanList.clear();//先清空原始数据
                        messageBeanList.addAll(json.getValue());//将请求后返回的数据重新赋值
                        myRoomAdapter.notifyDataSetChanged();//重新刷新数据
                        binding.noDataRl.setVisibility(View.GONE);
                    } else {
                        binding.noDataRl.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.noDataRl.setVisibility(View.VISIBLE);
                    return;
                }
            }


            @Override
            public void onError(String error) {
                binding.noDataRl.setVisibility(View.VISIBLE);
            }
        }, "");
    }

    @Override
    public void getview() {
        // Reuses the title bar's edit and share views as the scan and invitation icons; their
        // click handlers are allEdit and shareImg.
        binding.myTitle.allEdit.setBackground(getResources().getDrawable(R.mipmap.scanning)); //扫码
        binding.myTitle.shareImg.setBackground(getResources().getDrawable(R.mipmap.invitation_code));//邀请
    }

    @Override
    public void setview() {
        binding.myroomListRv.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.colorPrimary));//刷新的颜色
        binding.myroomListRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));//显示数据的View控件
        // The adapter has to exist before setOnItemClickListener, and before getList calls
        // notifyDataSetChanged on it.
        myRoomAdapter = new MyRoomAdapter(MyRoomActivity.this, messageBeanList);//初始化适配器
        binding.myroomListRv.setAdapter(myRoomAdapter);//将适配器放到显示数据的View控件中
        myRoomAdapter.setOnItemClickListener(this);
        binding.myroomListRv.setOnLoadListener(this);//设置下拉刷新的方法
        binding.myroomListRv.setRefreshing(true);
    }

    /**
     * Click handler for the title scan icon; the permission check comes first because the scanner
     * needs the camera.
     */
    public void allEdit(View view) {
        if (EasyPermissions.hasPermissions(this, perms)) {  //判断当前有无此权限
            isAuthentication();
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要摄像头权限",
                    RC_CAMERA_AND_STORAGE, perms);
        }
    }

    //调取实名认证网络接口看用户是否进行了实名认证
    public void isAuthentication() {
        // The server answers whether the user is verified; this result decides between the scanner
        // and the real-name screen.
        getAuthenticationModel.HttpWorkModelInfo(UrlTool.getGetIsAuthenticationPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String info) {
                RequestInfo json = gson.fromJson(info, RequestInfo.class);

                if (json.isStatus()) {
                    // Only a successful status with a true value opens the scanner; a successful
                    // status with a false value sends the user to real-name verification.
                    if (json.isValue()) {
                        Intent intent = new Intent(MyRoomActivity.this, ScannerActivity.class);
                        startActivityForResult(intent, SCAN_REQUEST_CODE);//跳转到扫一扫，进行扫码开门
                    } else {
                        startActivity(RealNameActivity.class, 0, 0);//进行实名认证
                    }
                } else {
                    // A false status shows a failure message and does not open the scanner.
                    Toast.makeText(MyRoomActivity.this, "网络环境异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(MyRoomActivity.this, "网络环境异常", Toast.LENGTH_SHORT).show();
            }
        }, "");
    }

    /**
     * Popup shown after a successful door open when the server reports the user as not registered.
     */
    public void setRegister() {//没有做实名认证的弹框
        final int Offsetx = (int) getResources().getDimension(R.dimen.x60);
        final int Offsety = (int) getResources().getDimension(R.dimen.y60);
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_judge, null);
        //处理popWindow 显示内容
        TextView item_judge_tv = (TextView) contentView.findViewById(R.id.item_judge_tv);
        item_judge_tv.setText("请您前去前台进行实名认证，谢谢。");//内容
        Button cancelnope_bt = (Button) contentView.findViewById(R.id.cancelnope_bt);
        // Only the centred button stays visible, so the popup offers a single button and no
        // choice.
        cancelnope_bt.setVisibility(View.GONE);
        Button buttonconfirm_btn = (Button) contentView.findViewById(R.id.buttonconfirm_btn);
        buttonconfirm_btn.setVisibility(View.GONE);
        Button buttonconfirm_btn_center = (Button) contentView.findViewById(R.id.buttonconfirm_btn_center);
        buttonconfirm_btn_center.setVisibility(View.VISIBLE);
        // The popup is anchored below myroomTv, shifted right by the x60 dimension and by the
        // negated y60 dimension on the y axis.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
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
                .showAsDropDown(binding.myroomTv, Offsetx, -Offsety);//弹出框的首选位置
    }

    public void returnBack(View view) {
        finish();//返回
    }

    /**
     * Reloads the screen by finishing this instance and starting a new one, which runs setLayout
     * again from scratch.
     */
    public void onClickRefresh(View view) {
        finish();
        startActivity(MyRoomActivity.class, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 100; a cancelled scan, or one that returns another result code,
        // does nothing.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == SCAN_REQUEST_CODE) {//扫码的时候返回的请求码是100
            if (data != null) {
                String contenttext = data.getStringExtra("CaptureIsbn");//返回的二维码的内容
                Log.d("contenttext", "onActivityResult: " + contenttext);
                Log.d("contenttext", "onActivityResult: " + contenttext.indexOf("samewarm"));


                // Scanned content that contains the marker text is treated as a room code for
                // opening a door; any other content is sent to scanOther.
                if (contenttext.indexOf("samewarm") != -1) {//同享码——开门
                    // A marker code without a roomId parameter is dropped, so that substring never
                    // runs on a missing index.
                    if (contenttext.indexOf("roomId=") == -1) {
                        return;
                    }
                    // Takes everything after the 7-character key "roomId=", so "...roomId=305"
                    // yields "305", and any text after the id is kept as well.
                    roomID = contenttext.substring(contenttext.indexOf("roomId=") + 7);//根据我们定义的内容截取房间号
                    Log.d("roomIdForroomCode", "onActivityResult: " + roomID);
                    OpenDoorInfo openDoorInfo = new OpenDoorInfo(roomID);
                    // The request body is the JSON form of OpenDoorInfo built from the scanned
                    // room id.
                    String json = gson.toJson(openDoorInfo);
                    openDoor(json);
                } else {//邀请码——实名认证
                    Log.d("contenttext", "onActivityResult: " + contenttext);
                    // The raw scanned text is posted unchanged as the request body.
                    scanOther(contenttext);
                }
            }
        }
    }

    //请求服务器邀请码
    public void scanOther(String contectText) {
        Log.d("room", "scanOther: " + contectText);
        // The success toast shows the message returned by the server; a false status shows a
        // generic retry message.
        postScanModel.HttpWorkModelInfo(UrlTool.getPostScanRoomPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String info) {
                MsgInfo json = gson.fromJson(info, MsgInfo.class);
                if (json.isStatus()) {
                    Toast.makeText(MyRoomActivity.this, json.getValue().getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MyRoomActivity.this, "扫码失败，请重新尝试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(MyRoomActivity.this, "网络环境异常", Toast.LENGTH_SHORT).show();
            }
        }, contectText);
    }

    //请求服务器进行开门
    public void openDoor(String canshu) {
        // canshu is the JSON body built in onActivityResult; the callback depends on roomID still
        // holding the room scanned just before.
        postOpenDoorModel.HttpWorkModelInfo(UrlTool.getPostSenOpenDoorPath(), new OnHttpListener() {

            @Override
            public void onSuccess(String info) {
                OpenDoorValueInfo json = gson.fromJson(info, OpenDoorValueInfo.class);
                if (json.isStatus()) {
                    Log.d("opendoorvalue", "onSuccess: " + json.getValue().getMessage());
                    if (json.getValue().isSuccess()) {//开门成功
                        Toast.makeText(MyRoomActivity.this, json.getValue().getMessage(), Toast.LENGTH_LONG).show();

                        // After a successful open, a user the server reports as unregistered is
                        // also shown the real-name popup from setRegister.
                        if (!json.getValue().isIsRegister()) {
                            setRegister();
                        }
                    } else {//开门失败，暂无权限开门（）
                        // Every failure toasts the server message; only a message equal to this
                        // exact literal also opens WhereFreeActivity for the scanned room.
                        if (!json.getValue().getMessage().equals("抱歉，您没有权限开此房间")) {
                            Toast.makeText(MyRoomActivity.this, json.getValue().getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(MyRoomActivity.this, json.getValue().getMessage(), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(MyRoomActivity.this, WhereFreeActivity.class);
                            intent.putExtra("roomId", roomID);
                            // The request code is only passed through; this class's
                            // onActivityResult acts on the scanner code alone.
                            startActivityForResult(intent, 0x1111);
                        }
                    }
                } else {
                    Toast.makeText(MyRoomActivity.this, "网络环境异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(MyRoomActivity.this, "网络环境异常", Toast.LENGTH_SHORT).show();
            }
        }, canshu);
    }

    //处理同享码
    public void sweepCodeMean(String content) {
        putSweepCodeModel.HttpWorkModelInfo(UrlTool.getPutSweepCodePath(), new OnHttpListener() {
            @Override
            public void onSuccess(String info) {
                SweepCodeInfo json = gson.fromJson(info, SweepCodeInfo.class);
                if (json.isStatus()) {
                    Toast.makeText(MyRoomActivity.this, json.getValue().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyRoomActivity.this, "扫码失败，请重新尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            @Override
            public void onError(String error) {
            }
        }, content);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // This path runs the same real-name check that allEdit runs when permissions are already
        // held.
        isAuthentication();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permission denial opens this app's system settings page so the user can grant access by
        // hand.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Toast.makeText(this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRefresh() {
        // The 1-second delay runs on a Handler for the calling thread; complete() runs right after
        // getList is called, in the same step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getList();//获取我的房间
                binding.myroomListRv.complete();
            }
        }, 1000);// 延迟1秒再刷新列表
    }

    //当RecyclerView滑动到底部的时候的回调方法
    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With page and sumPage both at 0, the test fails and the end-of-list text is
                // shown.
                if (page < sumPage) {//当前页数小于总页数时停止加载更多，否则提示没有更多
                    binding.myroomListRv.stopLoadingMore();
                } else {
                    binding.myroomListRv.onNoMore("--到底了--");
                }
            }
        }, 1000);// 延迟1秒再刷新列表
    }

    //item的点击监听事件
    @Override
    public void onItemClick(View view, int position) {
        // Routes on the item's status text: pending payment goes to payment, shortlisted goes to
        // room details, and every other status goes to the order stay screen.
        if (messageBeanList.get(position).getType().equals("待付款")) {//待付款的订单状态，跳转到确认付款界面
            int orderId = messageBeanList.get(position).getOrderId();
            Intent intent = new Intent(MyRoomActivity.this, PayOrderActivity.class);
            // The order id is sent as a String extra here, so an id of 42 arrives as "42", while
            // the third branch puts it in a Bundle as an int.
            intent.putExtra("order_id", orderId + "");
            startActivity(intent);

        } else if (messageBeanList.get(position).getType().equals("已列入备选")) {//占房的列表，跳转到占房的详情界面
            Intent intent = new Intent(this, RoomDetailsActivity.class);
            intent.putExtra("RoomId", messageBeanList.get(position).getRoomId());
            startActivity(intent);
        } else {//跳转到订单的详情的界面
            Bundle bundle = new Bundle();
            bundle.putInt("OrderId", messageBeanList.get(position).getOrderId());
            Log.d("OrderIdmyroom", "onMyRoomClick: " + messageBeanList.get(position).getOrderId());
            startActivity(StayRoomActivity.class, 0, 0, bundle);
        }
    }

    public void cancelNope(View view) {
        // mCustomPopWindow is assigned only in setRegister, so this dismiss relies on that popup
        // having been shown.
        mCustomPopWindow.dissmiss();//关闭许可的弹框
    }

    public void confirmUp(View view) {
        // Dismisses the same popup created by setRegister.
        mCustomPopWindow.dissmiss();
    }

    public void shareImg(View view) {

    }

    public void onClick(View view) {
    }
}
