/*
 * Collects a room review for one order: three star ratings, a text comment and photos, all posted
 * as one JSON body. Each rating bar writes its own "XingN" field. The RoomEvaluation observable
 * enables submit only once the comment reaches 8 characters. Photos arrive through
 * onActivityResult from the camera (800) or the picker (600) and are kept in photoList, with the
 * same paths in GaryApplication.checkedList. The two lists must stay index-aligned for
 * onItemDelete. onSubmit base64-encodes every photo and posts. onDestroy clears the shared list.
 */
package cn.dalrabex.gary.my.roomevaluation;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.bean.RequestInfo;
import cn.dalrabex.gary.bean.roomevaluationbean.EditRoomUpInfo;
import cn.dalrabex.gary.bean.roomevaluationbean.RoomEvaluation;
import cn.dalrabex.gary.databinding.ActivityRoomEvaluationBinding;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PostHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.tools.UpPhotoUtils;
import cn.dalrabex.gary.tools.photo.ImageUtils;
import cn.dalrabex.gary.tools.photo.MyGridAdapter;
import cn.dalrabex.gary.view.RatingBar;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditRoomEvaluateActivity extends BaseActivity implements MyGridAdapter.ImageItemDeleteListener {

    private MyGridAdapter gridAdapter;
    ActivityRoomEvaluationBinding binding;
    /**
     * Index-aligned with GaryApplication.checkedList; adds and removes touch both at the same
     * position.
     */
    private ArrayList<String> photoList = new ArrayList<String>();
    private RoomEvaluation roomEvaluation;
    /**
     * The three ratings start at "Xing5" to match the 5.0 stars set in initData, so an untouched
     * bar submits 5.
     */
    String comfortNumber = "Xing5";
    String degreeNumber = "Xing5";
    String fullNumber = "Xing5";
    /**
     * Filled only by the property callback in setview, so it stays null until the comment changes.
     */
    String content;
    String number = "";
    Gson gson = new Gson();
    int time;
    int numtime;
    HttpWorkModel postEditFeedBackModel;
    EditRoomUpInfo.PhotosBean photosBean;
    /**
     * The value is -1 when the launching intent carries no OrderId.
     */
    int orderId;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(EditRoomEvaluateActivity.this, R.layout.activity_room_evaluation);
        binding.foundTitle.allTextname.setText("房间评价");
        roomEvaluation = new RoomEvaluation();
        binding.setContent(roomEvaluation);
        initData ();
    }

    private void initData (){
        orderId = getIntent().getIntExtra("OrderId",-1);
        Log.d("orderId", "initData: " + orderId);
        postEditFeedBackModel = new PostHttpModelImpl(this);
        binding.roomEvaluationComfortRb.setClickable(true);
        binding.roomEvaluationComfortRb.setStar(5.0f);
        binding.roomEvaluationComfortRb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast truncates, so 3.5 stars gives 3 and "Xing3". A value outside 1 to 5
                // matches no case and keeps the previous rating.
                int ratingNumber = (int) RatingCount;
                Log.d("ratingNumber",comfortNumber + "");
                switch (ratingNumber) {
                    case 1:
                        comfortNumber = "Xing1";
                        break;
                    case 2:
                        comfortNumber = "Xing2";
                        break;
                    case 3:
                        comfortNumber = "Xing3";
                        break;
                    case 4:
                        comfortNumber = "Xing4";
                        break;
                    case 5:
                        comfortNumber = "Xing5";
                        break;

                }
            }
        });
        binding.roomEvaluationDegreeRb.setClickable(true);
        binding.roomEvaluationDegreeRb.setStar(5.0f);
        binding.roomEvaluationDegreeRb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                int ratingNumber = (int) RatingCount;
                Log.d("degreeNumber", degreeNumber + "");
                switch (ratingNumber) {
                    case 1:
                        degreeNumber = "Xing1";
                        break;
                    case 2:
                        degreeNumber = "Xing2";
                        break;
                    case 3:
                        degreeNumber = "Xing3";
                        break;
                    case 4:
                        degreeNumber = "Xing4";
                        break;
                    case 5:
                        degreeNumber = "Xing5";
                        break;

                }
                Log.d("number", "onRatingChange: " + number);
                Log.d("ratingNumber", degreeNumber + "");
            }

        });
        binding.roomEvaluationFullRb.setClickable(true);
        binding.roomEvaluationFullRb.setStar(5.0f);

        binding.roomEvaluationFullRb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                int ratingNumber = (int) RatingCount;
                Log.d("fullNumber", fullNumber + "");
                switch (ratingNumber) {
                    case 1:
                        fullNumber = "Xing1";
                        break;
                    case 2:
                        fullNumber = "Xing2";
                        break;
                    case 3:
                        fullNumber = "Xing3";
                        break;
                    case 4:
                        fullNumber = "Xing4";
                        break;
                    case 5:
                        fullNumber = "Xing5";
                        break;

                }
            }

        });
    }

    @Override
    public void getview() {

        gridAdapter = new MyGridAdapter(this, photoList);
        gridAdapter.setImageReMoveListener(this);
        binding.gridview.setAdapter(gridAdapter);
        // Sets the app-wide default checked count to 3 before any photo is picked.
        GaryApplication.getInstance().setDefault_checked_counts(3);
    }

    @Override
    public void setview() {
        // Runs on every property change of roomEvaluation. A 7-character comment disables submit
        // and shows the hint, while 8 or more enables it.
        roomEvaluation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RoomEvaluation roomEvaluation = (RoomEvaluation) sender;
                content = roomEvaluation.getContent();

                if (content.length() >= 8) {
                    binding.roomEvaluationSubmitBt.setText("提交");
                    binding.roomEvaluationSubmitBt.setEnabled(true);
                } else {

                    binding.roomEvaluationSubmitBt.setEnabled(false);
                    binding.roomEvaluationSubmitBt.setText("请输入8字以上评论");
                }
            }
        });
    }

    /**
     * Each photo path becomes base64 data plus a type. If a photo fails to encode, the user is told
     * and nothing is sent. With no photos, an empty list is sent.
     */
    public void onSubmit(View view) {
        // Built fresh on each submit, so pressing submit again re-encodes every current photo.
        List<EditRoomUpInfo.PhotosBean> photosBeans = new ArrayList<>();
        if (photoList.size() != 0) {
            for (int i = 0; i < photoList.size(); i++) {
                numtime = 0;
                time = i;

                try {
                    // Any exception here aborts the whole submit after the toast, so a partial
                    // photo list is never sent.
                    String s = UpPhotoUtils.encodeBase64File(photoList.get(i));
                    String photoType = UpPhotoUtils.PhotoType(photoList.get(i));

                    photosBean = new EditRoomUpInfo.PhotosBean(s, photoType);
                    photosBeans.add(photosBean);


                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "图片读取失败，请重新选择", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
            // The ratings go in as degree, comfort, full, an order that must match the
            // EditRoomUpInfo constructor.
            EditRoomUpInfo txr = new EditRoomUpInfo(orderId,
                    degreeNumber,
                    comfortNumber,
                    fullNumber,
                    content,
                    photosBeans);

            String d = new Gson().toJson(txr);
        Log.d("dataJson", "onSubmit: " + d);
        postEditEvaluation(d);
        }

       public void postEditEvaluation(String json){
            // The screen closes only when both status and value are true. Value false shows a
            // failure toast, and status false does nothing.
            postEditFeedBackModel.HttpWorkModelInfo(UrlTool.getPostEditFeednew(), new OnHttpListener() {
                @Override
                public void onSuccess(String data) {
                    RequestInfo requestInfo = gson.fromJson(data, RequestInfo.class);
                    if (requestInfo.isStatus()) {
                        if(requestInfo.isValue()){
                            Toast.makeText(EditRoomEvaluateActivity.this, "提交成功，感谢您的建议", Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            Toast.makeText(EditRoomEvaluateActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(String data) {

                }
            },json);}



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result does not read data, so it is handled before the null check below. The
        // file is rebuilt from the adapter's picture name plus ".jpg" in the camera folder, and
        // its path is added to both lists.
        if (resultCode == RESULT_OK && requestCode == 800) {
            String picName = gridAdapter.getPicName();
            File file = new File(ImageUtils.getCameraPath(), picName + ".jpg");
            Uri uri = Uri.fromFile(file);
            String filePath = uri.getPath();
            photoList.add(filePath);
            GaryApplication.getInstance().checkedList.add(filePath);
            gridAdapter.notifyDataSetChanged();
        }
        if (data == null) {
            return;
        }
        // The picker replaces photoList with the shared checked list; an empty or null list leaves
        // the current photos unchanged.
        if (resultCode == RESULT_OK && requestCode == 600) {
            if (GaryApplication.getInstance().checkedList == null || GaryApplication.getInstance().checkedList.isEmpty()) {
                return;
            }

            photoList.clear();
            photoList.addAll(GaryApplication.getInstance().checkedList);
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemDelete(int position) {
        // Removes the same index from both lists, which only works while they are in the same
        // order.
        photoList.remove(position);
        GaryApplication.getInstance().checkedList.remove(position);
        gridAdapter.setImageReMoveListener(this);
        gridAdapter.notifyDataSetChanged();
    }

    public void returnBack (View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared app-wide list so the next photo picker starts empty.
        GaryApplication.getInstance().checkedList.clear();
    }
}
