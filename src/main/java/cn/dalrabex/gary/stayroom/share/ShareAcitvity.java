/*
 * Shows the sharing screen for one order: a QR code built from a share code fetched for that
 * order, and a one-column list of the order's members. Tapping a member sends that member's
 * StartId and the order id as JSON to the change-member model, then reloads the list. setLayout
 * must run before getview, setview and the click handler, because it creates the binding and the
 * three models they use. A new intent reuses this activity, takes its order and reloads both the
 * code and the members.
 */
package cn.dalrabex.gary.stayroom.share;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivitySharedRoomBinding;
import cn.dalrabex.gary.stayroom.share.adapter.ShareMemberAdapter;
import cn.dalrabex.gary.stayroom.share.changemember.ChangeMemberModel;
import cn.dalrabex.gary.stayroom.share.changemember.ChangeMemberModelImpl;
import cn.dalrabex.gary.stayroom.share.changemember.OnChangeMemberWorkListener;
import cn.dalrabex.gary.stayroom.share.changemember.bean.ChangeMemberInfo;
import cn.dalrabex.gary.stayroom.share.membermodel.OnShareMemberWorkListener;
import cn.dalrabex.gary.stayroom.share.membermodel.ShareMemberModel;
import cn.dalrabex.gary.stayroom.share.membermodel.ShareMemberModelImpl;
import cn.dalrabex.gary.stayroom.share.membermodel.bean.ShareMemberInfo;
import cn.dalrabex.gary.stayroom.share.model.OnShareCodeWorkListener;
import cn.dalrabex.gary.stayroom.share.model.ShareCodeModel;
import cn.dalrabex.gary.stayroom.share.model.ShareCodeModelImpl;
import cn.dalrabex.gary.tools.QRCodeUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShareAcitvity extends BaseActivity implements ShareMemberAdapter.OnItemClickListener {
    ActivitySharedRoomBinding binding;
    QRCodeUtils qrCodeUtils;
    ShareMemberAdapter adapter;
    List<ShareMemberInfo> shareMemberInfoList = new ArrayList<>();
    ShareMemberInfo shareMemberInfo;
    ShareCodeModel shareCodeModel = null;
    ShareMemberModel shareMemberModel = null;
    ChangeMemberModel changeMemberModel = null;
    /**
     * Stays -1 only when there is no intent; an intent without an OrderId extra gives 0 instead.
     */
    int orderId = -1;
    String roomName;

    @Override
    public void setLayout() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shared_room);
        qrCodeUtils = new QRCodeUtils();
        shareCodeModel = new ShareCodeModelImpl(this);
        shareMemberModel = new ShareMemberModelImpl(this);
        changeMemberModel = new ChangeMemberModelImpl(this);
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("OrderId", 0);
            roomName = intent.getStringExtra("RoomName");
            // String concatenation turns a missing RoomName extra into the text null after the
            // label.
            binding.sharedRoomName.setText(getResources().getString(R.string.shared_room_name) + roomName);

        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Updates getIntent() to the new intent and re-reads orderId and roomName, so the
            // code and members below are reloaded for the new order.
            setIntent(intent);
            orderId = intent.getIntExtra("OrderId", 0);
            roomName = intent.getStringExtra("RoomName");
            binding.sharedRoomName.setText(getResources().getString(R.string.shared_room_name) + roomName);
            getview();
            setMemberInfo();
        }
    }

    @Override
    public void getview() {

        // The order id is sent as a string; a returned code is drawn as a QR bitmap, and an error
        // is ignored, so the previous image stays.
        shareCodeModel.getShareCodeInfo(new OnShareCodeWorkListener() {
            @Override
            public void onSuccess(String codeDate) {
                binding.sharedRoomIv.setImageBitmap(qrCodeUtils.takeQRCode(codeDate, ShareAcitvity.this));

            }

            @Override
            public void onError(String text) {

            }
        }, String.valueOf(orderId));

    }

    @Override
    public void setview() {
        binding.sharedRoomTitle.allTextname.setText(R.string.shared_room);
        setMemberInfo();
    }

    public void setMemberInfo() {
        shareMemberModel.getShareMemberInfo(new OnShareMemberWorkListener() {
            @Override
            public void onSuccess(List<ShareMemberInfo> list) {
                // onItemClick indexes this field by adapter position, so it is replaced together
                // with the adapter to keep the two in step.
                shareMemberInfoList = list;
                adapter = new ShareMemberAdapter(shareMemberInfoList, ShareAcitvity.this);
                // A grid with a span count of 1 shows the members as one vertical column; each
                // load builds a new adapter and layout manager.
                GridLayoutManager layoutManager = new GridLayoutManager(ShareAcitvity.this, 1);
                binding.sharedRv.setLayoutManager(layoutManager);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                binding.sharedRv.setAdapter(adapter);

                adapter.setOnItemClickListener(ShareAcitvity.this);

            }

            @Override
            public void onError(String text) {

            }
        }, String.valueOf(orderId));
    }

    public void returnBack(View view) {
        finish();
    }

    @Override
    public void onItemClick(final View v, int pos) {
        // The tapped view stays unclickable until the request answers, which blocks repeat taps on
        // that row; each callback turns it back on.
        v.setClickable(false);
        // pos must be a valid index into shareMemberInfoList, which holds the most recently loaded
        // list.
        ChangeMemberInfo changeMemberInfo = new ChangeMemberInfo(shareMemberInfoList.get(pos).getStartId(), orderId);
        Gson gson = new Gson();
        String jsonData = gson.toJson(changeMemberInfo);
        Log.d("onView", "onItemClick: " + jsonData);
        changeMemberModel.getChangeMemberInfo(new OnChangeMemberWorkListener() {
            @Override
            public void onSuccess(boolean status) {
                Log.d("onView", "onSuccess: " + status);
                // Both outcomes reload the members; a false status also shows a toast.
                if (status) {
                    setMemberInfo();
                    v.setClickable(true);
                } else {
                    Toast.makeText(ShareAcitvity.this, "未授权成功", Toast.LENGTH_SHORT).show();
                    setMemberInfo();
                    v.setClickable(true);
                }
            }

            @Override
            public void onError(String text) {
                // A failed request only re-enables the view, with no reload and no message.
                v.setClickable(true);
            }
        }, jsonData);
    }
}
