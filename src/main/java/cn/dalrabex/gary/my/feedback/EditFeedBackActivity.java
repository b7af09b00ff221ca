/*
 * Feedback form screen that collects a feedback type and a severity from picker dialogs, free
 * text, and photos from the camera or the gallery. On submit it encodes the photos as base64 and
 * posts everything as one Gson-built JSON map through EditEvaluationModel. Photo paths are kept
 * both in photoList and in the application singleton's shared checkedList, and the two lists must
 * stay index-aligned. The shared list is cleared when the form is set up and again in onDestroy.
 * setLayout creates the binding, so it must run before getview and before any click handler uses
 * it.
 */
package cn.dalrabex.gary.my.feedback;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.databinding.ActivityEditFeedbackBinding;
import cn.dalrabex.gary.my.feedback.bean.FeedBack;
import cn.dalrabex.gary.my.feedback.bean.Photos;
import cn.dalrabex.gary.my.roomevaluation.model.EditEvaluationModel;
import cn.dalrabex.gary.my.roomevaluation.model.EditEvaluationModelImpl;
import cn.dalrabex.gary.my.roomevaluation.model.OnRepEditEvaluationListener;
import cn.dalrabex.gary.tools.photo.ImageUtils;
import cn.dalrabex.gary.tools.photo.MyGridAdapter;
import cn.dalrabex.gary.tools.UpPhotoUtils;

import com.example.liangmutian.mypicker.DataPickerDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditFeedBackActivity extends BaseActivity implements MyGridAdapter.ImageItemDeleteListener{
    ActivityEditFeedbackBinding binding;
    private EditEvaluationModel editEvaluationModel;
    private List<String> opinionType_list = new ArrayList<>();
    private List<String> severity_list = new ArrayList<>();
    private Dialog chooseDialog;
    private MyGridAdapter gridAdapter;
    FeedBack feedBack;
    /**
     * Type and OrderofSeverity hold server codes rather than display text, and they stay null
     * until the matching picker is used.
     */
    String Type,OrderofSeverity,Describe;
    /**
     * Ordered file paths of the attached photos, shown by gridAdapter and encoded on submit.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    int time, numtime;


    @Override
    public void setLayout() {
        // Creates the binding that every later view access in this class goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_feedback);
        binding.foundTitle.allTextname.setText("意见反馈");
        editEvaluationModel = new EditEvaluationModelImpl(this);
    }

    @Override
    public void getview() {
        // Binds an empty FeedBack object to the layout so that its expressions have a non-null
        // model.
        feedBack=new FeedBack();
        binding.setFeedBack(feedBack);

        //照片的处理
        gridAdapter = new MyGridAdapter(this, photoList);
        gridAdapter.setImageReMoveListener(this);
        binding.gridview.setAdapter(gridAdapter);
        gridAdapter.setImageReMoveListener(this);
        // Sets a default count of 3 on the application singleton and empties its shared
        // checkedList, so selections left from an earlier screen do not appear here.
        GaryApplication.getInstance().setDefault_checked_counts(3);
        GaryApplication.getInstance().checkedList.clear();

        //初始化数据
        String[] dataOpinionType = getResources().getStringArray(R.array.opinionType_list);
        // Copies the string-array resources into lists because DataPickerDialog's setData receives
        // a List.
        for (String item : dataOpinionType) {
            opinionType_list.add(item);
        }
        String[] dataSeverity = getResources().getStringArray(R.array.severity_list);
        for (String item : dataSeverity) {
            severity_list.add(item);
        }
    }

    @Override
    public void setview() {

    }

    /**
     * 意见类型点击选择
     */
    public void onClickOpinionType(View v) {
        showChooseDialog(opinionType_list,1);
    }

    /**
     * 严重程度点击选择
     */
    public void onClickSeverity(View v) {
        showChooseDialog(severity_list,2);
    }

    /**
     * A type of 1 fills the opinion-type field and any other value fills the severity field, and
     * each choice replaces the dialog held in chooseDialog.
     */
    private void showChooseDialog(List<String> mlist, final int type) {
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        chooseDialog = builder.setData(mlist)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String itemValue, int position) {
                        //获得字符串
                        if(type==1){
                            // The display text is first mapped to an index, and the index then
                            // selects the server code, so "关于客服" gives 1 and then "FuWu". Text
                            // with no match keeps the index at -1 and leaves Type as it was, while
                            // the label below still shows the text.
                            int typeindex = -1;
                            switch (itemValue) {
                                case "关于房间":
                                    typeindex = 0;
                                    break;
                                case "关于客服":
                                    typeindex = 1;
                                    break;
                                case "关于软件":
                                    typeindex = 2;
                                    break;
                                case "关于其他":
                                    typeindex = 3;
                                    break;
                                default:
                                    break;
                            }
                            switch (typeindex) {
                                case 0:
                                    Type = "KeFang";
                                    break;
                                case 1:
                                    Type = "FuWu";
                                    break;
                                case 2:
                                    Type = "RuanJian";
                                    break;
                                case 3:
                                    Type = "QiTa";
                                    break;
                            }
                            binding.editFeedbackOpinionTypeShowTv.setText(itemValue);

                        }else {

                            // Severity follows the same two-step mapping: "较严重" gives index 1 and
                            // then "Ji2", and unknown text leaves OrderofSeverity unchanged.
                            int degreeindex = -1;
                            switch (itemValue) {
                                case "轻微":
                                    degreeindex = 0;
                                    break;
                                case "较严重":
                                    degreeindex = 1;
                                    break;
                                case "很严重":
                                    degreeindex = 2;
                                    break;

                                default:
                                    break;
                            }
                            switch (degreeindex) {
                                case 0:
                                    OrderofSeverity = "Ji1";
                                    break;
                                case 1:
                                    OrderofSeverity = "Ji2";
                                    break;
                                case 2:
                                    OrderofSeverity = "Ji3";
                                    break;
                            }
                            binding.editFeedbackSeverityShowTv.setText(itemValue);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create();
        chooseDialog.show();
    }
    //图片添加回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //1.拍照
        if (resultCode == RESULT_OK && requestCode == 800) {
            String name = gridAdapter.getPicName();
            File f = new File(ImageUtils.getCameraPath(), name + ".jpg");
            if (f != null) {
                Uri u = Uri.fromFile(f);
                String p = u.getPath();
                photoList.add(p);
                GaryApplication.getInstance().checkedList.add(p);
                gridAdapter.notifyDataSetChanged();
            }
        }
        //2.本地图库
        if (data != null && resultCode == RESULT_OK && requestCode == 600) {
            if (GaryApplication.getInstance().checkedList != null && !GaryApplication.getInstance().checkedList.isEmpty()) {
                photoList.clear();
                photoList.addAll(GaryApplication.getInstance().checkedList);
                gridAdapter.notifyDataSetChanged();
            }
        }

    }
    //移除图片
    @Override
    public void onItemDelete(int position) {
        // The same index is removed from both lists, which only works while they hold the same
        // paths in the same order.
        photoList.remove(position);
        GaryApplication.getInstance().checkedList.remove(position);
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新点击
     *
     * @param v
     */
    public void onClickRefresh(View v) {
        // Refreshes by finishing this screen and starting a new instance, which discards all
        // entered fields and photos.
        finish();
        startActivity(EditFeedBackActivity.class, 0, 0);
    }

    /**
     * 返回点击
     *
     * @param v
     */
    public void returnBack(View v) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so that the next screen using checkedList starts empty.
        GaryApplication.getInstance().checkedList.clear();
    }
    /**
     * 提交
     */
    public void onClickSubmit(View v) {

        // The description is read at submit time, while the type and severity come from earlier
        // picker choices.
        Describe=binding.feedbackContentEt.getText().toString();
        //数据整理结束===封装入map
        Map<Object, Object> map = new HashMap<>();
        map.put("Type", Type);
        map.put("OrderofSeverity", OrderofSeverity);
        map.put("Describe", Describe);
        ArrayList<Photos> photos = new ArrayList<>();
        // Photos are encoded in list order, and the "Photos" key is added on both branches, so the
        // payload always includes a list, empty when nothing is attached.
        if (photoList.size() != 0) {
            for (int i = 0; i < photoList.size(); i++) {
                numtime = 0;
                time = i;
                // If a photo fails to encode, the user is told and nothing is sent.
                try {
                    // Each path becomes a Photos object holding the file's base64 content and the
                    // value UpPhotoUtils.PhotoType returns for that path.
                    String FileBase64 = UpPhotoUtils.encodeBase64File(photoList.get(i));
                    String PhotoType = UpPhotoUtils.PhotoType(photoList.get(i));
                    Photos photo = new Photos(FileBase64, PhotoType);
                    photos.add(photo);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "图片读取失败，请重新选择", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            map.put("Photos", photos);
        } else {
            map.put("Photos", photos);
        }

        Gson gson=new Gson();
        // Produces JSON such as
        // {"Type":"FuWu","OrderofSeverity":"Ji2","Describe":"...","Photos":[...]}, and because the
        // source is a HashMap the key order is not fixed.
        String dataJson=gson.toJson(map);
        Log.d("dataJson", "onSubmit: "+dataJson);
        //完成数据整理，开始传递
        postEditFeedBack(dataJson);
    }

    /**
     * 提交修改后的数据到服务器
     *
     * @param dataJson
     */
    public void postEditFeedBack(String dataJson) {
        // Posts through the room-evaluation model. Success shows a thank-you toast and closes the
        // screen, while an error only shows the no-network layout and keeps the form open.
        editEvaluationModel.postEditEvaluation(new OnRepEditEvaluationListener() {
            @Override
            public void onSuccess(Object path) {
                Toast.makeText(EditFeedBackActivity.this, "提交成功，感谢您的热心反馈，我们会努力将服务做得更好!", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Object error) {
                binding.noNetworkRl.setVisibility(View.VISIBLE);
            }
        }, dataJson);
    }

}
