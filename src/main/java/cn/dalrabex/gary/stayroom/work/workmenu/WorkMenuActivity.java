/*
 * Shows the details of one task and lets the user send a MissWorkInfo request, an UpWorkInfo
 * request or a door-open request for it. setLayout binds the layout, builds the five models and
 * reads taskNumber and SjqdId from the launching intent. setview then fetches the task by
 * taskNumber and fills the views; once taskId is known, it asks whether the door-open row should
 * show. workPass and workFinish open the same confirmation popup and record in flag which request
 * it is for, and confirmUp reads that flag to choose what to send. A successful request shows a
 * message and closes the screen, while a refusal or error only dismisses the popup.
 */
package cn.dalrabex.gary.stayroom.work.workmenu;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityWorkMenuBinding;
import cn.dalrabex.gary.stayroom.work.workmenu.seewaiter.OnSeeWaiterWorkListener;
import cn.dalrabex.gary.stayroom.work.workmenu.seewaiter.SeeWaiterModel;
import cn.dalrabex.gary.stayroom.work.workmenu.seewaiter.SeeWaiterModelImpl;
import cn.dalrabex.gary.stayroom.work.workmenu.waiteropen.OnWaiterOpenWorkListener;
import cn.dalrabex.gary.stayroom.work.workmenu.waiteropen.WaiterOpenModel;
import cn.dalrabex.gary.stayroom.work.workmenu.waiteropen.WaiterOpenModelImpl;
import cn.dalrabex.gary.stayroom.work.workmenu.workfinishmodel.OnWorkUpWorkListener;
import cn.dalrabex.gary.stayroom.work.workmenu.workfinishmodel.UpWorkInfo;
import cn.dalrabex.gary.stayroom.work.workmenu.workfinishmodel.WorkUpModel;
import cn.dalrabex.gary.stayroom.work.workmenu.workfinishmodel.WorkUpModelImpl;
import cn.dalrabex.gary.stayroom.work.workmenu.workmenumodel.OnWorkMenuWorkListener;
import cn.dalrabex.gary.stayroom.work.workmenu.workmenumodel.WorkMenuModel;
import cn.dalrabex.gary.stayroom.work.workmenu.workmenumodel.WorkMenuModelImpl;
import cn.dalrabex.gary.stayroom.work.workmenu.workmenumodel.bean.WorkMenuInfo;
import cn.dalrabex.gary.stayroom.work.workmenu.workmissmodel.MissWorkInfo;
import cn.dalrabex.gary.stayroom.work.workmenu.workmissmodel.OnWorkMissWorkListener;
import cn.dalrabex.gary.stayroom.work.workmenu.workmissmodel.WorkMissModel;
import cn.dalrabex.gary.stayroom.work.workmenu.workmissmodel.WorkMissModelImpl;
import cn.dalrabex.gary.tools.CustomPopWindow;

import com.google.gson.Gson;

public class WorkMenuActivity extends BaseActivity {

    ActivityWorkMenuBinding binding;

    /**
     * Replaced by workPass and workFinish each time the popup opens; confirmUp and cancelNope
     * dismiss whichever popup was opened last.
     */
    private CustomPopWindow mCustomPopWindow;     //判断完成/未完成 弹出框
    private WorkMenuModel workMenuModel = null;
    private WorkMissModel workMissModel = null;
    private WorkUpModel workUpModel = null;
    private SeeWaiterModel seeWaiterModel = null;
    private WaiterOpenModel waiterOpenModel = null;
    /**
     * Key for the details request and for both submit payloads, taken from the taskNumber extra.
     */
    String taskNumber;
    /**
     * Read from the SjqdId extra and sent only in the MissWorkInfo payload.
     */
    String sjqdId;

    /**
     * Type codes matched by index to the labels in seeWorks, so both arrays must keep the same
     * order; the loop in setview also uses this array's length to index allocationTypes.
     */
    String[] downWorks =
            {"HuanXi",   // 更换床单
                    "QingSao",    // 房间打扫
                    "XiuDianQi",   // 维修电器
                    "WeiXiu",       // 维修水管
                    "KuangQuanShui"   // 矿泉水
            };

    String[] seeWorks =
            {"更换床单",
                    "房间打扫",
                    "维修电器",
                    "维修水管",
                    "矿泉水"
            };
    /**
     * Filled from the details response and 0 until the first successful load, so waiterWannaOpen
     * sends 0 if tapped before then.
     */
    int taskId;

    /**
     * Allocation codes matched by index against seeAllocationTypes; a code outside these five
     * leaves the allocation text as it was.
     */
    String[] allocationTypes =
            {
                    "WeiJieDan",
                    "YiJieDan",
                    "YiKaiShi",
                    "YiWanCheng",
                    "YiQueRen"
            };

    String[] seeAllocationTypes =
            {
                    "未接单",
                    "已接单",
                    "已开始",
                    "已完成",
                    "已确认"
            };
    /**
     * 0 before any popup, 1 after workPass, 2 after workFinish; confirmUp does nothing for 0, and
     * the value is never reset, so it reflects the last popup opened.
     */
    int flag = 0;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_menu);
        workMenuModel = new WorkMenuModelImpl(this);
        workMissModel = new WorkMissModelImpl(this);
        workUpModel = new WorkUpModelImpl(this);
        seeWaiterModel = new SeeWaiterModelImpl(this);
        waiterOpenModel = new WaiterOpenModelImpl(this);

        Intent i = getIntent();
        // The extras are read here and again in onNewIntent, so a reload uses the taskNumber and
        // sjqdId of the newest intent.
        taskNumber = i.getStringExtra("taskNumber");
        sjqdId = i.getStringExtra("SjqdId");

    }
    /**
     * Runs when the existing activity receives a new intent; setIntent makes later getIntent calls
     * return it, and the screen is reloaded for the new task.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent!=null)
        {

            setIntent(intent);
            taskNumber = intent.getStringExtra("taskNumber");
            sjqdId = intent.getStringExtra("SjqdId");
            getview();
            setview();
        }
    }

    @Override
    public void getview() {

    }

    @Override
    public void setview() {
        // All view updates happen in the success callback, so an error leaves the screen as it
        // was.
        workMenuModel.getWorkMenuInfo(new OnWorkMenuWorkListener() {
            @Override
            public void onSuccess(WorkMenuInfo workMenuInfo) {

                Log.d("WorkMenutask", "onSuccess: " + workMenuInfo.toString());
                // One loop serves both lookups and is bounded by downWorks.length, which works
                // only because downWorks and allocationTypes both have five entries; for example,
                // type "QingSao" at index 1 sets the name to the second seeWorks label.
                for (int i = 0; i < downWorks.length; i++) {
                    if (workMenuInfo.getType().equals(downWorks[i])) {
                        binding.workMenuMeanTv.setText(getResources().getString(R.string.work_mean) + seeWorks[i]);
                        binding.workMenuNameTv.setText(seeWorks[i]);
                    }
                    if (workMenuInfo.getWorkMessage().getAllocationType().equals(allocationTypes[i])) {
                        binding.workMenuAllocationtypeTv.setText(seeAllocationTypes[i]);
                    }
                }

                binding.workMenuStartTimeTv.setText(getResources().getString(R.string.work_time) + workMenuInfo.getStartTime());
                binding.workMenuEndTimeTv.setText(getResources().getString(R.string.work_end_time) + workMenuInfo.getEndTime());
                binding.workMenuListnumberTv.setText(getResources().getString(R.string.work_listnumber) + workMenuInfo.getWorkMessage().getTaskId());

                binding.workMenuWaiterNameTv.setText(getResources().getString(R.string.work_waiter_name) + workMenuInfo.getWorkMessage().getWaiterName());
                binding.workMenuWaiterNumberTv.setText(getResources().getString(R.string.work_waiter_number) + workMenuInfo.getWorkMessage().getWaiterId());
                binding.workMenuPhonenumberTv.setText(getResources().getString(R.string.work_waiter_phone_number) + workMenuInfo.getWorkMessage().getWaiterPhone());
                binding.workMenuSizeTv.setText(workMenuInfo.getTaskTypeNumber() + "");
                binding.workMenuOnePicTv.setText(getResources().getString(R.string.yuan) + workMenuInfo.getTaskMoney());
                binding.workMenuTotal.setText(getResources().getString(R.string.work_total) + getResources().getString(R.string.yuan) + workMenuInfo.getTaskSumMoney());

                // Must be stored before getwaiter below, which sends taskId in its request.
                taskId = workMenuInfo.getWorkMessage().getTaskId();

                // Started or finished disables and greys workMenuMiss, confirmed hides both
                // buttons and shows the accomplished view, and not yet taken disables and greys
                // workMenuUp; any other state leaves the buttons unchanged.
                if (workMenuInfo.getWorkMessage().getAllocationType().equals("YiKaiShi")) {
                    binding.workMenuMiss.setClickable(false);
                    binding.workMenuMiss.setBackground(getResources().getDrawable(R.drawable.login_button_nor));
                } else if (workMenuInfo.getWorkMessage().getAllocationType().equals("YiWanCheng")) {
                    binding.workMenuMiss.setClickable(false);
                    binding.workMenuMiss.setBackground(getResources().getDrawable(R.drawable.login_button_nor));
                } else if (workMenuInfo.getWorkMessage().getAllocationType().equals("YiQueRen")) {
                    binding.workMenuMiss.setVisibility(View.GONE);
                    binding.workMenuUp.setVisibility(View.GONE);
                    binding.workAccomplished.setVisibility(View.VISIBLE);
                } else if (workMenuInfo.getWorkMessage().getAllocationType().equals("WeiJieDan")) {
                    binding.workMenuUp.setClickable(false);
                    binding.workMenuUp.setBackground(getResources().getDrawable(R.drawable.login_button_nor));
                }

                // Chained here so the door-open check runs only after a successful load has set
                // taskId.
                getwaiter();

            }

            @Override
            public void onError(String text) {

            }
        }, taskNumber);

    }

    /**
     * Sets the title, then asks seeWaiterModel about taskId; true shows the door-open row, false
     * hides it, and an error leaves it unchanged.
     */
    public void getwaiter() {
        binding.workMenuTitle.allTextname.setText(R.string.work_menu);
        seeWaiterModel.getSeeWaiterInfo(new OnSeeWaiterWorkListener() {

            @Override
            public void onSuccess(boolean value) {
                if (value) {
                    binding.waiterWannaOpenDoorRl.setVisibility(View.VISIBLE);
                } else {
                    binding.waiterWannaOpenDoorRl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String text) {

            }
        }, taskId);
    }

    public void onClick(View v) {
    }


    /**
     * 返回键
     *
     * @param view
     */
    public void returnBack(View view) {
        finish();
    }

    /**
     * 弹出确认框，确认后提交 MissWorkInfo
     *
     * @param view
     */
    public void workPass(final View view) {
        // Marks the popup as belonging to the MissWorkInfo request that confirmUp sends.
        flag = 1;
        // The popup anchors to the clicked view, shifted right by the x1 dimension and up by the
        // y600 dimension, so it sits above the anchor rather than below it.
        int heightspace = (int) getResources().getDimension(R.dimen.x1);

        int pxHei = (int) getResources().getDimension(R.dimen.y600);
        View conentView = LayoutInflater.from(this).inflate(R.layout.item_judge, null);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(conentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)// 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(view, heightspace, -pxHei);

    }

    /**
     * 工作完成
     *
     * @param view
     */
    public void workFinish(final View view) {
        // Marks the popup for the UpWorkInfo request; unlike workPass, it anchors to workMenuMiss
        // rather than to the tapped view.
        flag = 2;
        int heightspace = (int) getResources().getDimension(R.dimen.x1);

        int pxHei = (int) getResources().getDimension(R.dimen.y600);
        View conentView = LayoutInflater.from(this).inflate(R.layout.item_judge, null);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(conentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)// 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(binding.workMenuMiss, heightspace, -pxHei);

    }

    /**
     * 确认按钮
     *
     * @param view
     */
    public void confirmUp(View view) {
        // Both branches serialise their payload with Gson and pass the JSON string to a model; on
        // true the screen closes, while on false or error a message shows and only the popup is
        // dismissed, so the user can confirm again.
        if (flag == 1) {
            Gson gson = new Gson();
            // The miss payload carries both taskNumber and sjqdId, while the finish payload below
            // carries taskNumber only.
            MissWorkInfo missWorkInfo = new MissWorkInfo(taskNumber,sjqdId);
            String jasonDate = gson.toJson(missWorkInfo);
            Log.d("workmenu", "confirmUp: " + jasonDate);

            workMissModel.getWorkMissInfo(new OnWorkMissWorkListener() {
                @Override
                public void onSuccess(boolean value) {
                    if (value) {
                        Toast.makeText(WorkMenuActivity.this, R.string.work_miss, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(WorkMenuActivity.this, R.string.work_miss_nope, Toast.LENGTH_SHORT).show();
                        mCustomPopWindow.dissmiss();
                    }
                }

                @Override
                public void onError(String text) {
                    Toast.makeText(WorkMenuActivity.this, text, Toast.LENGTH_SHORT).show();
                    mCustomPopWindow.dissmiss();
                }
            }, jasonDate);
        } else if (flag == 2) {
            Gson gson = new Gson();
            UpWorkInfo upWorkInfo = new UpWorkInfo(taskNumber);
            String jasonDate = gson.toJson(upWorkInfo);

            workUpModel.getWorkUpInfo(new OnWorkUpWorkListener() {
                @Override
                public void onSuccess(boolean value) {
                    if (value) {
                        Toast.makeText(WorkMenuActivity.this, R.string.work_up, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(WorkMenuActivity.this, R.string.work_up_no, Toast.LENGTH_SHORT).show();
                        mCustomPopWindow.dissmiss();
                    }
                }

                @Override
                public void onError(String text) {
                    Toast.makeText(WorkMenuActivity.this, text, Toast.LENGTH_SHORT).show();
                    mCustomPopWindow.dissmiss();
                }
            }, jasonDate);
        }
    }


    /**
     * 服务员请求开门
     *
     * @param
     */
    public void waiterWannaOpen(View view) {

        Log.d("workmenu", "waiterWannaOpen: " + taskId);

        // On true the door-open row is hidden, on false an authorization-failed message is shown,
        // and onError does nothing.
        waiterOpenModel.getWaiterOpenInfo(new OnWaiterOpenWorkListener() {
            @Override
            public void onSuccess(boolean value) {
                if (value) {
                    binding.waiterWannaOpenDoorRl.setVisibility(View.GONE);
                } else {
                    Toast.makeText(WorkMenuActivity.this,
                            getResources().getString(R.string.authorization_failed), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String text) {

            }
        }, taskId);
    }

    /**
     * 取消，关闭弹出框
     *
     * @param view
     */
    public void cancelNope(View view) {
        // Closes the popup without changing flag, so a later confirmUp still acts on the last
        // popup opened.
        mCustomPopWindow.dissmiss();
    }
}
