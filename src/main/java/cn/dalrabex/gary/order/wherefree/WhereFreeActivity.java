/*
 * Fetches rooms for a room id from the server and shows them, putting the entry flagged as the
 * current room in a header card and the rest in a list. setLayout creates the binding, the request
 * model and the tools object, so it must run before getview, setview or any click handler that
 * uses them. setview sends roomId with the request, and its callback fills the header and hands
 * the remaining entries to adapterFree. Scanning a code (after EasyPermissions grants camera and
 * storage) can replace roomId with the text after "roomId=" and call setview again. Tapping the
 * header or a row opens RoomDetailsActivity with the "RoomId" extra.
 */
package cn.dalrabex.gary.order.wherefree;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.choiceroom.QcImmediateInfo;
import cn.dalrabex.gary.databinding.ActivityChooseHouseBinding;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.roomdetails.RoomDetailsActivity;
import cn.dalrabex.gary.order.wherefree.adapter.WhereFreeAdapter;
import cn.dalrabex.gary.tools.PhoneTools;
import cn.dalrabex.gary.view.scanner.ScannerActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class WhereFreeActivity extends BaseActivity implements WhereFreeAdapter.OnItemClickListener,EasyPermissions.PermissionCallbacks {

    ActivityChooseHouseBinding binding;
    HttpWorkModel getWhereFreeModel;
    Gson gson;
    WhereFreeAdapter adapter;
    PhoneTools tools;
    /**
     * Sent with every request in setview; it starts as the "roomId" intent extra, which may be
     * null, and a scan can replace it.
     */
    String roomId;

    /**
     * The rows on screen; onItemClick indexes it by adapter position, so it must stay the same
     * list object that adapterFree passed to the adapter.
     */
    List<QcImmediateInfo.ValueBean> messageBeanList = new ArrayList<>();

    /**
     * Both permissions are needed together: hasPermissions passes only when every entry is
     * granted.
     */
    String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int RC_CAMERA_AND_STORAGE = 1;
    /**
     * Id of the current room from the latest response; 0 means none has been found yet, so header
     * clicks do nothing.
     */
    int RoomID = 0;
    /**
     * Request code that lets onActivityResult tell the scanner's result apart from other results.
     */
    private static final int SCAN_REQUEST_CODE = 100;

    public WhereFreeActivity() {
        // Created here so that it exists before any response arrives.
        gson = new Gson();
    }


    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_house);
        getWhereFreeModel = new GetHttpModelImpl(this);
        roomId = getIntent().getStringExtra("roomId");
        tools=new PhoneTools();
    }

    @Override
    public void getview() {
        binding.btnResult.setVisibility(View.GONE);
        binding.chooseHouseLl.setVisibility(View.GONE);
        binding.chooseRoomRlRl.setVisibility(View.VISIBLE);

        binding.title.allTextname.setText("推荐房间");

        binding.title.allEdit.setBackground(getResources().getDrawable(R.mipmap.scanning));

        binding.currentRoomRl.myroomRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipped while no current room has been received.
                if (RoomID != 0) {
                    Intent intent = new Intent(WhereFreeActivity.this, RoomDetailsActivity.class);
                    intent.putExtra("RoomId", RoomID);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void setview() {

        // On success the response is parsed. A false status shows nothing, and an empty value list
        // shows a toast and closes the screen.
        getWhereFreeModel.HttpWorkModelInfo(UrlTool.getGetQcImmediatePath(), new OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                QcImmediateInfo beanInfo = gson.fromJson(result, QcImmediateInfo.class);
                if (beanInfo.isStatus()) {
                    if (beanInfo.getValue().size() == 0) {
                        Toast.makeText(WhereFreeActivity.this, "附近没有可即刻住的房源，万分抱歉", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Log.d("whereFreeActivity", "onSuccess: " + beanInfo.getValue());
                        for (int i = 0; i < beanInfo.getValue().size(); i++) {
                            // An entry flagged as current fills the header card and sets RoomID.
                            // For example, with three entries where the second is flagged, the
                            // header shows the second and the list gets the other two.
                            if (beanInfo.getValue().get(i).isCurrentRoom()) {
                                Glide.with(WhereFreeActivity.this).load(beanInfo.getValue().get(i).getPhoto()).into(binding.currentRoomRl.myroomListIv);
                                binding.currentRoomRl.myroomAddressTv.setText(beanInfo.getValue().get(i).getAddress());
                                binding.currentRoomRl.myroomNameTv.setText(beanInfo.getValue().get(i).getRoomName());
                                binding.currentRoomRl.myroomPhoneTv.setText(beanInfo.getValue().get(i).getPhone());
                                binding.currentRoomRl.myroomTypeTv.setText(beanInfo.getValue().get(i).getRoomType());
                                RoomID =beanInfo.getValue().get(i).getRoomId();
                                if (beanInfo.getValue().get(i).isImmediatelyStatus()) {
                                    binding.currentRoomRl.myroomWarmingIssTv.setText("可即刻住");
                                    binding.currentRoomRl.myroomWarmingIssTv.setTextColor(getResources().getColor(R.color.result_points));
                                } else {
                                    binding.currentRoomRl.myroomWarmingIssTv.setText("可预定");
                                    binding.currentRoomRl.myroomWarmingIssTv.setTextColor(getResources().getColor(R.color.colorFFB595));
                                }

                                // Taken out of the list so the current room is not shown a second
                                // time below the header.
                                beanInfo.getValue().remove(i);
                            }
                        }
                        // The old list is emptied and then replaced by the response's list, which
                        // becomes both the adapter's data and what onItemClick reads.
                        messageBeanList.clear();
                        messageBeanList = beanInfo.getValue();
                        adapterFree(messageBeanList);
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        }, roomId);
    }

    public void onClick(View view) {

    }

    public void returnBack(View view) {
        finish();
    }

    public void allEdit(View view) {
        // Opens the scanner when both permissions are held; otherwise it asks for them under
        // RC_CAMERA_AND_STORAGE, and the PermissionCallbacks methods below act on the outcome.
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(WhereFreeActivity.this, ScannerActivity.class);
            startActivityForResult(intent, SCAN_REQUEST_CODE);
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要摄像头权限", RC_CAMERA_AND_STORAGE, perms);
        }

    }

    /**
     * Builds a new adapter on every call, so each reload replaces the list rather than appending
     * to it.
     */
    public void adapterFree(List<QcImmediateInfo.ValueBean> messageBeanList) {
        binding.chooseRoomRl.setVisibility(View.VISIBLE);
        binding.btnResult.setVisibility(View.GONE);
        adapter = new WhereFreeAdapter(this, messageBeanList);

        // A one-column grid with vertical orientation lays the rows out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.chooseRoomRl.setLayoutManager(layoutManager);
        // setNestedScrollingEnabled exists on View only from API 21, hence the version check;
        // turning it off keeps the outer container from taking part in nested scrolling.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.chooseRoomRlRl.setNestedScrollingEnabled(false);
        }
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.chooseRoomRl.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String qcCode;
        // Only a successful scan that returns data is handled; other results leave roomId
        // unchanged.
        if (requestCode == SCAN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    qcCode = data.getStringExtra("CaptureIsbn");
                    Log.d("contenttext", "onActivityResult: "+qcCode);
                // When tools.isOpenDoor returns false, the scanned text is read as a room link.
                if (!tools.isOpenDoor(qcCode)){

                // 取 "roomId=" 之后的内容作为房间编号
                int i = qcCode.indexOf("roomId=");
                if (i == -1) {
                    return;
                }
                // "roomId=" is 7 characters long, so for "...roomId=12" the new roomId is "12";
                // text without "roomId=" is ignored.
                roomId = qcCode.substring(i + 7);
                // Fetches again with the scanned room id.
                setview();
                }
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, RoomDetailsActivity.class);
        // position is the adapter's layout position, which matches messageBeanList because the
        // adapter holds this same list.
        intent.putExtra("RoomId", messageBeanList.get(position).getRoomId());
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Intent intent = new Intent(WhereFreeActivity.this, ScannerActivity.class);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial, the app's system settings page opens so the user can grant the permissions
        // there, and a toast explains why scanning is unavailable.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Toast.makeText(this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
    }
}
