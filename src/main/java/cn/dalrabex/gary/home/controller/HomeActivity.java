/*
 * Runs the home screen: a map of rooms that can switch to a list of the same rooms, a version
 * check, and a WebSocket that pushes chat messages. Views are looked up in setLayout and onCreate,
 * getview opens the socket for a logged-in user, and setview asks the server for the current
 * version. onClick and onActivityResult move between this screen and the city picker and the
 * nearby-room picker. The map's state lives in HomeMapControl, and the list reads its rooms from
 * that controller or from the application object. shownList holds whichever rooms the list is
 * showing, so a tapped row opens the right room.
 */
package cn.dalrabex.gary.home.controller;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.choiceroom.ChooseHouseActivity;
import cn.dalrabex.gary.home.adapter.HomeListAdapter;
import cn.dalrabex.gary.home.bean.RoomBean;
import cn.dalrabex.gary.login.LoginActivity;
import cn.dalrabex.gary.map.selectcity.CitySelectActivity;
import cn.dalrabex.gary.my.MyActivity;
import cn.dalrabex.gary.my.setting.model.OnVersionListener;
import cn.dalrabex.gary.my.setting.model.VersionModel;
import cn.dalrabex.gary.my.setting.model.VersionModelImpl;
import cn.dalrabex.gary.okhttp.HeaderInfo;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.myroom.controller.MyRoomActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.tools.CustomPopWindow;
import cn.dalrabex.gary.tools.NotificationUtils;
import cn.dalrabex.gary.tools.PhoneTools;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.tools.websocketUtils.WsManager;
import cn.dalrabex.gary.tools.websocketUtils.listener.WsStatusListener;

import com.amap.api.maps.MapView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class HomeActivity extends BaseActivity implements WsStatusListener, HomeListAdapter.OnItemClickListener {
    private final String TAG = "HomeActivity";
    /**
     * Created only by setWs, which runs only for a logged-in user, so it stays null for a guest.
     */
    private WsManager wsManager;
    private TextView edit;
    private Switch tbSwitch;
    private MapView mMapView;
    private ImageView allBack;
    private ImageView allBackHome;
    private TextView title;
    RecyclerView rl;
    private GaryApplication myApplication;
    private VersionModel versionModel = null;
    private ImageView version;
    /**
     * Holds the server's version string when it differs from the installed one; set in the setview
     * callback.
     */
    String versionUp;
    CustomPopWindow mCustomPopWindow;
    //主页地图控制器
    private HomeMapControl mapControl;
    HomeListAdapter adapter;
    List<RoomBean.ValueBean> shownList;   //列表模式当前显示的房源
    NotificationUtils notificationUtils;
    PhoneTools phoneTools;
    /**
     * Installed version name, read once in onCreate and compared with the server's answer in
     * setview.
     */
    String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById finds these views only after a content view is set, and setLayout is the
        // method that sets it.
        mMapView = (MapView) findViewById(R.id.map);
        allBack = (ImageView) findViewById(R.id.all_back);
        edit = (TextView) findViewById(R.id.all_edit);
        allBackHome = (ImageView) findViewById(R.id.all_back_home);
        allBack.setVisibility(View.GONE);
        edit.setText("列表模式");
        myApplication = (GaryApplication) getApplication();
        // MapView needs its own lifecycle calls; this one and those in onResume, onPause and
        // onDestroy keep the map in step with the activity.
        mMapView.onCreate(savedInstanceState);
        //初始化并设置地图控制器信息
        mapControl = new HomeMapControl(this, mMapView);
        // The controller writes the current city into this title, the same view onClick opens the
        // city picker from.
        mapControl.setTitleView(title);
        phoneTools = new PhoneTools();
        versionName = phoneTools.getVerName(this);
    }


    @Override
    public void setLayout() {
        // The title and the list are found here, right after setContentView, because the layout
        // exists only from this point.
        setContentView(R.layout.activity_home);
        title = (TextView) findViewById(R.id.all_textname);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_down);
        rl = (RecyclerView) findViewById(R.id.home_list_rl);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the arrow is given
        // its natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(null, null, drawable, null);
        title.setCompoundDrawablePadding(10);
        notificationUtils = new NotificationUtils(this);
    }

    @Override
    public void getview() {
        //登陆信息
        if ((boolean) SharedPrefUtility.getParam(HomeActivity.this, "isLogin", false)) {
            String headerDate = (String) SharedPrefUtility.getParam(HomeActivity.this, "loginData", "");
            Gson gson = new Gson();
            // The login data is stored as a JSON string, and its user id is appended to the
            // WebSocket path to form the URL, e.g. a path ending in "/ws/" with user id 42 gives
            // ".../ws/42".
            HeaderInfo headerInfo = gson.fromJson(headerDate, HeaderInfo.class);
            setWs(UrlTool.getWsPath() + headerInfo.getUserId());
        }
    }

    @Override
    public void setview() {
        version = (ImageView) findViewById(R.id.version_iv);
        versionModel = new VersionModelImpl(this);
        // The callback compares the server version with versionName. If they differ, the value is
        // kept in versionUp and the update icon stays visible; if they match, the icon is hidden.
        // Errors leave the icon as it is.
        versionModel.getVersionInfo(new OnVersionListener() {
            @Override
            public void onSuccess(String msg) {
                if (!versionName.equals(msg)) {
                    versionUp = msg;
                } else {
                    version.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Object msg) {

            }
        });
    }

    public void setWs(String wsUrl) {
        // The client pings every 15 seconds and retries failed connections, and needReconnect asks
        // WsManager to reconnect after a drop.
        wsManager = new WsManager.Builder(getBaseContext())
                .client(new OkHttpClient().newBuilder()
                        .pingInterval(15, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build())
                .needReconnect(true)
                .wsUrl(wsUrl)
                .build();
        // The listener is attached before startConnect so that onOpen and the first messages reach
        // this activity.
        wsManager.setWsStatusListener(this);
        wsManager.startConnect();
    }

    /**
     * 按键的监听，通过判断按键的ID号来进行相应的操作
     *
     * @param v 按钮
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // 城市选择界面
            case R.id.all_textname:
                Intent intent = new Intent(HomeActivity.this, CitySelectActivity.class);
                // The current city goes to the picker, and its answer comes back in
                // onActivityResult under request code 600.
                intent.putExtra("city", mapControl.getCurrentCity());
                startActivityForResult(intent, 600);
                break;
            // 定位
            case R.id.btn_location:
                mapControl.clickLocateBtn();
                break;
            // 周边房源列表模式界面
            case R.id.rl_choose_house:
                Intent intent1 = new Intent(HomeActivity.this, ChooseHouseActivity.class);
                // The map's centre is sent as latitude and longitude so the picker can search
                // around the point the user is looking at; its answer comes back under request
                // code 500.
                intent1.putExtra("latitude", mapControl.getMapCenter().latitude);
                intent1.putExtra("longitude", mapControl.getMapCenter().longitude);
                startActivityForResult(intent1, 500);
                break;
            // 我的界面
            case R.id.rl_my:
                startActivity(MyActivity.class, 0, 0);
                break;
            // 我的订单界面
            case R.id.rl_order:
                // Orders need a logged-in user, so a guest is sent to the login screen.
                if ((boolean) SharedPrefUtility.getParam(HomeActivity.this, "isLogin", false)) {
                    startActivity(MyRoomActivity.class, 0, 0);
                } else {
                    startActivity(LoginActivity.class, 0, 0);
                }
                break;
            case R.id.map:
                // A tap on the map hides the list.
                rl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 用于子窗口获取数据，以刷新列表模式界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // Each request code is paired with the result code its child activity sends on success
            // (500 with 5000, 600 with 6000). Any other result, such as a cancel, leaves the map
            // and list unchanged.
            case 500:
                if (5000 == resultCode) {
                    mapControl.processChooseHouseActivityReturnData(data);
                    // The list is rebuilt after the controller takes in the picked rooms, so it
                    // shows the new data.
                    homeList();
                }
                break;
            case 600:
                if (6000 == resultCode) {
                    mapControl.processCitySelectActivityReturnData(data);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still valid.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 检查APP权限
     */
    private void checkPermissionNew() {
        // Runtime permission dialogs exist only from API 23 on; older versions grant these at
        // install time.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
            permissonItems.add(new PermissionItem(Manifest.permission.CAMERA, "照相机", R.drawable.permission_ic_camera));
            permissonItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "定位", R.drawable.permission_ic_location));
            permissonItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储位置", R.drawable.permission_ic_storage));
            permissonItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "设备信息", R.drawable.permission_ic_phone));
            HiPermission.create(this)
                    .title("亲爱的上帝")
                    .permissions(permissonItems)
                    .msg("为了保护世界的核平，开启这些权限吧！\n你我一起拯救世界！")
                    .style(R.style.PermissionDefaultNormalStyle)
                    .animStyle(R.style.PermissionAnimModal)
                    .checkMutiPermission(new PermissionCallback() {
                        @Override
                        public void onClose() {
                            showToast("用户关闭权限申请");
                        }

                        @Override
                        public void onFinish() {
                            showToast("所有权限申请完成");
                        }

                        @Override
                        public void onDeny(String permission, int position) {
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                        }
                    });
        }
    }

    private void showToast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOpen(Response response) {
        Log.d(TAG, "onOpen: openwebsw");
    }

    @Override
    public void onMessage(String text) {
        // The connect greeting and empty frames are skipped. Every other text goes to EventBus
        // subscribers (the chat screens), is shown as a notification and is sent back unchanged.
        if (!text.equals("WebSocket Connected") && !text.equals("")) {
            // EventBus delivers the raw string to every registered String subscriber.
            EventBus.getDefault().post(text);
            notificationUtils.MessageInfo(text);
            wsManager.sendMessage(text);
            Log.d(TAG, "onMessage: " + text);
        }
    }

    @Override
    public void onMessage(ByteString bytes) {

    }

    @Override
    public void onReconnect() {

    }

    @Override
    public void onClosing(int code, String reason) {

    }

    @Override
    public void onClosed(int code, String reason) {

    }

    @Override
    public void onFailure(Throwable t, Response response) {

    }

    public void versionUp(View view) {
        Log.d(TAG, "versionUp: ggg");
        // The offsets come from dimension resources, so the popup lands in the same relative spot
        // on each screen density.
        int xOff = (int) getResources().getDimension(R.dimen.x80);
        int yOff = (int) getResources().getDimension(R.dimen.y300);
        TextView titleView = (TextView) findViewById(R.id.point_tv);
        // The popup's layout is inflated without a parent; its buttons call confirmUp and
        // cancelNope.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_version, null);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(titleView, xOff, yOff);
    }

    /**
     * True while the map is shown and the list hidden. allEdit flips it on every tap that switches
     * the view.
     */
    boolean backDown = true;

    public void returnBack(View view) {

    }

    public void allEdit(View view) {
        // Taps with backDown true try to show the list; taps with backDown false go back to the
        // map and set the label back to list mode.
        Log.d(TAG, "returnBack: wodianleanniu");
        if (backDown) {
            // The flag is cleared only when there is data to list. Without data the map stays
            // shown, and the next tap checks again.
            if (mapControl.getValueBeanList() != null) {
                backDown = false;
                edit.setText("地图模式");
                rl.setVisibility(View.VISIBLE);
                // The list is rebuilt on each switch, so it shows the controller's latest rooms.
                homeList();
            } else {
                edit.setText("列表模式");
                Toast.makeText(this, "当前无相应房源供您选择，抱歉。", Toast.LENGTH_LONG).show();
            }

        } else {
            edit.setText("列表模式");
            backDown = true;
            rl.setVisibility(View.GONE);
        }
    }

    public void homeList() {
        // When the application's isChooseTime flag is set, the list shows the application's room
        // list; otherwise it shows the map controller's. The result is kept in shownList for
        // onItemClick.
        shownList = myApplication.isChooseTime ? myApplication.valueBeanList : mapControl.getValueBeanList();
        adapter = new HomeListAdapter(HomeActivity.this, shownList);

        // A grid with a span count of 1 and vertical orientation lays the rooms out as a plain
        // one-column list.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(HomeActivity.this, 1);
        rl.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rl.setAdapter(adapter);
        // This activity handles row taps and maps each position to a room in shownList.
        adapter.setOnItemClickListener(this);
    }

    public void confirmUp(View view) {
        // An implicit VIEW intent with an http URI lets the system's browser open the download
        // page.
        Intent intent = new Intent();
        intent.setData(Uri.parse("http://www.app-vendor.example/control/phonecontrol/download.html"));
        intent.setAction("android.intent.action.VIEW");
        startActivity(intent);
    }

    public void cancelNope(View view) {
        // mCustomPopWindow is set only in versionUp, so this needs the popup to have been shown
        // first.
        mCustomPopWindow.dissmiss();
        // After the popup closes, the map is resumed again.
        mMapView.onResume();
    }

    @Override
    public void onItemClick(View v, int pos) {
        //跳转到所选房源的详情页
        Intent intent = new Intent(HomeActivity.this, RoomDetailsActivity.class);
        // pos indexes shownList, the list the adapter was built from, so the row and the room
        // match even when the map controller's list has since changed.
        intent.putExtra("RoomId", shownList.get(pos).getRoomId());
        startActivity(intent);
    }
}
