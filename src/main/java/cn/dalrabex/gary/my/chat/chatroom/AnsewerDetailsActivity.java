/*
 * Runs the screen for one chat conversation, picked by the "chatId" intent extra. On creation it
 * registers on EventBus and KeyBoardEventBus. It then fetches the user's own nickname and photo,
 * the room header and the message history over HTTP. Messages live in valueBeanList, oldest at
 * index 0, and AnsewerDetailsAdapter shows them. A send appends a local entry first and posts the
 * record afterwards; a pushed notification for the same chat fetches that single message and
 * appends it. Pull-to-refresh inserts older history above, and results from the camera, gallery,
 * expressions screen and a room result become picture, text or room-inquiry messages.
 */
package cn.dalrabex.gary.my.chat.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.bean.RequestStringInfo;
import cn.dalrabex.gary.bean.chat.AnsewerHomeInfo;
import cn.dalrabex.gary.bean.chat.ChatMessageDownInfo;
import cn.dalrabex.gary.bean.chat.ChatMessageUpInfo;
import cn.dalrabex.gary.bean.chat.ChatRoomInfo;
import cn.dalrabex.gary.bean.chat.SendMessageInfo;
import cn.dalrabex.gary.bean.chat.SingleMessageInfo;
import cn.dalrabex.gary.bean.my.InformationInfo;
import cn.dalrabex.gary.bean.notification.NotificationInfo;
import cn.dalrabex.gary.databinding.ActivityAnsewerDetailBinding;
import cn.dalrabex.gary.my.chat.chatroom.adapter.AnsewerDetailsAdapter;
import cn.dalrabex.gary.my.chat.chatroom.chatphoto.AnsewerPhotoActivity;
import cn.dalrabex.gary.my.chat.expression.ExpressionsActivity;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PostHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.tools.CustomPopWindow;
import cn.dalrabex.gary.tools.UpPhotoUtils;
import cn.dalrabex.gary.tools.emoji.widget.EmojiBoard;
import cn.dalrabex.gary.tools.keybox.callback.IkeyBoardCallback;
import cn.dalrabex.gary.tools.keybox.core.KeyBoardEventBus;
import cn.dalrabex.gary.tools.photo.GetPhoto;
import cn.dalrabex.gary.tools.photo.ImageUtils;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnsewerDetailsActivity extends AppCompatActivity implements EmojiBoard.OnEmojiItemClickListener, AnsewerDetailsAdapter.OnItemClickListener, IkeyBoardCallback, SwipeRecyclerView.OnLoadListener {

    ActivityAnsewerDetailBinding binding;
    /**
     * Each request kind has its own model, created in setLayout before any request is issued.
     */
    HttpWorkModel postSendMessageModel, getChatRoomMeanModel, postUserMessageModel, getSingleMessageUserModel, getHeaderDateModel;
    ChatMessageUpInfo chatMessageUpInfo;
    /**
     * The last outgoing entry built by sendMessage; it is appended to valueBeanList right after it
     * is built.
     */
    ChatMessageDownInfo.ValueBean valueBean;
    /**
     * Backs the adapter. History is inserted at the front and new or pushed messages at the end,
     * and every change is followed by notifyDataSetChanged or a new adapter.
     */
    List<ChatMessageDownInfo.ValueBean> valueBeanList;
    Gson gson = new Gson();
    Bundle bundle;
    /**
     * chatId identifies the conversation in every request. contrastChatId holds the chat id of the
     * last push. timeDate is the time of the last local send, or the anchor date that onRefresh
     * sets for an older-history query.
     */
    String chatId, contrastChatId, timeDate;
    AnsewerDetailsAdapter adapter;
    /**
     * nowroomId comes from the room header and feeds onRomDetails; it stays 0 until chatByRoom
     * succeeds. roomId comes from a 4370 result.
     */
    int nowroomId, roomId;
    /**
     * Query kinds sent inside ChatMessageUpInfo: "History" asks for messages before a date,
     * "Update" for messages after it.
     */
    String update = "Update", history = "History";
    String photoPos;
    private CustomPopWindow mCustomPopWindow;
    ArrayList<String> arrayList;
    GetPhoto getPhoto = new GetPhoto();
    /**
     * Path of the photo last taken or picked; it is set to null nowhere in this class.
     */
    String upPhoto;

    /**
     * Filled by getHeader and copied into each locally built outgoing entry. They stay null until
     * that response arrives or if it fails.
     */
    String nickName, headPhoto;
    /**
     * Counts onLoadMore calls; the first call (page 0) only reports that there is nothing more.
     */
    int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setLayout must run first because it creates the binding and the models. getview then
        // reads chatId, and setview issues the requests that depend on it.
        super.onCreate(savedInstanceState);
        setLayout();
        getview();
        setview();
    }

    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ansewer_detail);
        // Registration here is matched by the unregister calls in onDestroy; without them, push
        // events would reach a destroyed activity.
        EventBus.getDefault().register(this);
        valueBeanList = new ArrayList<>();
        arrayList = new ArrayList<>();
        postSendMessageModel = new PostHttpModelImpl(this);
        getChatRoomMeanModel = new GetHttpModelImpl(this);
        postUserMessageModel = new PostHttpModelImpl(this);
        getSingleMessageUserModel = new GetHttpModelImpl(this);
        getHeaderDateModel = new GetHttpModelImpl(this);
        GaryApplication.getInstance().setDefault_checked_counts(1);
        KeyBoardEventBus.getDefault().register(this);
        initView();
    }

    /**
     * With no extras, chatId stays null and the later requests are sent without a chat id.
     */
    public void getview() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            chatId = bundle.getString("chatId");
        }
        binding.inputEmojiBoard.setItemClickListener(this);
        getHeader();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. The room header and the message list
        // are fetched again.
        setIntent(intent);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            chatId = bundle.getString("chatId");
        }
        chatByRoom();
        // The previous chat's entries are dropped before the history request, so the response's
        // addAll(0, ...) fills an empty list.
        valueBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        userMessageInfo(0);
    }

    //获取头像
    public void getHeader() {
        getHeaderDateModel.HttpWorkModelInfo(UrlTool.getGetInformationPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                InformationInfo informationInfo = gson.fromJson(String.valueOf(data), InformationInfo.class);
                if (informationInfo.getStatus() == true) {
                    nickName = informationInfo.getValue().getNickname();
                    headPhoto = informationInfo.getValue().getUserPhoto();
                }
            }

            @Override
            public void onError(String error) {

            }
        }, "");
    }

    //调用来改变适配器
    public void changeUi(String messageid) {
        // The work is posted to the UI thread, so updataChat and its list changes run there
        // whatever thread delivered the push.
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    Log.d("onNewIntent", "onNewIntent: woyekeyi");
                    updataChat(messageid);
                });
            }
        }.start();
    }

    //改变适配器
    public void updataChat(String id) {
        // Fetches one message by id, appends it at the end and scrolls to it. A false status or an
        // error changes nothing.
        getSingleMessageUserModel.HttpWorkModelInfo(UrlTool.getGetSingleMessageUserPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                SingleMessageInfo singleMessageInfo = gson.fromJson(data, SingleMessageInfo.class);
                if (singleMessageInfo.isStatus() == true) {
                    // Unlike local sends, this entry also carries the server's message id, which
                    // onItemClick reads to open a photo.
                    ChatMessageDownInfo.ValueBean upinfo = new ChatMessageDownInfo.ValueBean(singleMessageInfo.getValue().getMessageSubject(),
                            singleMessageInfo.getValue().getPhoto(), singleMessageInfo.getValue().getNickName(),
                            singleMessageInfo.getValue().getDate(), singleMessageInfo.getValue().getMessageType(),
                            singleMessageInfo.getValue().getMessage(), singleMessageInfo.getValue().getMessageId());
                    valueBeanList.add(upinfo);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // A push that arrives before the history response builds the adapter here;
                        // the history response later rebuilds it over the same list.
                        userMessageAdapter(valueBeanList);
                    }
                    binding.detailRl.getRecyclerView().scrollToPosition(valueBeanList.size() - 1);
                }
            }

            @Override
            public void onError(String error) {

            }
        }, id);
    }

    /**
     * Issues the room-header and history requests; both responses come back asynchronously in
     * either order.
     */
    public void setview() {
        chatByRoom();
        userMessageInfo(0);
    }

    public void onSend(View view) {
        // Sends whatever the input holds as a text ("Written") message from the "User" side.
        sendMessage("User", binding.detailEt.getText().toString(), "Written", null);
    }

    //发送信息
    public void sendMessage(String sender, String messageRecord, String messageType, Object room) {
        // The send time is kept in timeDate, which the "Update" query mode reads.
        timeDate = dataNow();
        if (messageType.equals("Written")) {
            valueBean = new ChatMessageDownInfo.ValueBean("Me", headPhoto, nickName
                    , timeDate, messageType, messageRecord);
        } else if (messageType.equals("Picture")) {
            valueBean = new ChatMessageDownInfo.ValueBean("Me", headPhoto, nickName
                    , timeDate, messageType, room);
        } else if (messageType.equals("RoomInquiry")) {
            valueBean = new ChatMessageDownInfo.ValueBean("Me", headPhoto, nickName
                    , timeDate, messageType, room);
            Log.d("aka", "sendMessage: "+valueBean.toString());
        }
        valueBeanList.add(valueBean);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            userMessageAdapter(valueBeanList);
        }
        binding.detailRl.getRecyclerView().scrollToPosition(valueBeanList.size() - 1);
        // The local entry stays in the list whatever the post returns; a failure only shows a
        // toast.
        sendMessageInfo(sender, messageRecord, messageType);
    }

    /**
     * A true status with any value other than "0" counts as success: the input is cleared and a
     * success toast shown. A "0" value, a false status or a network error shows the failure toast
     * and leaves the input as it was.
     */
    public void sendMessageInfo(String sender, String messageRecord, String messageType) {
        SendMessageInfo sendMessageInfo = new SendMessageInfo(chatId, sender, messageRecord, messageType);
        String path = UrlTool.getPostSendMessagePath();
        String data = gson.toJson(sendMessageInfo);
        postSendMessageModel.HttpWorkModelInfo(path, new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                RequestStringInfo requestStringInfo = gson.fromJson(data, RequestStringInfo.class);
                if (requestStringInfo.isStatus() == true) {
                    if (requestStringInfo.getValue().equals("0")) {
                        Toast.makeText(AnsewerDetailsActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // This also runs for picture and room sends, which do not read the input,
                        // so any typed text is cleared as well.
                        binding.detailEt.setText("");
                        Toast.makeText(AnsewerDetailsActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AnsewerDetailsActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(AnsewerDetailsActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }
        }, data);
    }

    /**
     * Loads the room photo, name and the peer's nickname into the header and stores the room id
     * for onRomDetails. A chat type other than "Consultation" leaves the type label's text
     * unchanged.
     */
    public void chatByRoom() {
        getChatRoomMeanModel.HttpWorkModelInfo(UrlTool.getGetChatByRoomPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                ChatRoomInfo chatRoomInfo = gson.fromJson(data, ChatRoomInfo.class);
                if (chatRoomInfo.isStatus() == true) {
                    Glide.with(AnsewerDetailsActivity.this).load(chatRoomInfo.getValue().getRoomPhoto()).into(binding.detailImg);
                    nowroomId = chatRoomInfo.getValue().getRoomId();
                    binding.detailRoomTv.setText(chatRoomInfo.getValue().getRoomName());
                    binding.detailTop.allTextname.setText(chatRoomInfo.getValue().getNickName());
                    if (chatRoomInfo.getValue().getChatType().equals("Consultation")) {
                        binding.detailTypeTv.setText("咨询");
                    }
                }

            }

            @Override
            public void onError(String error) {

            }
        }, chatId);
    }

    public void returnBack(View view) {
        finish();
    }

    /**
     * A new formatter is built on each call and uses the device's default time zone, with 24-hour
     * hours (HH). Its output is the date string the message queries compare against.
     */
    public String dataNow() {
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(curDate);
        return date;
    }

    //type 0:历史
    public void userMessageInfo(int i) {
        switch (i) {
            case 0:
                chatMessageUpInfo = new ChatMessageUpInfo(chatId, history, dataNow());
                break;
            case 1:
                chatMessageUpInfo = new ChatMessageUpInfo(chatId, update, timeDate);
                break;
            case 2:
                chatMessageUpInfo = new ChatMessageUpInfo(chatId, history, timeDate);
                break;
        }
        String path = UrlTool.getPostQueryUserMessagePath();
        String data = gson.toJson(chatMessageUpInfo);
        Log.d("tag", "userMessageInfo: " + data);
        postUserMessageModel.HttpWorkModelInfo(path, new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                ChatMessageDownInfo chatMessageDownInfo = gson.fromJson(data, ChatMessageDownInfo.class);
                // i is captured by the listener, so the response is handled in the mode of the
                // request that produced it.
                if (i == 0) {
                    if (chatMessageDownInfo.getValue() != null) {
                        // The history goes above what was sent or pushed while it loaded. A null
                        // value keeps the current list, possibly empty, and an adapter is still
                        // built from it.
                        valueBeanList.addAll(0, chatMessageDownInfo.getValue());
                    }
                    // sendMessage and updataChat build the adapter themselves when they come
                    // before this response, or after it failed.
                    userMessageAdapter(valueBeanList);
                } else {
                    if (chatMessageDownInfo.getValue() != null) {
                        // Each result is inserted at index k, so the response's order is kept.
                        // For example, [a, b, c] puts a, b, c at the top of the list.
                        for (int k = 0; k < chatMessageDownInfo.getValue().size(); k++) {
                            valueBeanList.add(k, chatMessageDownInfo.getValue().get(k));
                            // Mode 2 is only issued from onRefresh, which userMessageAdapter
                            // registers after creating the adapter, so adapter is non-null there.
                            adapter.notifyDataSetChanged();
                            binding.detailRl.getRecyclerView().scrollToPosition(20);
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        }, data);
    }

    //消息列表适配器
    public void userMessageAdapter(List<ChatMessageDownInfo.ValueBean> valueBeanList) {
        // A new adapter and layout manager are created on every call over the given list,
        // replacing any earlier ones.
        adapter = new AnsewerDetailsAdapter(this, valueBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages, at the end of the list, in view at the
        // bottom.
        linearLayoutManager.setStackFromEnd(true);
        binding.detailRl.getRecyclerView().setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.detailRl.setAdapter(adapter);
        // Refresh and load listeners are set only here, so pull-to-refresh and load-more work only
        // once an adapter exists.
        binding.detailRl.setRefreshEnable(true);
        binding.detailRl.setOnLoadListener(this);
        adapter.setOnItemClickListener(this);
    }

    //接收推送消息
    @Subscribe
    public void onGetMessage(String data) {
        Log.e("AnswerList", "onGetMessage: " + data);
        // Every String posted on the default EventBus reaches this method and is parsed as a
        // NotificationInfo.
        NotificationInfo notificationInfo = gson.fromJson(data, NotificationInfo.class);
        // The message content is serialized back to JSON and parsed as NotificationInfo.Chat,
        // which turns whatever Gson built for it into that type.
        NotificationInfo.Chat chat = gson.fromJson(gson.toJson(notificationInfo.getMessageContent()), NotificationInfo.Chat.class);
        // The id is compared as a string because chatId comes from a string extra; pushes for
        // other chats are ignored.
        contrastChatId = String.valueOf(chat.getChatId());
        if (contrastChatId.equals(chatId)) {
            Log.d("id", "onNewIntent: 我都走到这了");
            changeUi(String.valueOf(chat.getChatMessageId()));
        }

    }

    public void showEmojiBoard() {
        // Both checks read the board's visibility before showBoard runs, so a hidden board selects
        // the icon and hides detailTopRl.
        binding.inputEmojiBtn.setSelected(binding.inputEmojiBoard.getVisibility() == View.GONE);//切换图标
        binding.detailTopRl.setVisibility(binding.inputEmojiBoard.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        binding.inputEmojiBoard.showBoard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both buses are released here. The application-wide checkedList is cleared so picked
        // photos do not carry over to another screen.
        EventBus.getDefault().unregister(this);
        GaryApplication.getInstance().checkedList.clear();
        KeyBoardEventBus.getDefault().unregister(this);
    }

    public void onEmoji(View view) {
        // Hiding the keyboard and the common-phrases panel leaves the emoji board as the only open
        // input panel.
        showEmojiBoard();
        hideInput(this);
        binding.answerUsefulRl.setVisibility(View.GONE);
    }

    /**
     * 表情选中事件回调
     *
     * @param emojiName 选中的表情名称
     */
    @Override
    public void onClick(String emojiName) {
        // "/DEL" acts as a backspace: only a key-down event for DEL is sent to the input. Any
        // other name is inserted at the cursor.
        if (emojiName.equals("/DEL")) {
            binding.detailEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            binding.detailEt.getText().insert(binding.detailEt.getSelectionStart(), emojiName);
        }
    }

    /**
     * 出现弹窗可选相机和相册
     */
    public void onPhoto(View view) {
        // The value read from x70 becomes the horizontal offset and the one from y300 the vertical
        // offset of showAsDropDown.
        int offsetyHeight = (int) getResources().getDimension(R.dimen.x70);
        int offsetxHeight = (int) getResources().getDimension(R.dimen.y300);
        binding.inputEmojiBtn.setSelected(false);//切换图标
        binding.inputEmojiBoard.setVisibility(View.GONE);
        binding.answerUsefulRl.setVisibility(View.GONE);
        hideInput(AnsewerDetailsActivity.this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_changehead, null);
        // Kept in a field so that chooseCamera and choosePhoto can dismiss the popup after the
        // user's choice.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(binding.ansewerBottomRll, offsetyHeight, offsetxHeight);

    }

    /**
     * 单击相机
     */
    public void chooseCamera(View view) {
        // checkedList is cleared so a stale selection is not read back in onActivityResult.
        GaryApplication.getInstance().checkedList.clear();
        // onActivityResult treats request code 800 as the camera result and rebuilds the file path
        // from getPhoto.getPicName().
        getPhoto.goCamera(this);
        mCustomPopWindow.dissmiss();
    }

    /**
     * 选择相册
     */
    public void choosePhoto(View view) {
        GaryApplication.getInstance().checkedList.clear();
        // onActivityResult treats request code 600 as the gallery result and reads the first path
        // in checkedList.
        getPhoto.selectClick(this, arrayList);
        mCustomPopWindow.dissmiss();
    }

    //返回照片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results reach the photo handling. The 4369 and 4370 checks below depend
        // on their own result codes instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == 800) {
                // The camera shot is expected at ImageUtils.getCameraPath() under the picture name
                // plus ".jpg", and that path is recorded as the upload.
                String path = Uri.fromFile(new File(ImageUtils.getCameraPath(), getPhoto.getPicName() + ".jpg")).getPath();
                GaryApplication.getInstance().checkedList.add(path);
                Log.d("phototext", "onActivityResult: " + path);
                upPhoto = path;
            }
            // A null intent ends handling here for every result but a camera shot, whose result
            // carries no intent.
            if (data == null && requestCode != 800) {
                return;
            }
            if (requestCode == 600
                    && GaryApplication.getInstance().checkedList != null
                    && !GaryApplication.getInstance().checkedList.isEmpty()) {
                upPhoto = GaryApplication.getInstance().checkedList.get(0);
                Log.d("phototext", "onActivityResult: " + upPhoto);
            }
            // The file is sent Base64-encoded to the server, while the local entry shows its path.
            // If encoding throws, the trace is printed and nothing is sent or added.
            if (upPhoto != null) {
                try {
                    sendMessage("User", UpPhotoUtils.encodeBase64File(upPhoto), "Picture", upPhoto);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The expressions screen returns result code 4369 with a "Text" extra, which replaces the
        // input's contents.
        if (requestCode == 4369 && resultCode == 4369) {
            binding.detailEt.setText(data.getStringExtra("Text"));
        }

        if (requestCode == 4370 && resultCode == 4370) {
            // A missing "RoomId" extra gives -1. The id goes to the server as the record, and the
            // AnsewerHomeInfo parsed from the "list" JSON becomes the local entry's message.
            roomId = data.getIntExtra("RoomId", -1);
            String jsonObject=data.getStringExtra("list");
            AnsewerHomeInfo room = gson.fromJson(jsonObject,AnsewerHomeInfo.class);
            Log.d("aka", "onActivityResult: "+jsonObject);
            Log.d("aka", "onActivityResult: "+room);
            sendMessage("User",String.valueOf(roomId),"RoomInquiry",room);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.detail_trader_mean_img:
            case R.id.detail_user_mean_img: {
                Log.d("answer", "onItemClick: " + position);
                // Image taps open AnsewerPhotoActivity with the message id and the message's
                // string form: a file path for local picture entries.
                photoPos = String.valueOf(valueBeanList.get(position).getMessageId());
                Intent intent = new Intent(AnsewerDetailsActivity.this, AnsewerPhotoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("photoPos", photoPos);
                bundle.putString("photomean", valueBeanList.get(position).getMessage().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
            break;
            case R.id.detail_trader_room_tv:
            case R.id.detail_user_room_tv: {
                // The message is serialized and parsed again as AnsewerHomeInfo. This works both
                // for a locally added AnsewerHomeInfo and for whatever Gson produced from the
                // server data.
                AnsewerHomeInfo room = gson.fromJson(gson.toJson(valueBeanList.get(position).getMessage()),AnsewerHomeInfo.class);
                Intent it=new Intent(AnsewerDetailsActivity.this,RoomDetailsActivity.class);
                it.putExtra("RoomId",room.getRoomId());
                startActivity(it);
            }
            break;
            default:
                break;
        }
    }

    /**
     * 打开监听软键盘显示与消失
     */
    @Override
    public void onKeyBoardShow() {
        // A visible keyboard closes the emoji board, the phrases panel and the top area, so only
        // one input surface is open at a time.
        Log.d("anse", "onKeyBoardShow: 开启");
        binding.detailTopRl.setVisibility(View.GONE);
        binding.inputEmojiBtn.setSelected(false);
        binding.inputEmojiBoard.setVisibility(View.GONE);
        binding.answerUsefulRl.setVisibility(View.GONE);
    }

    @Override
    public void onKeyBoardHidden() {
        // Restores the top area hidden by onKeyBoardShow or showEmojiBoard.
        binding.detailTopRl.setVisibility(View.VISIBLE);
    }

    //判断键盘存在
    public static void hideInput(Activity activity) {
        // With no focused view there is no window token to pass, so the call does nothing.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    //加号与输入键切换
    private void initView() {
        // Swaps the send icon and the phrases icon on each text change: any text shows send, an
        // empty field shows the phrases icon.
        binding.detailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.detailEt.getText().toString().length() > 0) {
                    binding.ansewerSendIv.setVisibility(View.VISIBLE);
                    binding.ansewerUsefulIv.setVisibility(View.GONE);
                } else {
                    binding.ansewerSendIv.setVisibility(View.GONE);
                    binding.ansewerUsefulIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

    }

    /**
     * 显示常用语面板
     */
    public void onUseful(View view) {
        // Closes the emoji board and the keyboard before showing the phrases panel, the reverse of
        // onEmoji.
        binding.inputEmojiBtn.setSelected(false);
        binding.inputEmojiBoard.setVisibility(View.GONE);
        hideInput(AnsewerDetailsActivity.this);
        binding.answerUsefulRl.setVisibility(View.VISIBLE);
    }

    /**
     * emote
     */
    public void onUsefulIv(View view) {
        Intent intent = new Intent(AnsewerDetailsActivity.this, ExpressionsActivity.class);
        // Request code 4369 matches the 4369 result code checked in onActivityResult.
        startActivityForResult(intent, 4369);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The Handler is created on the UI thread, so the delayed work runs there, one second
        // after the pull.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty chat has nothing older to fetch. Index 0 is the top, oldest loaded entry.
                if (valueBeanList.isEmpty()) { binding.detailRl.complete(); return; }
                // The oldest loaded entry's date becomes the anchor, so mode 2 asks for history
                // before it and inserts the results on top.
                timeDate = valueBeanList.get(0).getDate();
                userMessageInfo(2);
                // The refresh indicator is completed as soon as the request is issued, not when
                // its response arrives.
                binding.detailRl.complete();
            }
        }, 1000);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first call, with page 0, only reports no more. Later calls clear the list
                // and reload history up to now; for example, the second call (page 1) reloads and
                // leaves page at 2.
                if (page != 0) {
                    timeDate = dataNow();
                    valueBeanList.clear();
                    adapter.notifyDataSetChanged();
                    userMessageInfo(0);
                    binding.detailRl.onNoMore("");
                } else {
                    binding.detailRl.onNoMore("");
                }

                page++;
            }
        }, 1000);
    }

    //房间详情
    public void onRomDetails(View view) {
        Intent intent = new Intent(AnsewerDetailsActivity.this, RoomDetailsActivity.class);
        // Sends 0 if the room header has not loaded yet, since nowroomId is only set by
        // chatByRoom.
        intent.putExtra("RoomId", nowroomId);
        startActivity(intent);
    }

    public void onClick(View view) {
    }
}
