/*
 * Personal information screen: loads the user's profile into the form, lets the user change sex,
 * residence and head photo, and saves the edited fields. Loading and saving go through
 * InformationModel and SaveInformationModel. Photo picks come back in onActivityResult, which
 * stores the path in headPhoto, previews it with Glide and uploads it at once through
 * HeadPhotoModel. Camera and album share the application-wide checkedList, which is cleared before
 * each pick and when the screen is destroyed. The sex popup and the photo popup share
 * mCustomPopWindow, so their item handlers close whichever one opened last.
 */
package cn.dalrabex.gary.my.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.databinding.ActivityInformationBinding;
import cn.dalrabex.gary.map.selectcity.CitySelectActivity;
import cn.dalrabex.gary.my.information.headphoto.bean.HeadPhotoInfo;
import cn.dalrabex.gary.my.information.headphoto.model.HeadPhotoModel;
import cn.dalrabex.gary.my.information.headphoto.model.HeadPhotoModelImpl;
import cn.dalrabex.gary.my.information.headphoto.model.OnHeadPhotoWorkListener;
import cn.dalrabex.gary.my.information.hobby.HobbyActivity;
import cn.dalrabex.gary.my.information.people.PeopleActivity;
import cn.dalrabex.gary.my.information.saveinformation.OnSaveInformationWorkListener;
import cn.dalrabex.gary.my.information.saveinformation.SaveInformationModel;
import cn.dalrabex.gary.my.information.saveinformation.SaveInformationModelImpl;
import cn.dalrabex.gary.my.model.InformationModel;
import cn.dalrabex.gary.my.model.InformationModelImpl;
import cn.dalrabex.gary.my.model.InformationWorkListener;
import cn.dalrabex.gary.my.model.bean.InformationInfo;
import cn.dalrabex.gary.tools.photo.GetPhoto;
import cn.dalrabex.gary.tools.photo.ImageUtils;
import cn.dalrabex.gary.tools.CustomPopWindow;
import cn.dalrabex.gary.tools.UpPhotoUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

public class InformationActivity extends BaseActivity {

    ActivityInformationBinding binding;

    private CustomPopWindow mCustomPopWindow;
    /**
     * Launches the camera or album; its getPicName is read in onActivityResult to find the camera
     * picture, so this same instance must launch the camera.
     */
    GetPhoto getPhoto = new GetPhoto();
    /**
     * List handed to the album picker on each choosePhoto call.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    /**
     * Path of the latest picked head photo; once set, onActivityResult uploads it for a RESULT_OK
     * result.
     */
    String headPhoto;
    private InformationModel informationModel = null;
    private SaveInformationModel saveInformationModel = null;
    private HeadPhotoModel headPhotoModel=null;

    /**
     * Last payload built by allEdit for saving.
     */
    InformationInfo informationInfo;

    @Override
    public void setLayout() {
        // The binding and the three models are created here, and getview, allEdit and
        // onActivityResult all depend on them being set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information);
        //允许得到相册 最多选择图片的张数
        GaryApplication.getInstance().setDefault_checked_counts(1);
        informationModel = new InformationModelImpl(this);
        saveInformationModel=new SaveInformationModelImpl(this);
        headPhotoModel=new HeadPhotoModelImpl(this);
    }

    @Override
    public void getview() {
        // A failed load is ignored and leaves the form as laid out.
        informationModel.getInformationInfo(new InformationWorkListener() {
            @Override
            public void onSuccess(InformationInfo hobby) {
                Glide.with(InformationActivity.this).load(hobby.getUserPhoto()).into(binding.headPortraitCiv);
                // An empty name, the text null or the marker 未认证 counts as absent and becomes a
                // hint; a real name is shown and made non-focusable so it cannot be edited.
                if (hobby.getUserName().equals("")||hobby.getUserName().equals("未认证")||hobby.getUserName().equals("null")){
                    binding.informationNameEt.setHint("未认证");
                }else {
                    binding.informationNameEt.setText(hobby.getUserName());
                    binding.informationNameEt.setFocusable(false);
                }

                if (hobby.getNickname().equals("")||hobby.getNickname().equals("未设置")
                        ||hobby.getNickname().equals("null")||hobby.getNickname().equals(null)){
                    binding.informationNicknameEt.setHint("未设置");
                }else {
                    binding.informationNicknameEt.setText(hobby.getNickname());
                }

                // Only the exact values Female and Male set the sex view; any other value leaves
                // the layout text in place.
                if (hobby.getSex().equals("Female")){
                    binding.informationSex.setText(R.string.woman);
                }else if (hobby.getSex().equals("Male")){
                    binding.informationSex.setText(R.string.man);
                }
                binding.informationPhonenumberTv.setText(hobby.getPhone());
                // Residence is set only for a non-empty value other than null; otherwise the
                // layout text stays.
                if (!hobby.getPermanentland().equals("")&&!hobby.getPermanentland().equals("null")){
                    binding.residenceTv.setText(hobby.getPermanentland());
                }
                if (hobby.getEmail().equals("")||hobby.getEmail().equals("null")){
                    binding.informationEmailEt.setHint("未设置");
                }else {
                    binding.informationEmailEt.setText(hobby.getEmail());
                }

                // The ID card follows the same rule as the name: a known value is locked against
                // editing.
                if (hobby.getIdCard().equals("")||hobby.getIdCard().equals("未认证")||hobby.getIdCard().equals("null")){
                    binding.informationIdcardEt.setHint("未认证");
                }else {
                    binding.informationIdcardEt.setText(hobby.getIdCard());
                    binding.informationIdcardEt.setFocusable(false);
                }
            }
            @Override
            public void onError(String text) {

            }
        });
    }

    @Override
    public void setview() {
        binding.informationTitle.allTextname.setText(R.string.personal_information);
        binding.informationTitle.allEdit.setText("保存");
        binding.informationTitle.allEdit.setTextSize(18);
    }

    public void informationSex(View view){
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_sex, null);

        // Shown 20 pixels below the anchor view; sexMan and sexWoman close it through
        // mCustomPopWindow.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create()
                .showAsDropDown(view,0,20);
    }

    /**
     * Click handler for a popup choice; it relies on mCustomPopWindow holding the open popup, and
     * allEdit later reads the sex from this view's text.
     */
    public void sexMan(View view){
        binding.informationSex.setText(R.string.man);
        mCustomPopWindow.dissmiss();
    }
    public void sexWoman(View view){
        binding.informationSex.setText(R.string.woman);
        mCustomPopWindow.dissmiss();
    }

    public void changeHeadPortrait(View view){
        //处理弹窗显示的x,y偏移
        int xOffSet =(int) getResources().getDimension(R.dimen.x80);
        int yOffSet= (int) getResources().getDimension(R.dimen.y100);
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_changehead, null);
        // The photo menu dims the background to 0.7 while open; chooseCamera and choosePhoto
        // dismiss it.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(view, xOffSet, yOffSet);
    }

    public void chooseCamera(View view){
        // Clearing the shared list first leaves the new picture as its only entry, so index 0 read
        // later is this pick.
        GaryApplication.getInstance().checkedList.clear();
        getPhoto.goCamera(InformationActivity.this);
        mCustomPopWindow.dissmiss();
    }

    public void choosePhoto(View view){
        // Same reset as chooseCamera; the album result is then read from index 0 of the list.
        GaryApplication.getInstance().checkedList.clear();
        getPhoto.selectClick(InformationActivity.this, arrayList);
        mCustomPopWindow.dissmiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request 800 is a camera result: the file is found again from the camera folder and
            // getPhoto's picture name, then added to checkedList, stored in headPhoto and
            // previewed.
            if (requestCode == 800) {
              //调用系统相机返回
                File picture = new File(ImageUtils.getCameraPath(), getPhoto.getPicName() + ".jpg");     //获取拍照得到的图片
                if (picture != null) {
                    String cameraPath = Uri.fromFile(picture).getPath();
                    GaryApplication.getInstance().checkedList.add(cameraPath);
                    Log.d("phototext", "onActivityResult: "+cameraPath);
                    headPhoto=cameraPath;
                    Glide.with(InformationActivity.this).load("file://" + cameraPath).into(binding.headPortraitCiv);

                }
            }
            // A null intent ends handling here for every result but a camera shot, whose result
            // carries no Intent.
            if (data == null && requestCode != 800) {
                return;
            } else {
              //更新相册返回的数据
                if (requestCode == 600) {
                    // Request 600 is shared with the city picker; this branch only takes the first
                    // entry of checkedList, filled by the album, and does nothing when the list is
                    // empty.
                    if (GaryApplication.getInstance().checkedList != null && !GaryApplication.getInstance().checkedList.isEmpty()) {
                        String photoPath=GaryApplication.getInstance().checkedList.get(0);
                        headPhoto=photoPath;
                        Log.d("phototext", "onActivityResult: "+photoPath);
                        Glide.with(InformationActivity.this).load("file://" + photoPath).into(binding.headPortraitCiv);
                    }
                }
            }

            // Any RESULT_OK result with a stored path starts the upload: UpPhotoUtils encodes the
            // file and gives its type, both are wrapped in HeadPhotoInfo and sent as JSON. A true
            // status shows the success toast, false shows the failure toast, and a network error
            // is ignored.
            if (headPhoto!=null){
                try {
                    String basePhoto = UpPhotoUtils.encodeBase64File(headPhoto);
                    String photoEnum = UpPhotoUtils.PhotoType(headPhoto);
                    HeadPhotoInfo headPhotoInfo = new HeadPhotoInfo(basePhoto, photoEnum);
                    Gson gson = new Gson();
                    String jasonDate = gson.toJson(headPhotoInfo);
                    headPhotoModel.getHeadPhotoInfo(new OnHeadPhotoWorkListener() {
                        @Override
                        public void onSuccess(boolean status) {
                            if (status){
                                Toast.makeText(InformationActivity.this,R.string.success_photo,Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(InformationActivity.this, R.string.updataoff, Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onError(String text) {
                        }
                    },jasonDate);
                } catch (Exception e) {
                    // Any exception while encoding or sending is only printed, with no message to
                    // the user.
                    e.printStackTrace();
                }
            }
        }
        // The city picker answers with result code 6000 rather than RESULT_OK, so its result skips
        // the photo handling above and is matched here by result code alone.
        if (6000 == resultCode) {
            Log.d("city", "onActivityResult: " + data.getStringExtra("city"));
            binding.residenceTv.setText(data.getStringExtra("city"));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // checkedList lives in the application object, so without this the last pick would remain
        // for any later screen that reads it.
        GaryApplication.getInstance().checkedList.clear();
    }



    public void hobbyNext(View view){
        startActivity(HobbyActivity.class,0,0);
    }
    public void returnBack(View view){
        finish();
    }

    public void changeResidence(View view) {
        Intent intent = new Intent(this, CitySelectActivity.class);
        // Uses request code 600, the same as the album; onActivityResult tells the answer apart by
        // result code 6000.
        startActivityForResult(intent, 600);
    }

    public void allEdit(View view){
        // The save button stays disabled until the save callback answers, which blocks repeat
        // submissions; every callback branch enables it again.
        binding.informationTitle.allEdit.setClickable(false);
        // Only the exact text 男 maps to Male; any other text, including an empty view, is sent as
        // Female.
        if (binding.informationSex.getText().toString().equals("男")){
            informationInfo = new InformationInfo(binding.informationNameEt.getText().toString(),
                    binding.informationEmailEt.getText().toString(),"Male",
                    binding.informationIdcardEt.getText().toString(),binding.residenceTv.getText().toString(),
                    binding.informationNicknameEt.getText().toString());
        }else{
            informationInfo = new InformationInfo(binding.informationNameEt.getText().toString(),
                    binding.informationEmailEt.getText().toString(),"Female",
                    binding.informationIdcardEt.getText().toString(),binding.residenceTv.getText().toString(),
                    binding.informationNicknameEt.getText().toString());
        }
        Gson gson = new Gson();
        final String saveInformationData = gson.toJson(informationInfo);
        Log.d("saveinformation", "allEdit: " + saveInformationData);

        saveInformationModel.getSaveInformationInfo(new OnSaveInformationWorkListener() {
            @Override
            public void onSuccess(String status) {
                // Success is recognised only by the exact status string 上传成功, which closes the
                // screen; any other status is shown to the user as a toast.
                if (status.equals("上传成功")){
                    Toast.makeText(InformationActivity.this,R.string.updataon,Toast.LENGTH_SHORT).show();
                    finish();
                    binding.informationTitle.allEdit.setClickable(true);
                }else {
                    Toast.makeText(InformationActivity.this,status,Toast.LENGTH_SHORT).show();
                    binding.informationTitle.allEdit.setClickable(true);
                }
            }

            @Override
            public void onError(String text) {
                // A failed save only enables the button again, with no message.
                binding.informationTitle.allEdit.setClickable(true);
            }
        }, saveInformationData);

    }

    public void peoplenext(View view){
        startActivity(PeopleActivity.class,0,0);
    }

    public void onClick(View view) {

    }
}
