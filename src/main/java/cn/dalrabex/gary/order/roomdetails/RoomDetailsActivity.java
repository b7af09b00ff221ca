/*
 * Shows one room's details screen. setLayout reads the room id from the launching intent, creates
 * one HTTP model per request kind, subscribes to EventBus and registers with WeChat, then starts
 * three requests: photos, details and reviews. Each response is parsed with Gson and fills the
 * data-binding layout, or sets fields that later clicks read, such as the title, share url, phone,
 * franchisee id and immediate-booking flag. Layout click handlers dial the host, toggle the backup
 * and favourite states, book after a real-name check, open a chat and share to WeChat. The login
 * flag "isLogin" from SharedPrefUtility is checked before the backup, favourite and booking
 * actions. The EventBus registration is undone in onDestroy, and WeChat results arrive as WeiXin
 * events that are only logged.
 */
package cn.dalrabex.gary.order.roomdetails;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.RequestInfo;
import cn.dalrabex.gary.bean.chat.ChatIdDownInfo;
import cn.dalrabex.gary.bean.chat.ChatIdUp;
import cn.dalrabex.gary.bean.order.roomdetails.RoomDetails;
import cn.dalrabex.gary.bean.order.roomdetails.RoomDetailsPhotoInfo;
import cn.dalrabex.gary.bean.order.roomdetails.RoomEvaluateInfo;
import cn.dalrabex.gary.weixinbean.WeiXin;
import cn.dalrabex.gary.databinding.ActivityRoomDetailsBinding;
import cn.dalrabex.gary.login.LoginActivity;
import cn.dalrabex.gary.my.chat.chatroom.AnsewerDetailsActivity;
import cn.dalrabex.gary.my.realname.RealNameActivity;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PostHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.PutHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.roomdetails.adapter.RoomEvaluateAdapter;
import cn.dalrabex.gary.reservation.RoomReservationActivity;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.tools.wechatshare.ShareWechat;
import cn.dalrabex.gary.utils.Constant;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomDetailsActivity extends BaseActivity {
    ActivityRoomDetailsBinding binding;

    /**
     * Each request kind gets its own model instance, built in setLayout as a GET, POST or PUT
     * implementation; all of them must exist before any click handler or loader uses them.
     */
    HttpWorkModel getRoomPhotoListModel,getRoomDetailsModel,postRoomDetailsAlternativeModel, getRoomDetailsEvaluateModel,postCollectModel, putDeleteCollectModel, putDeleteRoomDetailsAlternativeModel, postEstablishChatModel,getAuthenticationModel;
    /**
     * Holds -1 when the intent carried no "RoomId" extra; in that case none of the three loaders
     * run, but click handlers still send -1 in their request bodies.
     */
    int RoomId;
    /**
     * photo is set by the photo loader and chatId by gainChatId; the rest are set by the details
     * loader. Until those responses arrive these stay null, so handlers that read them (dial,
     * share, chat) use null.
     */
    String photo, address, RoomDetailsUrl, title, Phone, chatId,FranchiseeId;
    /**
     * AlternativeType and CollectionType mirror the two icons and decide whether the next click
     * removes or adds. isRoomType is forwarded to the reservation screen and stays false until
     * details load.
     */
    boolean AlternativeType = false, CollectionType = false,isRoomType;
    Gson gson = new Gson();
    RoomEvaluateAdapter roomEvaluateAdapter;

    private IWXAPI wxAPI;

    /**
     * Share link taken from the details response; allEdit passes it to showShare.
     */
    String url;


    @Override
    public void setLayout() {
        getWindow().setBackgroundDrawable(null); //取消默认背景
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_details);
        binding.myTitle.allTextname.setText(R.string.roomdetails);
        // -1 is the sentinel tested below to decide whether any data is loaded.
        RoomId = getIntent().getIntExtra("RoomId", -1);
        Log.d("roomdetailsid", "setLayout: " + RoomId);
        putDeleteRoomDetailsAlternativeModel = new PostHttpModelImpl(this);
        postCollectModel = new PostHttpModelImpl(this);
        putDeleteCollectModel = new PutHttpModelImpl(this);
        postEstablishChatModel = new PostHttpModelImpl(this);
        getRoomPhotoListModel = new GetHttpModelImpl(this);
        getRoomDetailsModel = new GetHttpModelImpl(this);
        getRoomDetailsEvaluateModel = new GetHttpModelImpl(this);
        postRoomDetailsAlternativeModel = new PostHttpModelImpl(this);
        getAuthenticationModel = new GetHttpModelImpl(this);
        // Must stay paired with the unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity and keeps delivering WeiXin events to it.
        EventBus.getDefault().register(this);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);

        // 将应用的appid注册到微信
        wxAPI.registerApp(Constant.WECHAT_APPID);

        // For example, an intent with RoomId 12 starts all three requests at once; their responses
        // may arrive in any order because each fills separate views and fields.
        if (RoomId != -1) {
            getRoomPhoto();
            getRoomDetails();
            getEvaluate();
        }
    }

    @Override
    public void setview() {

    }


    /**
     * Swaps the title bar's edit slot for a share icon; its click reaches allEdit.
     */
    @Override
    public void getview() {
        //右上角的分享图标
        binding.myTitle.allEdit.setBackground(getResources().getDrawable(R.mipmap.shareroom));
    }

    //房间图片轮播数据
    private void getRoomPhoto() {
        // The room id goes as the third argument rather than in the URL, unlike the details
        // request, which appends it to the URL.
        getRoomPhotoListModel.HttpWorkModelInfo(UrlTool.getGetRoomDetailsPhoto(), new OnHttpListener() {
            @Override
            public void onSuccess(String value) {
                RoomDetailsPhotoInfo info = gson.fromJson(value, RoomDetailsPhotoInfo.class);
                // The banner is only filled when the status is true and the list is non-empty.
                // With three photos, the banner gets three urls and photo keeps the first one;
                // with none, both stay untouched.
                if (info.isStatus()) {
                    if(info.getValue().size()!=0) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < info.getValue().size(); i++) {
                            list.add(info.getValue().get(i).getPhoto());
                        }
                        binding.mCustomBannerView.setViewUrls(list);
                        photo = info.getValue().get(0).getPhoto();
                    }
                }
            }

            @Override
            public void onError(String value) {

            }
        }, String.valueOf(RoomId));
    }

    //房间详情
    private void getRoomDetails() {
        // Logged-in and guest users hit different endpoints, both with the id appended. For id 12
        // the URL is the chosen base followed by "12", and the third argument is empty.
        if ((Boolean) SharedPrefUtility.getParam(this, "isLogin", false))
            RoomDetailsUrl = UrlTool.getGetRoomDetails() + RoomId;
        else
            RoomDetailsUrl = UrlTool.getGetRoomDetailsNope() + RoomId;
        getRoomDetailsModel.HttpWorkModelInfo(RoomDetailsUrl, new OnHttpListener() {
            @Override
            public void onSuccess(String value) {
                RoomDetails details = gson.fromJson(value, RoomDetails.class);
                // Everything below runs only on a true status. On a false status, title, url,
                // Phone, isRoomType and FranchiseeId keep their earlier values.
                if (details.isStatus()) {
                    Log.d("roomDetails", "onSuccess: "+details);
                    title = details.getValue().getRoomName();
                    url = details.getValue().getWebUrl();
                    address = details.getValue().getAddress();
                    Phone = details.getValue().getPhone();
                    //判断收藏和备选的状态
                    if ((Boolean) SharedPrefUtility.getParam(RoomDetailsActivity.this, "isLogin", false)) {
                        changeAlternativeState(details.getValue().getAlternative());
                        changeCollectionState(details.getValue().getCollect());
                    }
                    // Binding the whole value object lets the layout's expressions fill the
                    // visible text fields in one step.
                    binding.setRoomDetails(details.getValue());

                    // These two values are only read later, by bookAtRoom through isAuthentication
                    // and by gainChatId.
                    isRoomType = details.getValue().getImmediatelyStatus();
                    FranchiseeId = details.getValue().getFranchiseeId();
                }
            }

            @Override
            public void onError(String value) {

            }
        }, "");
    }

    private void getEvaluate() {
        // A fresh adapter and layout manager are installed on every successful response, replacing
        // any earlier list.
        getRoomDetailsEvaluateModel.HttpWorkModelInfo(UrlTool.getGetRoomDetailsEvaluate(), new OnHttpListener() {
            @Override
            public void onSuccess(String value) {
                RoomEvaluateInfo info = gson.fromJson(value, RoomEvaluateInfo.class);
                if (info.isStatus()) {
                    roomEvaluateAdapter = new RoomEvaluateAdapter(info.getValue(), RoomDetailsActivity.this);
                    // A grid with span count 1 lays the reviews out as a single vertical column.
                    GridLayoutManager layoutManager = new GridLayoutManager(RoomDetailsActivity.this, 1);
                    binding.evaluateRv.setLayoutManager(layoutManager);
                    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    binding.evaluateRv.setAdapter(roomEvaluateAdapter);
                    binding.evaluateRv.setItemAnimator(new DefaultItemAnimator());
                }
            }

            @Override
            public void onError(String value) {

            }
        }, String.valueOf(RoomId));
    }

    /**
     * 电话
     */
    public void onClickPhone(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; Phone comes from the details response.
        Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Phone));//打开拨号界面
        startActivity(phone);
    }


    /**
     * 备选点击
     */
    public void onClickAlternative(View view) {

        // Guests are sent to login. Logged-in users send the body {"RoomId":12} for room 12 to
        // either the remove or the add endpoint.
        if ((Boolean) SharedPrefUtility.getParam(this, "isLogin", false)) {
            Map<String, Object> map = new HashMap<>();
            map.put("RoomId", RoomId);
            Gson gson = new Gson();
            String json = gson.toJson(map);
            // The current flag picks the endpoint. The flag and icon only flip when the server
            // returns status true and value true, so a failed call leaves the state as it was.
            if (AlternativeType) {
                putDeleteRoomDetailsAlternativeModel.HttpWorkModelInfo(UrlTool.getDeleteAlternative(), new OnHttpListener() {
                    @Override
                    public void onSuccess(String json) {
                            RequestInfo info = gson.fromJson(json, RequestInfo.class);
                            if (info.isStatus() && info.isValue()) {
                                changeAlternativeState(false);
                            }
                    }

                    @Override
                    public void onError(String value) {

                    }
                }, json);
            } else {
                postRoomDetailsAlternativeModel.HttpWorkModelInfo(UrlTool.getPostAlternative(), new OnHttpListener() {
                    @Override
                    public void onSuccess(String json) {
                            RequestInfo info = gson.fromJson(json, RequestInfo.class);
                            if (info.isStatus() && info.isValue()) {
                                // Only adding shows a toast; removal changes the icon silently.
                                Toast.makeText(RoomDetailsActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                changeAlternativeState(true);
                            }
                    }

                    @Override
                    public void onError(String value) {

                    }
                }, json);
            }

        } else {
            // Opens the login screen; the backup state is not changed.
            startActivity(LoginActivity.class, 0, 0);
        }
    }

    /**
     *收藏点击
     */
    public void onClickCollection(View view) {

        // Same flow as the backup toggle, with the favourite endpoints, the CollectionType flag
        // and the favourite icon.
        if ((Boolean) SharedPrefUtility.getParam(this, "isLogin", false)) {
            Map<String, Object> map = new HashMap<>();

            map.put("RoomId", RoomId);
            Gson gson = new Gson();
            String json = gson.toJson(map);
            // True means the room is already a favourite, so this click removes it through the PUT
            // model.
            if (CollectionType) {
                putDeleteCollectModel.HttpWorkModelInfo(UrlTool.getDeleteCollection(), new OnHttpListener() {
                    @Override
                    public void onSuccess(String json) {
                            RequestInfo info = gson.fromJson(json, RequestInfo.class);
                            if (info.isStatus() && info.isValue()) {
                                changeCollectionState(false);
                            }
                    }

                    @Override
                    public void onError(String value) {

                    }
                }, json);
            } else {
                postCollectModel.HttpWorkModelInfo(UrlTool.getPostCollection(), new OnHttpListener() {
                    @Override
                    public void onSuccess(String json) {
                            RequestInfo info = gson.fromJson(json, RequestInfo.class);
                            if (info.isStatus() && info.isValue()) {
                                changeCollectionState(true);
                            }
                    }

                    @Override
                    public void onError(String value) {

                    }
                }, json);
            }

        } else {
            startActivity(LoginActivity.class, 0, 0);
        }
    }


    //改变备选图标状态
    public void changeAlternativeState(Boolean isTrue) {
        // The flag is set before the icon load, so a click right after a response already sees the
        // new state even if the image is still loading.
        if (isTrue) {
            AlternativeType = true;
            Glide.with(binding.roomDetailsOrderToomnowAlternativeIconIv.getContext())
                    .load(R.mipmap.icon_alternative_hl)
                    .into(binding.roomDetailsOrderToomnowAlternativeIconIv);
        } else {
            AlternativeType = false;
            Glide.with(binding.roomDetailsOrderToomnowAlternativeIconIv.getContext())
                    .load(R.mipmap.icon_alternative_nor)
                    .into(binding.roomDetailsOrderToomnowAlternativeIconIv);
        }
    }

    //改变收藏图标状态
    public void changeCollectionState(Boolean isTrue) {
        // Sets CollectionType and swaps the favourite icon between its highlighted and normal
        // images.
        if (isTrue) {
            CollectionType = true;
            Glide.with(binding.roomDetailsOrderToomnowAlternativeIconIv.getContext())
                    .load(R.mipmap.icon_collection_hl)
                    .into(binding.roomDetailsOrderToomnowCollectionIconIv);
        } else {
            CollectionType = false;
            Glide.with(binding.roomDetailsOrderToomnowAlternativeIconIv.getContext())
                    .load(R.mipmap.icon_collection_nor)
                    .into(binding.roomDetailsOrderToomnowCollectionIconIv);
        }
    }

    //分享按钮点击
    public void allEdit(View view) {
        // Always passes false, so the link goes to a WeChat chat rather than Moments.
        showShare(false,url);
    }

    //点击返回
    public void returnBack(View view) {
        finish();
    }

    //点击刷新
    public void onClickRefresh(View view) {
        // Closing this screen and starting a new one with the same RoomId reruns all three loaders
        // from setLayout.
        finish();
        Intent refresh = new Intent(this, RoomDetailsActivity.class);
        refresh.putExtra("RoomId", RoomId);
        startActivity(refresh);
    }

    //预定按钮的点击
    public void bookAtRoom(View view) {
        // Booking needs a login first, then a real-name check done by isAuthentication.
        if ((Boolean) SharedPrefUtility.getParam(this, "isLogin", false)) {
            isAuthentication();
        }else{
            startActivity(LoginActivity.class, 0, 0);
        }
    }
/**
 * 查询实名认证接口
 */
    public void isAuthentication() {
       // The reservation screen receives the keys "roomId" and "isRoomType". If the details have
       // not loaded yet, isRoomType is still false.
       getAuthenticationModel.HttpWorkModelInfo(UrlTool.getGetIsAuthenticationPath(), new OnHttpListener() {
           @Override
           public void onSuccess(String json) {
                   RequestInfo info = gson.fromJson(json, RequestInfo.class);
                   // A false status shows a failure message. A true status routes by value:
                   // verified users open the reservation screen, others the real-name screen.
                   if (info.isStatus()) {
                       if (info.isValue()) {
                           Bundle bundle = new Bundle();
                           bundle.putInt("roomId", RoomId);
                           bundle.putBoolean("isRoomType", isRoomType);
                           Log.d("roomId", "bookAtRoom: " + RoomId);
                           RoomDetailsActivity.this.startActivity(RoomReservationActivity.class, 0, 0, bundle);
                       } else {
                           startActivity(RealNameActivity.class, 0, 0);
                       }
                   }else {
                       Toast.makeText(RoomDetailsActivity.this, "实名认证查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
                   }
           }

           @Override
           public void onError(String value) {

           }
       }, "");
    }
    /**
     *在线客服
     */
    public void onChat(View view) {
        // The room id, as a string, is the first argument of the chat request.
        gainChatId(String.valueOf(RoomId));
    }
    public void gainChatId(String idtype) {
        // FranchiseeId comes from the details response and is null if that response has not
        // arrived.
        ChatIdUp chatIdUp = new ChatIdUp(idtype, "Consultation", FranchiseeId,"0");
        String json = gson.toJson(chatIdUp);

        postEstablishChatModel.HttpWorkModelInfo(UrlTool.getPostEstablishChatPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String json) {
                    ChatIdDownInfo info = gson.fromJson(json, ChatIdDownInfo.class);
                    // The chat screen opens only when both the outer status and the inner success
                    // flag are true; chatId is kept and passed under "chatId".
                    if (info.isStatus()&&info.getValue().isSuccess()) {
                        chatId = info.getValue().getChatId();
                        Bundle bundle = new Bundle();
                        bundle.putString("chatId", chatId);
                        startActivity(AnsewerDetailsActivity.class, 0, 0,bundle);
                    }
            }

            @Override
            public void onError(String value) {

            }
        }, json);
    }

    //分享到微信（flag为true时分享到朋友圈，否则分享给好友）
    public void showShare(boolean flag,String weburl) {
        // The thumbnail bytes come from ShareWechat; the title joins a fixed prefix with the room
        // name loaded with the details.
        ShareWechat shareWechat = new ShareWechat();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = weburl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "享窝应用--"+title;
        msg.description = "超短租智慧民宿";
        msg.thumbData = shareWechat.getThumbData(this);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each share request a distinct transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true posts to Moments (WXSceneTimeline); false sends to a single chat (WXSceneSession).
        if (flag) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // 调用api接口，发送数据到微信
        wxAPI.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus registration made in setLayout.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //用 @Subscribe注解目标函数来创建订阅者，用 register()来订阅事件
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        Log.i("ansen", "收到eventbus请求 type:" + event.getType());
        // Only types 2 (share) and 3 (payment) are handled, and both only log. Any other type, and
        // any share code other than 0, -2 or -4, falls through with nothing done.
        if (event.getType() == 2) {
            //微信分享返回结果
            int result = event.getErrCode();//0成功，-2用户取消，-4用户拒绝
            switch (result) {
                case 0: //分享成功
                    Log.i("ansen", "微信分享成功.....");
                    break;
                case -2: //分享取消
                    Log.i("ansen", "微信分享取消.....");
                    break;
                case -4://分享被拒绝
                    Log.i("ansen", "微信分享被拒绝.....");
                    break;
            }
        } else if (event.getType() == 3) {
            //微信支付返回结果
            if (event.getErrCode() == 0) {
                Log.i("ansen", "微信支付成功.....");
            }
        }
    }
}
