/*
 * Tests the chat screens against the server's chat routes. It covers the chat list with each
 * chat's last message, and the chat room's history with paging. It also covers sending text, emoji
 * and camera pictures, pushed messages, room cards and the full-size photo view. Each test starts
 * from a fresh signed-in user holding one chat, made by writing the login preferences and creating
 * the chat on the server. Screens are started through Robolectric controllers kept in a list, so
 * each one is destroyed after its test. Lists are measured and laid out by hand before rows are
 * read, since rows exist only after a layout pass.
 */
package cn.dalrabex.gary.my.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.home.controller.HomeActivity;
import cn.dalrabex.gary.my.chat.chatlist.AnsewerListActivity;
import cn.dalrabex.gary.my.chat.chatroom.AnsewerDetailsActivity;
import cn.dalrabex.gary.my.chat.chatroom.chatphoto.AnsewerPhotoActivity;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.server.AccountRoutes;
import cn.dalrabex.gary.server.ChatRoutes;
import cn.dalrabex.gary.server.MyRoutes;
import cn.dalrabex.gary.server.PushRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;
import cn.dalrabex.gary.tools.emoji.widget.EmojiBoard;
import cn.dalrabex.gary.tools.photo.ImageUtils;
import cn.dalrabex.gary.tools.swiperecycler.SwipeRecyclerView;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Chat list, chat room (history with my profile nickname and photo, pull, text, emoji, picture, room cards, push) and the picture view, against the server's chats. */
public class ChatTest extends ServerTest {
    private final ChatRoutes chats = server.part(ChatRoutes.class);
    private String userId;
    private JsonObject login;
    private ChatRoutes.Chat chat;

    @Before
    public void loggedInWithAChat() {
        // The reply's UserId and Token identify the user to the server routes and to the photo
        // upload in the history test.
        login = server.part(AccountRoutes.class).createLoggedIn("13800000011", "secret1");
        userId = login.get("UserId").getAsString();
        SharedPrefUtility.setParam(GaryApplication.getInstance(), "isLogin", true);
        SharedPrefUtility.setParam(GaryApplication.getInstance(), "loginData", login.toString());
        // Every screen and server check in these tests uses this chat's chatId.
        chat = server.part(ChatRoutes.class).establish(userId, 1, "Consultation", "1", "0");
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume, and the controller is kept for closeScreens.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Screens left open would still take EventBus pushes in later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    private static Intent chatIntent(ChatRoutes.Chat chat) {
        // The id is passed as a String extra, not an int.
        return new Intent().putExtra("chatId", String.valueOf(chat.chatId));
    }

    private static RecyclerView list(Activity a) {
        // The history list sits inside a SwipeRecyclerView, and the rows are read from its inner
        // RecyclerView.
        return ((SwipeRecyclerView) a.findViewById(R.id.detail_rl)).getRecyclerView();
    }

    private static int count(RecyclerView rv) {
        // Returns -1 while no adapter is set, so waits can tell "not loaded" from "loaded but
        // empty" (0).
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The row at a position, laid out (the list stacks from the end, so rows near the bottom are on screen). */
    private static View row(RecyclerView rv, int position) {
        // Scrolling first brings the position into the laid-out range, and idling the main looper
        // lets the scroll request run before the measure.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        // If the position still has no bound holder after layout, this throws a
        // NullPointerException and the test fails.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first chat's last message, or null while the list is (re)loading. */
    private static String lastMessage(RecyclerView rv) {
        // Without at least one item there is no row to read yet.
        if (count(rv) < 1) {
            return null;
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
        // Null while position 0 is not bound, so the caller's wait keeps polling.
        return h == null ? null : ((TextView) h.itemView.findViewById(R.id.ansewer_mean_tv)).getText().toString();
    }

    @Test
    public void chatListShowsMyChatWithItsLastMessageReloadsOnAPushAndOpensIt() {
        // The host's message exists before the list opens, so the first load already shows it.
        chats.hostSays(chat.chatId, "欢迎入住");
        start(HomeActivity.class, new Intent(GaryApplication.getInstance(), HomeActivity.class));
        // The push route counts open sockets for the user; waiting for one means the later push
        // has a socket to reach.
        waitUntil("the websocket open", () -> server.part(PushRoutes.class).open(userId) > 0);
        AnsewerListActivity a = start(AnsewerListActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.ansewerlist_rl);
        waitUntil("one chat listed", () -> "欢迎入住".equals(lastMessage(rv)));
        // a pushed message reloads the list
        chats.hostSays(chat.chatId, "房间已打扫好");
        // The list must reload on the push and show the new last message while still holding a
        // single chat.
        waitUntil("the new last message", () -> "房间已打扫好".equals(lastMessage(rv)));
        assertEquals(1, count(rv));
        View card = row(rv, 0);
        // The card names the host.
        assertTrue(((TextView) card.findViewById(R.id.ansewer_userId_tv)).getText().toString().contains(ChatRoutes.HOST));
        card.findViewById(R.id.ansewer_cv).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AnsewerDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(chat.chatId), next.getStringExtra("chatId"));
    }

    @Test
    public void chatRoomShowsHistoryPullsOlderAndSendsText() throws Exception {
        // PAGE + 5 messages, even-numbered from the user and odd from the host, with timestamps
        // rising with i. The first load gets the newest PAGE, and the oldest five wait for the
        // pull.
        for (int i = 0; i < ChatRoutes.PAGE + 5; i++) {
            chats.old(chat.chatId, i % 2 == 0, "旧消息" + i, String.format("2024-01-01 10:%02d:00", i));
        }
        // the nickname and head photo set on the profile screen
        server.part(MyRoutes.class).profile(userId).nickname = "小明";
        // An 8 by 8 RGB image, encoded as PNG in memory, serves as the head photo.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Uploaded over HTTP with the user's id and token headers; the JSON body holds the type
        // and the Base64 bytes, and the response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(server.apiBase() + "userphoto/saveuserPhoto")
                .header("userId", userId).header("token", login.get("Token").getAsString())
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"Mime\":\"png\",\"File\":\""
                        + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}")).build()).execute().close();
        AnsewerDetailsActivity a = start(AnsewerDetailsActivity.class, chatIntent(chat));
        RecyclerView rv = list(a);
        waitUntil("the last page of history", () -> count(rv) == ChatRoutes.PAGE);
        // my own message (the last one) carries my nickname and head photo
        assertEquals("小明", ((TextView) row(rv, ChatRoutes.PAGE - 1).findViewById(R.id.detail_user_nickname_tv)).getText().toString());
        // The photo arrives after the text, so it is polled for, and row() lays the list out again
        // on each try.
        waitUntil("my head photo", () -> ((ImageView) row(rv, ChatRoutes.PAGE - 1).findViewById(R.id.detail_user_img)).getDrawable() != null);
        // The header names the host and shows the type label for the "Consultation" chat.
        assertEquals(ChatRoutes.HOST, ((TextView) a.findViewById(R.id.all_textname)).getText().toString());
        assertEquals("咨询", ((TextView) a.findViewById(R.id.detail_type_tv)).getText().toString());
        // pull down for the older five
        a.onRefresh();
        // Idling the main looper for a second lets delayed work queued by the refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the older messages", () -> count(rv) == ChatRoutes.PAGE + 5);
        // the older five come in above the rest, in time order (a layout tall enough for all rows)
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 8000);
        // Position i holds old message i. Positions 0 to 4 are the five pulled in, and 5 is the
        // oldest of the first page. Even messages sit in the user's text view and odd ones in the
        // host's.
        for (int i = 0; i <= 5; i++) {
            View r = rv.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("旧消息" + i, ((TextView) r.findViewById(i % 2 == 0 ? R.id.detail_user_tv : R.id.detail_trader_tv)).getText().toString());
        }

        EditText input = a.findViewById(R.id.detail_et);
        input.setText("明天几点入住？");
        a.findViewById(R.id.ansewer_send_iv).performClick();
        waitUntil("the text sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's last message must come from the user and hold the typed text.
        List<ChatRoutes.Message> held = chats.messages(chat.chatId);
        ChatRoutes.Message last = held.get(held.size() - 1);
        assertTrue(last.fromUser);
        assertEquals("明天几点入住？", last.message.getAsString());
        // Sending clears the input.
        assertEquals("", input.getText().toString());
        // The sent message is added to the list, one past the PAGE + 5 already shown.
        assertEquals(ChatRoutes.PAGE + 6, count(rv));
    }

    @Test
    public void textSentWhenTheHistoryFailedIsShown() {
        // the connection drops, so the history never comes
        server.post("chat/queryUserMessage", req -> new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        AnsewerDetailsActivity a = start(AnsewerDetailsActivity.class, chatIntent(chat));
        // Typed while the history request has failed.
        type(a, R.id.detail_et, "明天几点入住？");
        click(a, R.id.ansewer_send_iv);
        waitUntil("the text sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server got the text even though the history never loaded.
        assertEquals("明天几点入住？", chats.messages(chat.chatId).get(0).message.getAsString());
        // The list shows it on the user side as its only row.
        assertEquals("明天几点入住？", ((TextView) row(list(a), 0).findViewById(R.id.detail_user_tv)).getText().toString());
    }

    @Test
    public void pullingInAnEmptyChatLoadsNothing() {
        AnsewerDetailsActivity a = start(AnsewerDetailsActivity.class, chatIntent(chat));
        waitUntil("the empty history", () -> count(list(a)) == 0);
        // A pull in an empty chat adds nothing; the count is still 0 after the delayed work has
        // run.
        a.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, count(list(a)));
    }

    @Test
    public void pushedMessageOfThisChatAppears() {
        // Home holds the websocket and posts each pushed text on EventBus
        start(HomeActivity.class, new Intent(GaryApplication.getInstance(), HomeActivity.class));
        waitUntil("the websocket open", () -> server.part(PushRoutes.class).open(userId) > 0);
        AnsewerDetailsActivity a = start(AnsewerDetailsActivity.class, chatIntent(chat));
        waitUntil("the empty history", () -> count(list(a)) == 0);
        // No refresh is called, so the row can only come from the push.
        chats.hostSays(chat.chatId, "房间已打扫好");
        waitUntil("the pushed message", () -> count(list(a)) == 1);
        // Host messages use the trader text view.
        assertEquals("房间已打扫好", ((TextView) row(list(a), 0).findViewById(R.id.detail_trader_tv)).getText().toString());
    }

    @Test
    public void cameraShotIsSentAndItsPictureOpens() throws Exception {
        AnsewerDetailsActivity a = start(AnsewerDetailsActivity.class, chatIntent(chat));
        waitUntil("the empty history", () -> count(list(a)) == 0);
        // The photo icon is tapped first, then chooseCamera is called directly in place of the
        // chooser's camera option.
        a.findViewById(R.id.ansewer_photo_iv).performClick();
        a.chooseCamera(null);
        // This is the Intent the screen started for a result: the camera request.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        // These are the bytes the camera is made to write; they are compared byte for byte with
        // what the server stores.
        byte[] shot = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        // the camera writes the shot where EXTRA_OUTPUT points
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file's name is the Uri's last segment, placed under ImageUtils.getCameraPath().
        File file = new File(ImageUtils.getCameraPath(), out.getLastPathSegment());
        Files.write(file.toPath(), shot);
        // The data Intent is null because the shot is in the file, not in the result.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil("the picture sent", () -> chats.messages(chat.chatId).size() == 1);
        ChatRoutes.Message sent = chats.messages(chat.chatId).get(0);
        // A Picture message's content is the key that chats.picture looks the stored bytes up by.
        assertEquals("Picture", sent.type);
        assertArrayEquals(shot, chats.picture(sent.message.getAsString()));

        // reopened, the picture comes from the server; a tap opens it, and the photo screen fetches the original
        // history is asked for "before now" to the second, so reopen once the shot's second has passed
        Thread.sleep(1100);
        AnsewerDetailsActivity again = start(AnsewerDetailsActivity.class, chatIntent(chat));
        waitUntil("the picture in the history", () -> count(list(again)) == 1);
        // In the reopened history the picture is a user-side image, and tapping it opens the photo
        // screen.
        row(list(again), 0).findViewById(R.id.detail_user_mean_img).performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(AnsewerPhotoActivity.class.getName(), open.getComponent().getClassName());
        // photoPos carries the message id as a String.
        assertEquals(String.valueOf(sent.messageId), open.getStringExtra("photoPos"));
        AnsewerPhotoActivity photo = start(AnsewerPhotoActivity.class, open);
        photo.findViewById(R.id.ansewer_photo_detail_bt).performClick();
        // The original button hides once the original picture has been fetched.
        waitUntil("the original shown", () -> photo.findViewById(R.id.ansewer_photo_detail_bt).getVisibility() == View.GONE);
    }

    @Test
    public void emojiIsInsertedAtTheCursorDeletedAndSent() {
        AnsewerDetailsActivity a = start(AnsewerDetailsActivity.class, chatIntent(chat));
        waitUntil("the empty history", () -> count(list(a)) == 0);
        a.findViewById(R.id.input_emoji_btn).performClick();
        EmojiBoard board = a.findViewById(R.id.input_emoji_board);
        assertEquals(View.VISIBLE, board.getVisibility());
        // The board's first child is the grid of emoji keys.
        GridView grid = (GridView) board.getChildAt(0);
        EditText input = a.findViewById(R.id.detail_et);
        input.setText("好的");
        // The cursor sits between the two characters, so the first key's emoji is inserted there.
        input.setSelection(1);
        grid.performItemClick(null, 0, 0);
        assertEquals("好\uD83D\uDE00的", input.getText().toString());
        // the last key is "/DEL"
        grid.performItemClick(null, grid.getCount() - 1, 0);
        assertEquals("好的", input.getText().toString());
        // Key 20's emoji goes in at the same place, and the sent message carries it between the
        // two characters.
        grid.performItemClick(null, 20, 0);
        a.findViewById(R.id.ansewer_send_iv).performClick();
        waitUntil("the text sent", () -> chats.messages(chat.chatId).size() == 1);
        assertEquals("好\uD83D\uDC4D的", chats.messages(chat.chatId).get(0).message.getAsString());
    }

    @Test
    public void roomCardsInTheHistoryOpenTheirRooms() {
        // The boolean picks the sender: false gives the host's card at position 0 and true the
        // user's card at position 1, and the rising times keep that order.
        chats.oldRoom(chat.chatId, false, 2, "2024-01-01 10:00:00");
        chats.oldRoom(chat.chatId, true, 3, "2024-01-01 10:01:00");
        AnsewerDetailsActivity a = start(AnsewerDetailsActivity.class, chatIntent(chat));
        RecyclerView rv = list(a);
        waitUntil("both cards", () -> count(rv) == 2);
        View host = row(rv, 0).findViewById(R.id.detail_trader_room_tv);
        // The host card shows room 2's name, and the user card below it shows room 3's price per
        // day.
        assertEquals("北国商城公寓 202", ((TextView) host.findViewById(R.id.room_tv)).getText().toString());
        host.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RoomDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Each card opens RoomDetailsActivity with its own RoomId.
        assertEquals(2, next.getIntExtra("RoomId", -1));
        View mine = row(rv, 1).findViewById(R.id.detail_user_room_tv);
        assertEquals("价格 :288.0元/天", ((TextView) mine.findViewById(R.id.room_pice)).getText().toString());
        mine.performClick();
        assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("RoomId", -1));
    }
}
