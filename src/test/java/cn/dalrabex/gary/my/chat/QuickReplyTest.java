/*
 * Drives the quick-reply screens end to end against the test server, checking each step both on
 * screen and in the replies the server holds for the signed-in user. Setup creates a logged-in
 * account and writes its login into shared preferences before any screen starts. The single test
 * depends on its own step order: add through the editor (an empty text refused first), pick the
 * saved reply from a chat room's request so it lands in the input, edit it, then select and delete
 * it. Each screen is built from the intent the previous one started, and two helpers read the
 * list's size and lay it out so a row's views can be clicked.
 */
package cn.dalrabex.gary.my.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.ServerTest;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.my.chat.chatroom.AnsewerDetailsActivity;
import cn.dalrabex.gary.my.chat.expression.ExpressionsActivity;
import cn.dalrabex.gary.my.chat.expression.RedactActivity;
import cn.dalrabex.gary.server.AccountRoutes;
import cn.dalrabex.gary.server.ChatRoutes;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Quick replies: add (an empty one refused), pick one into the chat input, edit, delete. */
public class QuickReplyTest extends ServerTest {
    /**
     * Server-side chat data, read to check what the screens stored and used to create the chat
     * room the reply is picked into.
     */
    private final ChatRoutes chats = server.part(ChatRoutes.class);
    /**
     * Set before each test from the login answer; keys every server lookup below.
     */
    private String userId;

    @Before
    public void loggedIn() {
        // Creates the account and returns its login JSON; the UserId and the whole text feed the
        // field and the two preferences below.
        JsonObject login = server.part(AccountRoutes.class).createLoggedIn("13800000012", "secret1");
        userId = login.get("UserId").getAsString();
        // Stores the login the way the app keeps it, under isLogin and loginData, so the screens
        // start from a signed-in state.
        SharedPrefUtility.setParam(GaryApplication.getInstance(), "isLogin", true);
        SharedPrefUtility.setParam(GaryApplication.getInstance(), "loginData", login.toString());
    }

    /**
     * Gives -1 while no adapter is attached, so a waitUntil comparing with 1 keeps polling instead
     * of throwing before the first load answers.
     */
    private static int count(ExpressionsActivity a) {
        RecyclerView rv = a.findViewById(R.id.express_rlv);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(ExpressionsActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.express_rlv);
        // A RecyclerView makes view holders only during layout, so it is measured and laid out at
        // a fixed 480 by 800 first; without this findViewHolderForAdapterPosition returns null and
        // reading itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the editor with the intent the list screen sent, types the text and saves. */
    private RedactActivity write(Intent sent, String text) {
        // Fails early if the list screen started anything other than the editor.
        assertEquals(RedactActivity.class.getName(), sent.getComponent().getClassName());
        RedactActivity r = Robolectric.buildActivity(RedactActivity.class, sent).setup().get();
        ((EditText) r.findViewById(R.id.compile_eet)).setText(text);
        // The save click sends the text; the same intent can build a second editor, as the add
        // step does after the empty attempt.
        r.findViewById(R.id.compile_set_btn).performClick();
        return r;
    }

    @Test
    public void addPickEditAndDeleteAQuickReply() {
        // no replies yet: the list says so, and 编辑 does nothing
        ExpressionsActivity list = Robolectric.buildActivity(ExpressionsActivity.class).setup().get();
        // The empty notice becomes visible only once the list's load has answered, so this also
        // waits for that answer.
        waitUntil("the empty notice", () -> list.findViewById(R.id.expre_tv).getVisibility() == View.VISIBLE);
        // With nothing listed, tapping 编辑 leaves the label unchanged instead of switching to edit
        // mode.
        list.findViewById(R.id.all_edit).performClick();
        assertEquals("编辑", ((TextView) list.findViewById(R.id.all_edit)).getText().toString());

        // add one; an empty text is refused first
        list.findViewById(R.id.delete_rl).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        RedactActivity empty = write(add, "");
        assertEquals("不可为空内容", ShadowToast.getTextOfLatestToast());
        // The empty text is refused on the screen: only the toast appears and the server still
        // holds no reply.
        assertTrue(chats.languagesOf(userId).isEmpty());
        // The same add intent is reused for the real attempt.
        RedactActivity r = write(add, "请稍等，马上回复您");
        // The editor finishes only after the server answers the save, so the check below sees the
        // stored reply.
        waitUntil("the editor closed", r::isFinishing);
        // One reply is held, so the first value of the map is it.
        assertEquals("请稍等，马上回复您", chats.languagesOf(userId).values().iterator().next());

        // the chat room asks for a reply; picking it fills the input
        ActivityController<AnsewerDetailsActivity> roomScreen = Robolectric.buildActivity(AnsewerDetailsActivity.class,
                new Intent().putExtra("chatId", String.valueOf(chats.establish(userId, 1, "Consultation", "1", "0").chatId))).setup();
        AnsewerDetailsActivity room = roomScreen.get();
        // The handler is called directly with a null view; it starts the reply list for a result.
        room.onUsefulIv(null);
        ShadowActivity.IntentForResult ask = shadowOf(room).getNextStartedActivityForResult();
        ExpressionsActivity pick = Robolectric.buildActivity(ExpressionsActivity.class, ask.intent).setup().get();
        waitUntil("one reply listed", () -> count(pick) == 1);
        // In this screen a tap on a row's card returns that reply and finishes the list.
        row(pick, 0).findViewById(R.id.item_expressions_cd).performClick();
        assertTrue(pick.isFinishing());
        // Robolectric does not deliver results by itself, so the list's result code and intent are
        // handed to the room here.
        shadowOf(room).receiveResult(ask.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("请稍等，马上回复您", ((TextView) room.findViewById(R.id.detail_et)).getText().toString());
        // closed, so it takes no EventBus pushes in later tests
        roomScreen.pause().stop().destroy();

        // edit it
        ExpressionsActivity edit = Robolectric.buildActivity(ExpressionsActivity.class).setup().get();
        waitUntil("one reply listed", () -> count(edit) == 1);
        edit.findViewById(R.id.all_edit).performClick();
        // Edit mode shows a per-row edit button, which opens the editor for that reply.
        row(edit, 0).findViewById(R.id.item_expre_edit).performClick();
        RedactActivity changed = write(shadowOf(edit).getNextStartedActivity(), "好的，已收到");
        waitUntil("the editor closed", changed::isFinishing);
        Map<String, String> held = chats.languagesOf(userId);
        // Still one reply, now holding the edited text.
        assertEquals("好的，已收到", held.values().iterator().next());

        // select it in edit mode and delete it
        ExpressionsActivity del = Robolectric.buildActivity(ExpressionsActivity.class).setup().get();
        waitUntil("one reply listed", () -> count(del) == 1);
        del.findViewById(R.id.all_edit).performClick();
        // In edit mode a tap on the card selects the row instead of returning it, and the delete
        // button then removes the selection.
        row(del, 0).findViewById(R.id.item_expressions_cd).performClick();
        del.findViewById(R.id.delete_rl).performClick();
        waitUntil("the delete answered", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // the delete reloads the list: its answer must come in before the server is reset for the next test
        waitUntil("the empty list reloaded", () -> del.findViewById(R.id.expre_tv).getVisibility() == View.VISIBLE);
        assertTrue(chats.languagesOf(userId).isEmpty());
    }
}
