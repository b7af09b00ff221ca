/*
 * Screen for rating a stay and writing a room review with optional photos, then posting it as JSON
 * for the order id passed in the Intent. Three star bars each keep a string grade in a field, and
 * the bound RoomEvaluation supplies the text and gates the submit button. The photo grid shares
 * its path list with the application-wide checkedList. setLayout must run before setview, since it
 * creates the binding and bound model that setview uses. onSubmit encodes every photo, builds
 * EditRoomUpInfo and passes it to postEditEvaluation, which closes the screen on success.
 */
package cn.dalrabex.gary.my.roomevaluation.activity;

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
import cn.dalrabex.gary.databinding.ActivityRoomEvaluationBinding;
import cn.dalrabex.gary.my.feedback.model.EditFeedBackModelImpl;
import cn.dalrabex.gary.my.roomevaluation.bean.EditRoomUpInfo;
import cn.dalrabex.gary.my.roomevaluation.bean.RoomEvaluation;
import cn.dalrabex.gary.my.roomevaluation.model.OnRepEditEvaluationListener;
import cn.dalrabex.gary.tools.photo.ImageUtils;
import cn.dalrabex.gary.tools.photo.MyGridAdapter;
import cn.dalrabex.gary.tools.UpPhotoUtils;
import cn.dalrabex.gary.view.RatingBar;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间评论
 */

public class EditRoomEvaluateActivity extends BaseActivity implements MyGridAdapter.ImageItemDeleteListener {
    ActivityRoomEvaluationBinding binding;
    /**
     * Paths of the photos to upload, given to the grid adapter as the same list instance; the add
     * and delete paths below keep it in step with checkedList.
     */
    private ArrayList<String> photoList = new ArrayList<String>();
    private MyGridAdapter gridAdapter;
    private RoomEvaluation roomEvaluation;
    /**
     * Latest review text, copied from the bound model on each property change and sent as the
     * review body.
     */
    String content;
    /**
     * Grade strings for the three star bars; each starts at Xing5 to match the five stars set in
     * initData, so a bar the user never touches submits its top grade.
     */
    String comfortNumber = "Xing5";
    String degreeNumber = "Xing5";
    String fullNumber = "Xing5";
    String number = "";
    int orderId;
    int time;
    EditRoomUpInfo.PhotosBean photosBean;
    private EditFeedBackModelImpl editFeedBackModel;
    int numtime;


    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_evaluation);
        binding.foundTitle.allTextname.setText("房间评价");
        roomEvaluation = new RoomEvaluation();
        binding.setContent(roomEvaluation);
        initData();
    }

    private void initData() {
        // -1 is the value used when the Intent carries no OrderId extra; it is passed on to the
        // upload unchanged.
        orderId = getIntent().getIntExtra("OrderId", -1);
        Log.d("orderId", "initData: " + orderId);
        editFeedBackModel = new EditFeedBackModelImpl(this);

        binding.roomEvaluationComfortRb.setClickable(true);
        // Five stars here matches the Xing5 starting value of comfortNumber.
        binding.roomEvaluationComfortRb.setStar(5.0f);
        binding.roomEvaluationComfortRb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float rating is truncated, so 3.5 stars gives 3 and the grade Xing3; a value
                // below 1 or above 5 matches no case and keeps the previous grade.
                int Number = (int) ratingCount;
                Log.d("ratingNumber", "" + comfortNumber);
                switch (Number) {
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
            public void onRatingChange(float ratingCount) {
                // Same truncating mapping as the comfort bar, written to degreeNumber.
                int Number = (int) ratingCount;
                Log.d("degreeNumber", "" + degreeNumber);
                switch (Number) {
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
                Log.d("ratingNumber", "" + degreeNumber);
            }
        });
        binding.roomEvaluationFullRb.setClickable(true);
        binding.roomEvaluationFullRb.setStar(5.0f);
        binding.roomEvaluationFullRb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Same truncating mapping again, written to fullNumber.
                int Number = (int) ratingCount;
                Log.d("fullNumber", "" + fullNumber);
                switch (Number) {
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
        // The adapter holds the same list instance, so later changes to photoList appear after
        // notifyDataSetChanged.
        gridAdapter = new MyGridAdapter(this, photoList);
        gridAdapter.setImageReMoveListener(this);
        binding.gridview.setAdapter(gridAdapter);
        // Stores 3 as the application-wide default checked count, shared state that outlives this
        // screen.
        GaryApplication.getInstance().setDefault_checked_counts(3);
    }

    @Override
    public void setview() {

        // Every property change on the bound model copies its text into content and re-checks the
        // submit button. Eight or more characters enable it with the submit label; fewer disable
        // it and show a prompt to enter at least 8 characters.
        roomEvaluation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RoomEvaluation roomInfo = (RoomEvaluation) sender;
                content = roomInfo.getContent();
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
     * Takes a View so it can serve as a click handler; it builds the upload from the current
     * grades, text and photos.
     */
    public void onSubmit(View view) {
        // If a photo fails to encode, the user is told and nothing is submitted.
        List<EditRoomUpInfo.PhotosBean> photosBeans = new ArrayList<>();
        // With no photos the loop is skipped and an empty photo list is sent.
        if (photoList.size() != 0) {
            for (int i = 0; i < photoList.size(); i++) {
                numtime = 0;
                time = i;
                try {
                    // Each photo is sent as its Base64 file content plus a type string worked out
                    // from its path, in photoList order.
                    String FileBase64 = UpPhotoUtils.encodeBase64File(photoList.get(i));
                    String PhotoType = UpPhotoUtils.PhotoType(photoList.get(i));
                    photosBean = new EditRoomUpInfo.PhotosBean(FileBase64, PhotoType);
                    photosBeans.add(photosBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "图片读取失败，请重新选择", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }


        // The constructor takes order id, degree, comfort, full, text and photos in that order, so
        // degreeNumber comes before comfortNumber here.
        EditRoomUpInfo editRoomUpInfo = new EditRoomUpInfo(orderId, degreeNumber, comfortNumber, fullNumber, content, photosBeans);
        Gson gson = new Gson();
        // Gson serialises the object's fields into the JSON body that postEditEvaluation sends.
        String dataJson = gson.toJson(editRoomUpInfo);
        Log.d("dataJson", "onSubmit: " + dataJson);
        postEditEvaluation(dataJson);
    }

    /**
     * Sends the JSON through EditFeedBackModelImpl. Success shows a thank-you toast and closes the
     * screen; failure shows a toast and leaves the screen open so the user can submit again.
     */
    public void postEditEvaluation(String dataJson) {
        editFeedBackModel.postEditEvaluation(new OnRepEditEvaluationListener() {
            @Override
            public void onSuccess(Object msg) {
                Toast.makeText(EditRoomEvaluateActivity.this, "提交成功，感谢您的建议", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Object msg) {
                Toast.makeText(EditRoomEvaluateActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }
        }, dataJson);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 800: photo taken with the camera
        if (resultCode == -1) {
            if (requestCode == 800) {
                String name = gridAdapter.getPicName();
                // The captured file is found in the camera directory under the name the grid
                // adapter recorded, with .jpg appended.
                File picture = new File(ImageUtils.getCameraPath(), name + ".jpg");
                if (picture != null) {
                    String s = Uri.fromFile(picture).getPath();
                    // The path is added to both photoList and the shared checkedList, keeping the
                    // two lists in the same order, which onItemDelete relies on.
                    photoList.add(s);
                    GaryApplication.getInstance().checkedList.add(s);
                    gridAdapter.notifyDataSetChanged();
                }
            }
        }
        // 600: photos picked from the gallery
        if (data != null) {
            if (resultCode == -1) {
                if (requestCode == 600) {
                    // A gallery result replaces photoList wholesale with the shared checkedList,
                    // so camera paths added to checkedList earlier are kept as well; a null or
                    // empty checkedList leaves photoList unchanged.
                    if (GaryApplication.getInstance().checkedList != null && !GaryApplication.getInstance().checkedList.isEmpty()) {
                        photoList.clear();
                        photoList.addAll(GaryApplication.getInstance().checkedList);
                        gridAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onItemDelete(int position) {

        // Removes by index from both lists and relies on them matching position for position; an
        // index out of range in either list throws.
        photoList.remove(position);
        GaryApplication.getInstance().checkedList.remove(position);
        gridAdapter.setImageReMoveListener(this);
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Back-button handler; it closes the screen without submitting.
     */
    public void returnBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so that paths picked here do not carry over into the next
        // use of checkedList.
        GaryApplication.getInstance().checkedList.clear();
    }
}
