/*
 * Turns server push messages into system notifications that open a matching screen when tapped.
 * MessageInfo unwraps a JSON envelope, finds the MessageType in notificationType, and hands the
 * index, the inner MessageContent text and the matching title from notificationTypeS to
 * MessageMean. MessageMean deserializes that content with Gson into the bean for its type, builds
 * an Intent with the extras the target activity reads, and calls showNotification. The type index
 * also serves as the notification id and the PendingIntent request code, so each message type
 * occupies one notification slot.
 */
package cn.dalrabex.gary.tools;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.checkout.CheckOutActivity;
import cn.dalrabex.gary.home.bean.NotificationInfo;
import cn.dalrabex.gary.my.housingprogress.orderdetails.OrderDetailsActivity;
import cn.dalrabex.gary.order.myroom.controller.MyRoomActivity;
import cn.dalrabex.gary.stayroom.share.ShareAcitvity;
import cn.dalrabex.gary.stayroom.work.workmenu.WorkMenuActivity;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtils {
    Gson gson = new Gson();
    final int DingFang = 3;
    final int QingQiuKaiMen = 5;
    final int RenWuKaiShi = 6;
    final int RenWuWanCheng = 1;
    final int RenWuYiFenPei = 0;
    final int Share = 4;
    final int TuiFang = 2;
    final int TuiFangTiXing = 7;
    /**
     * These are parallel arrays: position i in notificationType is the wire name and position i in
     * notificationTypeS is the title shown. The position is also the case number in MessageMean,
     * so all three must stay in the same order.
     */
    String[] notificationType = {"RenWuYiFenPei", "RenWuWanCheng", "TuiFang", "DingFang", "Share", "QingQiuKaiMen", "RenWuKaiShi", "TuiFangTiXing"};
    String[] notificationTypeS = {"任务已分配", "任务完成", "退房", "预订成功", "分享", "请求开门", "任务开始", "退房提醒"};
    private Context mC;

    public NotificationUtils(Context context) {
        this.mC = context;
    }

    /**
     * Posts one notification with the given text and title. Because id is both the PendingIntent
     * request code and the notify id, posting again with the same id replaces the earlier
     * notification of that type.
     */
    public void showNotification(String messageNotice, String titleNotice, int id, Intent intent) {
        Log.d("MessageNotice2", "showNotification: " + messageNotice);
        // Single-top keeps a tap from stacking a second copy of the target activity when it is
        // already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this.mC, id, intent, 134217728);
        NotificationManager notificationManager = (NotificationManager) this.mC.getSystemService("notification");
        Notification.Builder builder = new Notification.Builder(this.mC);
        builder.setContentText(messageNotice);
        builder.setContentTitle(titleNotice);
        builder.setSmallIcon(R.mipmap.notification_logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.mC.getResources(), R.mipmap.logo));
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        // The chronometer API exists only from API 24. There the notification shows a timer
        // counting up from the setWhen time instead of a fixed clock time.
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setUsesChronometer(true);
            builder.setChronometerCountDown(false);
        }
        builder.setAutoCancel(true);
        builder.setDefaults(3);
        builder.setContentIntent(pendingIntent);
        // The same PendingIntent also serves as the full-screen intent, with the high-priority
        // argument set to true.
        builder.setFullScreenIntent(pendingIntent, true);
        Notification notification = builder.build();
        notification.flags = 16;
        notificationManager.notify(id, notification);
        Log.d("这是几", "showNotification: " + id);
    }

    /**
     * Expects an outer object whose MessageId equals the literal checked below and whose Value is
     * itself a JSON string holding MessageType and MessageContent. Any other MessageId is ignored
     * silently, and malformed JSON or a missing key is only printed.
     */
    public void MessageInfo(String json) {
        try {
            if (new JSONObject(json).getString("MessageId").equals("samewarm")) {
                String messageInfo = new JSONObject(json).getString("Value");
                Log.d("meesageforwebsocket", "MessageInfo: " + json);
                String type = new JSONObject(messageInfo).getString("MessageType");
                String mean = new JSONObject(messageInfo).getString("MessageContent");
                // The type names are distinct, so at most one index matches, and an unknown type
                // posts nothing. Example: MessageType TuiFang matches index 2, giving title 退房 and
                // notification id 2.
                for (int i = 0; i < this.notificationType.length; i++) {
                    if (type.equals(this.notificationType[i])) {
                        MessageMean(i, mean, this.notificationTypeS[i]);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * type is an index into notificationType, not a raw value from the server. Values outside 0 to
     * 7 fall through to default and do nothing.
     */
    public void MessageMean(int type, String mean, String title) {
        switch (type) {
            // Cases 0, 1, 5 and 6 all open WorkMenuActivity with taskNumber and SjqdId extras and
            // differ only in the message text.
            case 0:
                NotificationInfo.WorkInfo workInfo = this.gson.fromJson(mean, NotificationInfo.WorkInfo.class);
                Intent intent = new Intent(this.mC, WorkMenuActivity.class);
                intent.putExtra("taskNumber", workInfo.getTaskNumber());
                intent.putExtra("SjqdId", workInfo.getSjqdId());
                showNotification(workInfo.getTaskType() + "任务已分配", title, type, intent);
                return;
            case 1:
                NotificationInfo.WorkInfo workInfo2 = this.gson.fromJson(mean, NotificationInfo.WorkInfo.class);
                Intent intent2 = new Intent(this.mC, WorkMenuActivity.class);
                intent2.putExtra("taskNumber", workInfo2.getTaskNumber());
                intent2.putExtra("SjqdId", workInfo2.getSjqdId());
                showNotification(workInfo2.getTaskType() + "任务已完成", title, type, intent2);
                return;
            case 2:
                NotificationInfo.TuiFang tuiFang = this.gson.fromJson(mean, NotificationInfo.TuiFang.class);
                Intent intent3 = new Intent(this.mC, OrderDetailsActivity.class);
                // OrderId arrives as a string and is parsed to int. A non-numeric value throws
                // NumberFormatException, which MessageInfo does not catch.
                intent3.putExtra("OrderId", Integer.parseInt(tuiFang.getOrderId()));
                showNotification(tuiFang.getOrderId() + "已退房完成，请交纳或退还服务费用", title, type, intent3);
                return;
            case 3:
                NotificationInfo.DingFang dingFang = this.gson.fromJson(mean, NotificationInfo.DingFang.class);
                showNotification(dingFang.getRoomName() + "订房完成", title, type, new Intent(this.mC, MyRoomActivity.class));
                return;
            case 4:
                NotificationInfo.Share share = this.gson.fromJson(mean, NotificationInfo.Share.class);
                Intent intent4 = new Intent(this.mC, ShareAcitvity.class);
                intent4.putExtra("OrderId", Integer.parseInt(share.getOrderId()));
                intent4.putExtra("RoomName", share.getRoomName());
                showNotification(share.getUserName(), title, type, intent4);
                return;
            case 5:
                NotificationInfo.WorkInfo workInfo3 = this.gson.fromJson(mean, NotificationInfo.WorkInfo.class);
                Intent intent5 = new Intent(this.mC, WorkMenuActivity.class);
                intent5.putExtra("taskNumber", workInfo3.getTaskNumber());
                intent5.putExtra("SjqdId", workInfo3.getSjqdId());
                showNotification(workInfo3.getTaskType() + "请求开门", title, type, intent5);
                return;
            case 6:
                NotificationInfo.WorkInfo workInfo4 = this.gson.fromJson(mean, NotificationInfo.WorkInfo.class);
                Intent intent6 = new Intent(this.mC, WorkMenuActivity.class);
                intent6.putExtra("taskNumber", workInfo4.getTaskNumber());
                intent6.putExtra("SjqdId", workInfo4.getSjqdId());
                // Unlike the other work cases, this text uses the task id rather than the task
                // type.
                showNotification(workInfo4.getTaskId() + "任务开始", title, type, intent6);
                return;
            case 7:
                NotificationInfo.TuiFangTiXing tuiFangTiXing = this.gson.fromJson(mean, NotificationInfo.TuiFangTiXing.class);
                Intent intent7 = new Intent(this.mC, CheckOutActivity.class);
                // pager 2 is passed to CheckOutActivity along with the parsed order id, and the
                // timeout time leads the text.
                intent7.putExtra("pager", 2);
                intent7.putExtra("OrderId", Integer.parseInt(tuiFangTiXing.getOrderId()));
                showNotification(tuiFangTiXing.getTimeoutTime() + "退房提醒", title, type, intent7);
                return;
            default:
                return;
        }
    }
}
