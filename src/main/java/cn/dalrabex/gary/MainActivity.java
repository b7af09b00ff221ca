/*
 * Single screen that inflates the activity_stay_room layout through data binding and keeps the
 * generated binding object, so its views and bound variables are reached through that field.
 */
package cn.dalrabex.gary;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.dalrabex.gary.databinding.ActivityStayRoomBinding;

public class MainActivity extends AppCompatActivity {
    ActivityStayRoomBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_stay_room);
    }
}
