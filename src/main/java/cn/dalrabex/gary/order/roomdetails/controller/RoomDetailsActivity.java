/*
 * Shows one room, chosen by the "RoomId" intent extra. setLayout creates the data binding and four
 * models, then starts three independent requests for photos, details and reviews. Their listeners
 * fill the banner, bind the RoomDetails object to the layout and attach the review adapter. The
 * details response also stores the title, URL, address, phone and immediate-booking flag that the
 * call, share and booking handlers read later, so these stay null or false until it arrives. Two
 * flags mirror the room's alternative and collection state: they decide which request each toggle
 * click sends and change only in success callbacks. Actions that need an account check the
 * shared-preference "isLogin" flag and open the login screen otherwise.
 */
package cn.dalrabex.gary.order.roomdetails.controller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityRoomDetailsBinding;
import cn.dalrabex.gary.login.LoginActivity;
import cn.dalrabex.gary.order.roomdetails.adapter.RoomEvaluateAdapter;
import cn.dalrabex.gary.order.roomdetails.bean.RoomDetails;
import cn.dalrabex.gary.order.roomdetails.bean.RoomEvaluate;
import cn.dalrabex.gary.order.roomdetails.model.OnRepAlternativeListener;
import cn.dalrabex.gary.order.roomdetails.model.OnResponseDetailsListener;
import cn.dalrabex.gary.order.roomdetails.model.OnResponseEvaluateListener;
import cn.dalrabex.gary.order.roomdetails.model.OnResponsePhotoListener;
import cn.dalrabex.gary.order.roomdetails.model.RoomDetailsAlternativeModel;
import cn.dalrabex.gary.order.roomdetails.model.RoomDetailsAlternativeModelImpl;
import cn.dalrabex.gary.order.roomdetails.model.RoomDetailsEvaluateModel;
import cn.dalrabex.gary.order.roomdetails.model.RoomDetailsEvaluateModelImpl;
import cn.dalrabex.gary.order.roomdetails.model.RoomDetailsModel;
import cn.dalrabex.gary.order.roomdetails.model.RoomDetailsModelImpl;
import cn.dalrabex.gary.order.roomdetails.model.RoomDetailsPhotoModel;
import cn.dalrabex.gary.order.roomdetails.model.RoomDetailsPhotoModelImpl;
import cn.dalrabex.gary.reservation.RoomReservationActivity;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.tools.wechatshare.ShareWechat;
import cn.dalrabex.gary.utils.Constant;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class RoomDetailsActivity extends BaseActivity {
    ActivityRoomDetailsBinding binding;
    private RoomDetailsPhotoModel roomDetailsPhotoModel;
    private RoomDetailsModel roomDetailsModel;
    private RoomDetailsEvaluateModel roomDetailsEvaluateModel;
    private RoomDetailsAlternativeModel roomDetailsAlternativeModel;
    RoomEvaluateAdapter roomEvaluateAdapter;
    /**
     * Set only by changeAlternativeState. It is true once the room is known to be in the
     * alternatives list, and it makes the next click send a delete.
     */
    boolean AlternativeType = false;
    /**
     * Set only by changeCollectionState, and chooses between deleteCollection and postCollection
     * on the next click.
     */
    boolean CollectionType = false;
    /**
     * title, url, address and Phone are copied from the details response and stay null before it.
     */
    String title;
    String url;
    String address;
    String Phone;
    /**
     * -1 means the intent had no "RoomId" extra; in that case setLayout starts no requests.
     */
    int RoomId;
    String photo;
    /**
     * Copied from RoomDetails.getImmediatelyStatus and passed to the reservation screen under the
     * key "isRoomType".
     */
    boolean isRoomType;

    @Override
    public void setLayout() {
        // Clears the window background so only the bound layout draws behind the content.
        getWindow().setBackgroundDrawable(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_details);

        binding.myTitle.allTextname.setText(R.string.roomdetails);
        binding.myTitle.allEdit.setText("分享");
        // The default -1 is the marker checked below for a missing id.
        RoomId = getIntent().getIntExtra("RoomId",-1);
        Log.d("roomdetailsid", "setLayout: "+RoomId);
        roomDetailsPhotoModel=new RoomDetailsPhotoModelImpl(RoomDetailsActivity.this);
        roomDetailsModel=new RoomDetailsModelImpl(RoomDetailsActivity.this);
        roomDetailsEvaluateModel=new RoomDetailsEvaluateModelImpl(RoomDetailsActivity.this);
        roomDetailsAlternativeModel=new RoomDetailsAlternativeModelImpl(RoomDetailsActivity.this);
        // The three callbacks may arrive in any order. Each one touches different views and
        // fields, so none depends on another.
        if(RoomId!=-1) {
            getRoomPhoto();
            getRoomDetails();
            getEvaluate();
        }
    }

    @Override
    public void getview() {

    }

    private void getRoomPhoto() {
        roomDetailsPhotoModel.getRoomPhotoList(new OnResponsePhotoListener() {
            @Override
            public void onSuccess(List<String> stringPhotoList) {
                // An empty list leaves the banner unset and photo null.
                if (stringPhotoList.size()!=0){
                    Log.d("stringPhotoList", "onSuccess: "+stringPhotoList);
                    binding.mCustomBannerView.setViewUrls(stringPhotoList);
                    photo=stringPhotoList.get(0);
                }

            }

            @Override
            public void onError(String text) {
                Log.d("text", "onError: "+text);
            }
        },RoomId);
    }
    private void getRoomDetails() {
        roomDetailsModel.getRoomDetails(new OnResponseDetailsListener() {
            @Override
            public void onSuccess(RoomDetails roomDetails) {
                Log.d("roomDetails", "onSuccess: "+roomDetails);
                title = roomDetails.getRoomName();
                url = roomDetails.getWebUrl();
                address = roomDetails.getAddress();
                Phone = roomDetails.getPhone();
                // The toggle icons reflect the server state only for a logged-in user. Otherwise
                // both flags stay false and the icons keep their layout defaults.
                if ((Boolean) SharedPrefUtility.getParam(RoomDetailsActivity.this, "isLogin", false)){
                    changeAlternativeState(roomDetails.getAlternative());
                    changeCollectionState(roomDetails.getCollect());
                }
                // The layout reads the object's getters, including the mapped room-type label.
                binding.setRoomDetails(roomDetails);
                // Unboxing here needs ImmediatelyStatus to be non-null in the response.
                isRoomType= roomDetails.getImmediatelyStatus();
            }
            @Override
            public void onError(String text) {
                Log.d("text2", "onError: "+text);
            }
        },RoomId);
    }
    private void getEvaluate() {
        roomDetailsEvaluateModel.getRoomDetailsEvaluate(new OnResponseEvaluateListener() {
            @Override
            public void onSuccess(List<RoomEvaluate> roomEvaluateList) {
                Log.d("roomEvaluateList", "onSuccess: "+roomEvaluateList);
                // A new adapter is built on each success and keeps a reference to the returned
                // list.
                roomEvaluateAdapter=new RoomEvaluateAdapter(roomEvaluateList,RoomDetailsActivity.this);
                // A span count of 1 with vertical orientation lays the reviews out as a
                // single-column list.
                GridLayoutManager gridLayoutManager=new GridLayoutManager(RoomDetailsActivity.this,1);
                binding.evaluateRv.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                binding.evaluateRv.setAdapter(roomEvaluateAdapter);
                binding.evaluateRv.setItemAnimator(new DefaultItemAnimator());
            }

            @Override
            public void onError(String text) {
                Log.d("text3", "onError: "+text);
            }
        },RoomId);
    }


    @Override
    public void setview() {

    }

    public void onClickPhone(View view) {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle("您是否拨打该电话");
        // Phone is concatenated as is, so before the details arrive the message reads "null".
        ab.setMessage("是否确定拨打运行商的电话"+Phone);
        ab.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //通过拨打电话，Intent传意图跳转
                Intent i = new Intent();
                i.setAction(Intent.ACTION_CALL);
                // ACTION_CALL places the call directly instead of opening the dialer, which
                // requires the CALL_PHONE permission.
                i.setData(Uri.parse("tel://"+Phone));
                startActivity(i);
            }
        });
        // A null listener makes the cancel button just dismiss the dialog.
        ab.setNegativeButton("取消", null);
        ab.create();
        ab.show();
    }

    public void onClickAlternative(View view) {
        if ((Boolean) SharedPrefUtility.getParam(this, "isLogin", false)){
            // The flag is flipped only in onSuccess, so a failed request leaves both flag and icon
            // unchanged. A second tap before the response sends the same request again.
            if (AlternativeType){
               roomDetailsAlternativeModel.deleteAlternative(new OnRepAlternativeListener() {
                   @Override
                   public void onSuccess(String text) {
                       Log.d("deleteAlternative", "onSuccess: "+text);
                       changeAlternativeState(false);
                   }

                   @Override
                   public void onError(String text) {
                       Log.d("deleteAlternative", "onError: "+text);
                   }
               },RoomId);
            }else{
                roomDetailsAlternativeModel.getAlternative(new OnRepAlternativeListener() {
                    @Override
                    public void onSuccess(String text) {
                        Log.d("getAlternative", "onSuccess: "+text);
                        // Only adding shows a toast; removal just swaps the icon.
                        Toast.makeText(RoomDetailsActivity.this,"添加成功",Toast.LENGTH_SHORT).show();
                        changeAlternativeState(true);
                    }

                    @Override
                    public void onError(String text) {
                        Log.d("getAlternative", "onError: "+text);
                    }
                },RoomId);
            }
        }else{
            // Not logged in, so the login screen is opened and no request is sent.
            startActivity(LoginActivity.class,0,0);
        }

    }

    public void onClickCollection(View view) {
        if ((Boolean) SharedPrefUtility.getParam(this, "isLogin", false)){
            // Same pattern as the alternative toggle: the current flag picks delete or post, and
            // only a successful response flips it.
            if (CollectionType){
                roomDetailsAlternativeModel.deleteCollection(new OnRepAlternativeListener() {
                    @Override
                    public void onSuccess(String text) {
                        Log.d("deleteCollection", "onSuccess: "+text);
                        changeCollectionState(false);
                    }
                    @Override
                    public void onError(String text) {
                        Log.d("deleteCollection", "onError: "+text);
                    }
                },RoomId);
            }else{
                roomDetailsAlternativeModel.postCollection(new OnRepAlternativeListener() {
                    @Override
                    public void onSuccess(String text) {
                        Log.d("postCollection", "onSuccess: "+text);
                        changeCollectionState(true);
                    }
                    @Override
                    public void onError(String text) {
                        Log.d("postCollection", "onError: "+text);
                    }
                },RoomId);
            }
        }else{
            startActivity(LoginActivity.class,0,0);
        }
    }



    /**
     * Keeps the flag and the icon in step. It is called from the details response and after each
     * successful add or delete. The Boolean is unboxed, so null is not accepted.
     */
    public void changeAlternativeState(Boolean alternativeType){
        if (alternativeType){
            AlternativeType = true;
            // Switches between the highlighted and normal alternative icons.
            Glide.with(binding.roomDetailsOrderToomnowAlternativeIconIv.getContext())
                    .load(R.mipmap.icon_alternative_hl).into(binding.roomDetailsOrderToomnowAlternativeIconIv);
        }else{
            AlternativeType = false;
            Glide.with(binding.roomDetailsOrderToomnowAlternativeIconIv.getContext())
                    .load(R.mipmap.icon_alternative_nor).into(binding.roomDetailsOrderToomnowAlternativeIconIv);
        }
    }

    public void changeCollectionState(Boolean collectionType){
        if (collectionType){
            CollectionType = true;
            // The Glide context comes from the alternative icon view, which belongs to the same
            // activity, while the image goes into the collection icon view.
            Glide.with(binding.roomDetailsOrderToomnowAlternativeIconIv.getContext())
                    .load(R.mipmap.icon_collection_hl).into(binding.roomDetailsOrderToomnowCollectionIconIv);
        }else{
            CollectionType = false;
            Glide.with(binding.roomDetailsOrderToomnowAlternativeIconIv.getContext())
                    .load(R.mipmap.icon_collection_nor).into(binding.roomDetailsOrderToomnowCollectionIconIv);
        }
    }

    //返回上一级
    public void returnBack(View view) {
       finish();
    }

    //刷新
    public void onClickRefresh(View view) {
        // Refreshes by closing this screen and starting a new one with the same RoomId, which
        // reruns all three loads and resets both flags.
        finish();
        startActivity(new Intent(this, RoomDetailsActivity.class).putExtra("RoomId", RoomId));
    }

    //跳转到预定房间
    public void bookAtRoom(View view) {
        if ((Boolean) SharedPrefUtility.getParam(this, "isLogin", false)){
            Bundle bundle = new Bundle();
            // The reservation screen receives the room id and the immediate-booking flag from the
            // details response, which is false before that response arrives.
            bundle.putInt("roomId",RoomId);
            bundle.putBoolean("isRoomType",isRoomType);
            Log.d("roomId", "bookAtRoom: "+RoomId);
            startActivity(RoomReservationActivity.class,0,0,bundle);
        }else{
            startActivity(LoginActivity.class,0,0);
        }
    }

    //分享
    public void allEdit(View view) {
        // showshare ignores its argument; every share goes to a WeChat chat.
        showshare(null);
    }

    //分享到微信好友：房间网页（url、title 在详情返回之前为 null）
    private void showshare(String platform) {
        // Registering with the app id before sendReq is the order the WeChat SDK requires; the
        // true argument enables signature checking.
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "享窝应用--"+title;
        msg.description = "超短租智慧民宿";
        msg.thumbData = new ShareWechat().getThumbData(this);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a string, tags this request so the WeChat response
        // can be matched to it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends to a single chat rather than to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

}
