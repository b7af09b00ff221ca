/*
 * Shows recommended rooms for a room id that arrives as the "roomId" extra, which MyRoomActivity
 * sends when the scanned room has no order. setview asks WhereFreeModel for the list; the entry
 * flagged as the current room fills the top card and sets RoomID. The remaining entries go to a
 * new ChooseHouseAdapter in adapterFree. A later scan carrying a roomId parameter replaces roomId
 * and runs setview again, and tapping the card or a list item opens RoomDetailsActivity.
 */
package cn.dalrabex.gary.order.myroom.controller;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.choiceroom.model.adapter.ChooseHouseAdapter;
import cn.dalrabex.gary.choiceroom.model.bean.QcImmediateInfo;
import cn.dalrabex.gary.databinding.ActivityChooseHouseBinding;
import cn.dalrabex.gary.order.myroom.model.wherefreemodel.OnWhereFreeListener;
import cn.dalrabex.gary.order.myroom.model.wherefreemodel.WhereFreeModel;
import cn.dalrabex.gary.order.myroom.model.wherefreemodel.WhereFreeModelImpl;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.tools.PhoneTools;

import com.bumptech.glide.Glide;
import com.google.zxing.client.android.CaptureActivity2;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class WhereFreeActivity extends BaseActivity implements ChooseHouseAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    ActivityChooseHouseBinding binding;
    String roomId;
    /**
     * 0 means no current room has been shown yet; the card's click listener ignores taps until
     * setview's callback assigns a room id. It is not reset when setview runs again.
     */
    int RoomID = 0;
    /**
     * 查询剩余房源的接口
     */
    private WhereFreeModel whereFreeModel = null;
    /**
     * Replaced, not refilled, by each setview reply; onItemClick reads it by position.
     */
    List<QcImmediateInfo.MessageBean> messageBeanList = new ArrayList<>();

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_house);
        whereFreeModel = new WhereFreeModelImpl(this);
        roomId = getIntent().getStringExtra("roomId");
        tools = new PhoneTools();
    }

    @Override
    public void getview() {
        binding.btnResult.setVisibility(View.GONE);
        binding.chooseHouseLl.setVisibility(View.GONE);
        binding.chooseRoomRlRl.setVisibility(View.VISIBLE);
        binding.title.allTextname.setText("推荐房间");
        binding.title.allEdit.setBackground(getResources().getDrawable(R.mipmap.scanning));
        binding.title.allEdit.setText("扫码");
        binding.currentRoomRl.myroomRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Requests the list for the current roomId; the callback also rebuilds the grid, so
        // calling setview again is how a new scan reloads the screen.
        whereFreeModel.getWhereFreeInfo(new OnWhereFreeListener() {
            @Override
            public void onSuccess(List<QcImmediateInfo.MessageBean> messageBeanListS) {
                Log.d("whereFreeActivity", "onSuccess: " + messageBeanListS);
                for (int k = 0; k < messageBeanListS.size(); k++) {
                    // The current-room entry fills the top card and is removed, so it does not
                    // also appear in the grid below.
                    if (messageBeanListS.get(k).isCurrentRoom()) {
                        Glide.with(WhereFreeActivity.this).load(messageBeanListS.get(k).getPhoto()).into(binding.currentRoomRl.myroomListIv);
                        binding.currentRoomRl.myroomAddressTv.setText(messageBeanListS.get(k).getAddress());
                        binding.currentRoomRl.myroomNameTv.setText(messageBeanListS.get(k).getRoomName());
                        binding.currentRoomRl.myroomPhoneTv.setText(messageBeanListS.get(k).getPhone());
                        binding.currentRoomRl.myroomTypeTv.setText(messageBeanListS.get(k).getRoomType());
                        RoomID = messageBeanListS.get(k).getRoomId();
                        // Immediately available rooms show "可即刻住" in the result_points colour, and
                        // others show "可预定" in colorFFB595.
                        if (messageBeanListS.get(k).isImmediatelyStatus()) {
                            binding.currentRoomRl.myroomWarmingIssTv.setText("可即刻住");
                            binding.currentRoomRl.myroomWarmingIssTv.setTextColor(getResources().getColor(R.color.result_points));
                        } else {
                            binding.currentRoomRl.myroomWarmingIssTv.setText("可预定");
                            binding.currentRoomRl.myroomWarmingIssTv.setTextColor(getResources().getColor(R.color.colorFFB595));
                        }
                        messageBeanListS.remove(k);
                    }
                }
                // clear empties the list the previous adapter was built on before the field is
                // pointed at the new reply; adapterFree then builds a fresh adapter around it
                // instead of notifying the old one.
                messageBeanList.clear();
                messageBeanList = messageBeanListS;

                adapterFree(messageBeanList);
            }

            @Override
            public void onError(String text) {

            }
        }, roomId);
    }

    public void returnBack(View view) {
        finish();
    }

    ChooseHouseAdapter adapter;

    public void onClick(View view) {

    }

    /**
     * 扫描和读写内存所需的权限
     */
    String[] perms = {Manifest.permission.CAMERA
            , Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int RC_CAMERA_AND_STORAGE = 0x01;

    /**
     * Same permission check and scanner launch as in MyRoomActivity, using this activity's request
     * code.
     */
    public void allEdit(View view) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(this, CaptureActivity2.class);
            intent.putExtra("use_defualt_isbn_activity", true);
            startActivityForResult(intent, SCAN_REQUEST_CODE);

        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要摄像头权限", RC_CAMERA_AND_STORAGE, perms);
        }
    }

    /**
     * Builds a new adapter on every call; a GridLayoutManager with span 1 lays entries out as one
     * vertical column.
     */
    public void adapterFree(List<QcImmediateInfo.MessageBean> messageBeanList) {
        binding.chooseRoomRl.setVisibility(View.VISIBLE);
        binding.btnResult.setVisibility(View.GONE);
        adapter = new ChooseHouseAdapter(this, messageBeanList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.chooseRoomRl.setLayoutManager(layoutManager);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            binding.chooseRoomRlRl.setNestedScrollingEnabled(false);
        }
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.chooseRoomRl.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Same value as MyRoomActivity's constant but a separate field; allEdit, onPermissionsGranted
     * and onActivityResult here must agree on it.
     */
    private static final int SCAN_REQUEST_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("CaptureIsbn");
                    Log.d("contenttext", "onActivityResult: " + content);
                    // Only scans that isOpenDoor rejects and that carry a roomId parameter change
                    // the room id; other scans are ignored here.
                    if (!tools.isOpenDoor(content) && content.indexOf("roomId=") >= 0) {
                        // 7 is the length of "roomId="; for example, "x?roomId=42" gives "42", and
                        // setview then reloads the screen for that room.
                        roomId = content.substring(content.indexOf("roomId=") + 7);
                        setview();
                    }

                }
            }
        }
    }

    PhoneTools tools;

    /**
     * pos indexes messageBeanList, the same list given to the adapter, which no longer holds the
     * current-room entry, so positions line up with the grid.
     */
    @Override
    public void onItemClick(View v, int pos) {
        Intent intent = new Intent(this, RoomDetailsActivity.class);
        intent.putExtra("RoomId", messageBeanList.get(pos).getRoomId());
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Starts the scanner for any requestCode once a grant is reported.
        Intent intent = new Intent(this, CaptureActivity2.class);
        intent.putExtra("use_defualt_isbn_activity", true);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Opens this app's settings page so the permissions can be granted by hand, and shows a
        // toast.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Toast.makeText(this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
    }
}
