/*
 * Walks an activity's view tree depth-first from its decor view and gathers the non-empty text of
 * each visible TextView, in tree order. print writes the activity's simple class name to standard
 * output, then those texts and then the extra lines, each indented three spaces.
 */
package cn.dalrabex.gary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a screen shows, as the start prints it: its class and the texts of its visible views. */
public final class Screens {
    private Screens() {
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * A view that is INVISIBLE or GONE is skipped together with all of its children, because the
     * return comes before the descent. Empty or null texts add nothing, so an empty label never
     * shows up as a blank line.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static void print(Activity activity, List<String> extra) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String t : texts(activity)) {
            System.out.println("   " + t);
        }
        for (String t : extra) {
            System.out.println("   " + t);
        }
    }
}
