/*
 * Robolectric sets up a bare Activity and DataBindingUtil.setContentView inflates a layout into
 * it, so these tests exercise only the generated binding classes. One checks that an included
 * layout's views are reachable through a nested binding field. The other checks that a two-way
 * bound field moves text both ways between a WaiterEvaluate bean and its EditText.
 */
package cn.dalrabex.gary.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.my.waiterevaluate.WaiterEvaluate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Binds layouts through DataBindingUtil in a plain activity: one with an included title bar, one
 * with a two-way bound field.
 */
@RunWith(RobolectricTestRunner.class)
public class BindTest {

    @Test
    public void includedTitleBarIsBound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitySuccessBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_success);
        // The included title bar is reached through its own binding field. The text written there
        // must appear on the view found by id in the activity, which shows that both name the same
        // view.
        binding.idsuccessTitle.allTextname.setText("预订成功");
        assertEquals("预订成功", ((TextView) activity.findViewById(R.id.all_textname)).getText().toString());
        assertSame(binding.successTimeTv, activity.findViewById(R.id.success_time_tv));
    }

    @Test
    public void twoWayFieldFollowsBean() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityWaiterEditEvaluationBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_waiter_edit_evaluation);
        WaiterEvaluate bean = new WaiterEvaluate("很好");
        binding.setContent(bean);
        // Bindings apply on the next frame, so without this call the EditText would still be empty
        // when it is read below.
        binding.executePendingBindings();
        assertEquals("很好", binding.waiterEvaluateContentEt.getText().toString());
        // Typing into the field pushes the text back into the bean through the two-way binding,
        // with no further execute call.
        binding.waiterEvaluateContentEt.setText("服务周到，房间整洁");
        assertEquals("服务周到，房间整洁", bean.getContent());
        // submit starts off; the screen turns it on at eight characters
        assertFalse(binding.waiterEvaluateSubmitBt.isEnabled());
    }
}
