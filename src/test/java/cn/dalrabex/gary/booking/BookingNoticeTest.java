/*
 * Opens the booking notice screen with a plain intent and waits for the server's texts to fill it.
 * The reminder must start with its first numbered item and the announcements with item 5. The
 * check-in notes list must hold three entries, and the screen's title text must appear among its
 * visible texts.
 */
package cn.dalrabex.gary.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.Screens;
import cn.dalrabex.gary.reservation.BookingInformationActivity;

import org.junit.Test;

/** The booking notice the reservation screen opens: the server's booking terms and check-in notes. */
public class BookingNoticeTest extends BookingScreens {

    @Test
    public void showsTheBookingNotice() {
        BookingInformationActivity notice = start(BookingInformationActivity.class, new Intent(app, BookingInformationActivity.class));
        waitUntil("the notice", () -> text(notice, R.id.remind_tv).startsWith("1.预订成功后"));
        assertTrue(text(notice, R.id.announcements_tv).startsWith("5."));
        waitUntil("the check-in notes", () -> ((RecyclerView) notice.findViewById(R.id.bookinginformation_stayin_rl)).getAdapter() != null);
        assertEquals(3, ((RecyclerView) notice.findViewById(R.id.bookinginformation_stayin_rl)).getAdapter().getItemCount());
        assertTrue(Screens.texts(notice).contains("预订须知"));
    }
}
