/*
 * Lists the user's collected rooms in a one-column RecyclerView and lets the user open or delete
 * them. getListInfo fetches the rooms through the collection model and builds the adapter over the
 * list this class indexes. The title button toggles edit mode, which shows a bottom bar with
 * select-all, a selected count and a delete button. In edit mode a tap toggles an item's select
 * flag, and index, isSelectAll and the delete button follow those flags; outside edit mode a tap
 * opens RoomDetailsActivity. Delete asks for confirmation, removes the selected items locally,
 * then posts their RoomIds as JSON to the delete model.
 */
package cn.dalrabex.gary.my.collection;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityCollectionBinding;
import cn.dalrabex.gary.my.collection.adapter.CollectionAdapter;
import cn.dalrabex.gary.my.collection.bean.CollectionInfo;
import cn.dalrabex.gary.my.collection.model.CollectionDelModel;
import cn.dalrabex.gary.my.collection.model.CollectionDelModelImpl;
import cn.dalrabex.gary.my.collection.model.CollectionModel;
import cn.dalrabex.gary.my.collection.model.CollectionModelImpl;
import cn.dalrabex.gary.my.collection.model.CollectionWorkListener;
import cn.dalrabex.gary.my.collection.model.OnCollectionDelWorkListener;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionActivity extends BaseActivity implements CollectionAdapter.OnItemClickListener {

    ActivityCollectionBinding binding;
    CollectionAdapter adapter;

    private CollectionModel collectionModel = null;
    private CollectionDelModel collectionDelModel = null;

    /**
     * Starts empty, so allEdit ignores the title button until a fetch returns rooms; an empty
     * fetch clears it again.
     */
    List<CollectionInfo> collectionInfoList = new ArrayList<CollectionInfo>();
    /**
     * Room ids of the items removed by the latest confirmed delete, in reverse list order.
     */
    List<Integer> courseIdList;
    //记录 编辑or完成 的状态值
    private int mEditMode = MYLIVE_MODE_CHECK;
    //查看模式
    private static final int MYLIVE_MODE_CHECK = 0;
    //编辑模式
    private static final int MYLIVE_MODE_EDIT = 1;
    //全选 or 全不选
    private boolean isSelectAll = false;

    /**
     * True exactly while mEditMode is MYLIVE_MODE_EDIT, since allEdit sets both together;
     * onItemClick branches on it.
     */
    private boolean editorStatus=false;

    /**
     * Count of selected items. It drives the counter text, the delete button's enabled state and
     * the confirm message, and clearAll and a successful delete set it back to 0.
     */
    private int index=0;
    /**
     * The delete confirmation dialog, kept in a field so the delete callbacks can dismiss it.
     */
    AlertDialog builder;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);

        // getListInfo and executeDeleteProgressList use these models, so they must exist before
        // either runs.
        collectionModel = new CollectionModelImpl(this);
        collectionDelModel = new CollectionDelModelImpl(this);

    }

    @Override
    public void getview() {

        // Also runs from onResume. A non-empty result replaces the list and the adapter, which
        // keeps the edit mode and drops any selection.
        getListInfo();
    }

    @Override
    public void setview() {
        binding.myTitle.allTextname.setText(R.string.my_collection);
        binding.myTitle.allEdit.setText("编辑");

    }


    public void returnBack(View view) {
        finish();
    }

    public void onClick(View view) {
    }


    public void allEdit(View view) {
        // With no rooms the button does nothing, so edit mode can't be entered on an empty screen.
        if(collectionInfoList.size()!=0){
            mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
            if (mEditMode == MYLIVE_MODE_EDIT) {
                binding.myTitle.allEdit.setText("取消");
                binding.llMycollectionBottomDialog.setVisibility(View.VISIBLE);
                editorStatus=true;
            } else {
                binding.myTitle.allEdit.setText("编辑");
                binding.llMycollectionBottomDialog.setVisibility(View.GONE);
                editorStatus=false;
                // Leaving edit mode drops every selection, so entering it again starts from zero.
                clearAll();
            }
            adapter.setEditMode(mEditMode);
            // Registers the select-all and delete listeners again on each toggle;
            // setOnClickListener keeps one listener per view, so each call replaces the previous
            // ones rather than adding to them.
            initExecute();
        }

    }

    /**
     * Brings selection back to none: counter text 0, select-all off with its label reset, delete
     * button disabled, and every item's select flag cleared.
     */
    private void clearAll() {
        binding.tvSelectNum.setText(String.valueOf(0));//重置已选数量显示
        isSelectAll = false;
        binding.selectAll.setText("全选");
        setBtnBackground(0);//重置底部删除背景
        index = 0;
        for (CollectionInfo c : collectionInfoList) c.setSelect(false);
    }

    /**
     * Any non-zero count enables the delete button with the active shape and white text; 0
     * disables it and greys the text.
     */
    private void setBtnBackground(int size) {
        if (size != 0) {
            binding.btnDelete.setBackgroundResource(R.drawable.button_shape);
            binding.btnDelete.setEnabled(true);
            binding.btnDelete.setTextColor(Color.WHITE);
        } else {
            binding.btnDelete.setBackgroundResource(R.drawable.button_noclickable_shape);
            binding.btnDelete.setEnabled(false);
            binding.btnDelete.setTextColor(ContextCompat.getColor(this, R.color.color_b7b8bd));
        }
    }


    public void getListInfo() {

        collectionModel.getCollectionInfo(new CollectionWorkListener() {
            @Override
            public void onSuccess(List<CollectionInfo> collectionInfo) {
                // An empty result returns before an adapter is built, so the rooms shown earlier
                // (the adapter's list is collectionInfoList) are cleared here.
                if (collectionInfo.size() == 0) {
                    binding.noDataRl.setVisibility(View.VISIBLE);
                    binding.noNetworkRl.setVisibility(View.GONE);
                    collectionInfoList.clear();
                    clearAll();
                    if (adapter != null) adapter.notifyDataSetChanged();
                    return;
                }


                // onItemClick indexes this list by the adapter position, so the adapter is built
                // from this same list. A panel left by an earlier fetch hides.
                binding.noDataRl.setVisibility(View.GONE);
                binding.noNetworkRl.setVisibility(View.GONE);
                collectionInfoList = collectionInfo;


                adapter = new CollectionAdapter(collectionInfoList, CollectionActivity.this);
                // A span count of 1 gives a single-column list.
                GridLayoutManager layoutManager = new GridLayoutManager(CollectionActivity.this, 1);
                binding.myroomListRv.setLayoutManager(layoutManager);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                binding.myroomListRv.setAdapter(adapter);


                adapter.setOnItemClickListener(CollectionActivity.this);
                // Passes the current mode, so rows built after a refetch follow edit mode if it is
                // on.
                adapter.setEditMode(mEditMode);
                clearAll();


            }

            @Override
            public void onError(String text) {
                Log.d("collection", "onError: " + text + "");
                if (text.equals(String.valueOf(R.string.onError_text))) {
                    binding.noDataRl.setVisibility(View.VISIBLE);
                    binding.noNetworkRl.setVisibility(View.GONE);
                } else {
                    // Any other error text shows the network panel; noDataRl keeps whatever
                    // visibility it had.
                    binding.noNetworkRl.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Retry from the error panel: this screen finishes and a new instance starts, whose onResume
     * fetches again.
     */
    public void onClickRefresh(View view) {
        finish();
        startActivity(CollectionActivity.class, 0, 0);
    }

    @Override
    public void onItemClick(View v, int pos) {

        // Worked case: with three rooms and two selected, index is 2; tapping the third raises it
        // to 3, which equals the list size, so select-all turns on. Deselecting any item always
        // turns select-all off.
        if (editorStatus){
            CollectionInfo myLive=collectionInfoList.get(pos);
            boolean isSelect = myLive.isSelect();
            if (!isSelect){
                index++;
                myLive.setSelect(true);
                if (index== collectionInfoList.size()){
                    isSelectAll=true;
                    binding.selectAll.setText("取消全选");
                }
            }else {
                myLive.setSelect(false);
                index--;
                isSelectAll=false;
                binding.selectAll.setText("全选");
            }
            setBtnBackground(index);
            binding.tvSelectNum.setText(String.valueOf(index));
            adapter.notifyDataSetChanged();

        }else {
            // Outside edit mode a tap opens the room's details, keyed by its RoomId.
            Intent intent = new Intent(this, RoomDetailsActivity.class)

                    .putExtra("RoomId", collectionInfoList.get(pos).getRoomId());
            startActivity(intent);
        }

    }


    private void initExecute() {

        binding.selectAll.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                if (adapter != null) {

                    // The first press sets every flag and sets index to the full size; the next
                    // press clears every flag and sets index to 0.
                    if (!isSelectAll) {

                        int j = adapter.getList().size();

                        for (int i = 0; i < j; i++) {

                            adapter.getList().get(i).setSelect(true);

                        }


                        index = adapter.getList().size();

                        binding.btnDelete.setEnabled(true);

                        binding.selectAll.setText("取消全选");

                        isSelectAll = true;

                    } else {

                        int j = adapter.getList().size();

                        for (int i = 0; i < j; i++) {

                            adapter.getList().get(i).setSelect(false);

                        }


                        index = 0;

                        binding.btnDelete.setEnabled(false);

                        binding.selectAll.setText("全选");

                        isSelectAll = false;

                    }


                    adapter.notifyDataSetChanged();

                    // setBtnBackground then applies the style and enabled state for the new count,
                    // matching the setEnabled call above.
                    setBtnBackground(index);

                    binding.tvSelectNum.setText(String.valueOf(index));

                }

            }

        });


        binding.btnDelete.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                // With nothing selected, no dialog opens and the button is disabled again.
                if (index == 0) {

                    binding.btnDelete.setEnabled(false);

                } else {

                    builder = new AlertDialog.Builder(CollectionActivity.this).create();
                    // show() comes first: setting the window's content afterwards replaces the
                    // layout the AlertDialog installs when it is created, so findViewById then
                    // finds the pop_user views.
                    builder.show();
                    if (builder.getWindow() == null) {

                        return;

                    }

                    builder.getWindow().setContentView( R.layout.pop_user);

                    TextView msg = builder.findViewById(R.id.tv_msg);

                    Button cancle = builder.findViewById(R.id.btn_cancle);

                    Button sure = builder.findViewById(R.id.btn_sure);
                    if (msg == null || cancle == null || sure == null) {

                        return;

                    }
                    // A single item gets the singular wording; otherwise the count goes into the
                    // message.
                    if (index == 1) {
                        msg.setText("删除后不可恢复，是否删除该条目？");
                    } else {
                        msg.setText("删除后不可恢复，是否删除这" + index + "个条目？");
                    }
                    cancle.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {

                            builder.dismiss();

                        }

                    });

                    sure.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {


                            courseIdList = new ArrayList<>();

                            List<Integer> courseIdLists = new ArrayList<>();


                            // 倒序遍历，删除元素时不影响未遍历的下标
                            int j = adapter.getList().size();
                            // Worked case: with [A, B, C] and A and C selected, i=3 removes C, i=2
                            // keeps B and i=1 removes A. That leaves [B], collects ids [C, A] and
                            // lowers index by two.
                            for (int i = j; i > 0; i--) {

                                CollectionInfo myLive = adapter.getList().get(i-1);

                                boolean isSelect = myLive.isSelect();

                                if (isSelect) {

                                    int CourseId = myLive.getRoomId();


                                    courseIdList.add(CourseId);
                                    adapter.getList().remove(myLive);

                                    index--;
                                }

                            }
                            Log.d("CourseIdList", "onClick: " + courseIdList);
                            Log.d("CourseIdList", "onClick: " + courseIdList.size());
                            // Gson turns the map into an object holding one array,
                            // {"RoomIds":[idC,idA]} for the case above.
                            Map<String, List<Integer>> map = new HashMap<>();
                            map.put("RoomIds", courseIdList);
                            Gson gson = new Gson();
                            String json = gson.toJson(map);
                            Log.d("json1", "onClick: " + json);
                            // The dialog stays open until one of the delete callbacks dismisses
                            // it.
                            executeDeleteProgressList(json, courseIdList);

                        }

                    });

                }

            }

        });

    }

    /**
     * Posts the JSON through the delete model and brings the screen in line with the reply.
     */
    public void executeDeleteProgressList(String json, List<Integer> courseIdList) {
        collectionDelModel.getCollectionDelInfo(new OnCollectionDelWorkListener() {
            @Override
            public void onSuccess(Boolean value) {
                Log.d("collectionva", "onSuccess: "+value);
                // On true the count resets, and if no rooms are left the bottom bar hides and the
                // no-data panel shows. Edit mode and the title text stay as they were.
                if (value) {
                    index = 0;
                    binding.tvSelectNum.setText(String.valueOf(0));
                    setBtnBackground(index);
                    if (adapter.getList().size() == 0) {
                        binding.llMycollectionBottomDialog.setVisibility(View.GONE);
                    }
                    Log.d("abc", "onSuccess: "+adapter.getList());
                    if (adapter.getList().toString().equals("[]")) {
                        binding.noDataRl.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    builder.dismiss();
                }else {
                    // On a false result the dialog closes with a toast, and the list, which already
                    // lost the selected rooms, is redrawn and fetched again.
                    Toast.makeText(CollectionActivity.this, "删除失败，请重试", Toast.LENGTH_SHORT).show();
                    builder.dismiss();
                    adapter.notifyDataSetChanged();
                    getListInfo();
                }

            }

            @Override
            public void onError(String text) {
                // The literal "网络异常" selects the network panel, and any other text shows the
                // no-data panel. The dialog closes and the list, which already lost the selected
                // rooms, is redrawn and fetched again.
                if (text.equals("网络异常")) {
                    binding.noNetworkRl.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataRl.setVisibility(View.VISIBLE);
                }
                builder.dismiss();
                adapter.notifyDataSetChanged();
                getListInfo();
            }
        }, json);
    }


    @Override
    protected void onResume() {
        // Each return to this screen, for example from RoomDetailsActivity, fetches the list again
        // through getview.
        super.onResume();
        getview();

    }
}
