/*
 * Lets the user rate three parts of a waiter's service on star bars, write an evaluation bound to
 * a WaiterEvaluate, attach pictures and submit everything for one order. getview and setview
 * depend on the binding and the bean that setLayout creates. setview turns the submit button on
 * only while the text has at least 8 characters. Picture paths are kept in photoList and also in
 * the application-wide checkedList, and the grid adapter shows them. onSubmit puts the ratings,
 * text, order id and Base64 pictures into a map, turns it into JSON with Gson and passes it to the
 * model.
 */
package cn.dalrabex.gary.my.waiterevaluate.controller;

import android.app.Activity;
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
import cn.dalrabex.gary.databinding.ActivityWaiterEditEvaluationBinding;
import cn.dalrabex.gary.my.roomevaluation.bean.EditRoomUpInfo;
import cn.dalrabex.gary.my.waiterevaluate.WaiterEvaluate;
import cn.dalrabex.gary.my.waiterevaluate.model.EditWaiterEvaluateModel;
import cn.dalrabex.gary.my.waiterevaluate.model.EditWaiterEvaluateModelImpl;
import cn.dalrabex.gary.my.waiterevaluate.model.OnRepEditWaiterEvaluateListener;
import cn.dalrabex.gary.tools.photo.ImageUtils;
import cn.dalrabex.gary.tools.photo.MyGridAdapter;
import cn.dalrabex.gary.tools.UpPhotoUtils;
import cn.dalrabex.gary.view.RatingBar;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务生评价页
 */
public class WaiterEvaluateActivity extends BaseActivity implements MyGridAdapter.ImageItemDeleteListener {
    ActivityWaiterEditEvaluationBinding binding;
    private WaiterEvaluate waiterEvaluate;//服务生评价Bean类
    private EditWaiterEvaluateModel editEvaluationModel;//订单评价model
    private MyGridAdapter gridAdapter;//图片gird
    private ArrayList<String> photoList=new ArrayList<>();//图片数据
    /**
     * Is -1 when the intent carries no OrderId extra, and that -1 is still sent.
     */
    int OrderId;//订单id
    /**
     * Set only by the property callback in setview, so it stays null until the text first changes.
     */
    String content;//评价内容
    /**
     * All three ratings start at 5 to match setStar(5) in initData, and they change only when a
     * bar reports a new rating.
     */
    int Attitude=5;//服务态度
    int Efficiency=5;//工作效率
    int Skilled=5;//专业技术

    @Override
    public void setLayout() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_waiter_edit_evaluation);
        //初始化标题
        binding.foundTitle.allTextname.setText("服务生评价");

        waiterEvaluate=new WaiterEvaluate();//实例化评价Bean类
        // Binds the bean to the layout so the layout reads its content.
        binding.setContent(waiterEvaluate);//数据绑定
        initData();//初始化数据
    }

    //初始化数据
    private void initData() {
        OrderId=getIntent().getIntExtra("OrderId",-1);
        editEvaluationModel=new EditWaiterEvaluateModelImpl(this);

        //服务态度
        binding.waiterEvaluateAttitudeRb.setClickable(true);
        binding.waiterEvaluateAttitudeRb.setStar(5);
        binding.waiterEvaluateAttitudeRb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float is cut down to an int, so a reported 3.5 becomes 3.
                Attitude= (int) ratingCount;
                Log.d("Attitude", ""+Attitude);
            }
        });

        //工作效率
        binding.waiterEvaluateEfficiencyRb.setClickable(true);
        binding.waiterEvaluateEfficiencyRb.setStar(5);
        binding.waiterEvaluateEfficiencyRb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                Efficiency= (int) ratingCount;
                Log.d("Efficiency", ""+Efficiency);
            }
        });

        //专业技术
        binding.waiterEvaluateSkilledRb.setClickable(true);
        binding.waiterEvaluateSkilledRb.setStar(5);//默认值为5
        binding.waiterEvaluateSkilledRb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                Skilled= (int) ratingCount;
                Log.d("ratingNumber", ""+Skilled);
            }
        });
    }

    @Override
    public void getview() {
        gridAdapter=new MyGridAdapter(this,photoList);
        binding.waiterEvaluateGridview.setAdapter(gridAdapter);
        gridAdapter.setImageReMoveListener(this);
        // The value is stored on the shared application instance, not on this screen.
        GaryApplication.getInstance().setDefault_checked_counts(3);//选择图片张数
    }

    /**
     * 设置监听事件
     */
    @Override
    public void setview() {
        //动态获取改变的内容
        waiterEvaluate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The sender is the same bean the callback was added to, so this reassignment
                // keeps the same object.
                waiterEvaluate= (WaiterEvaluate) sender;
                content = waiterEvaluate.getContent();
                // Runs on every property change. For example, seven characters keep the button off
                // and eight turn it on.
                if (content.length() >= 8) {
                    binding.waiterEvaluateSubmitBt.setEnabled(true);
                } else {
                    binding.waiterEvaluateSubmitBt.setEnabled(false);
                }
            }
        });
    }

    int numtime;
    int time;
    //提交操作
    public void onSubmit(View view) {
        Map<Object,Object> map= new HashMap<>();
        map.put("Attitude",Attitude );
        map.put("Efficiency", Efficiency);
        map.put("Skilled", Skilled);
        map.put("Text",content);
        map.put("OrderId",OrderId);
        // The list goes into the map before it is filled, and the map keeps the reference, so
        // pictures added in the loop still reach the JSON.
        List<EditRoomUpInfo.PhotosBean> photos=new ArrayList<>();
        map.put("Photos",photos);

        // Each picture is sent as Base64 together with its MIME type. If a picture fails to encode,
        // the user is told and nothing is sent.
        if (photoList.size()!=0){
            for (int i = 0; i < photoList.size(); i++) {
                numtime=0;
                time=i;
                try {
                    // For example, if the third of three pictures fails, the two already encoded
                    // are dropped, because the method returns before serializing.
                    String fileBase64= UpPhotoUtils.encodeBase64File(photoList.get(i) );
                    String photoType=UpPhotoUtils.PhotoType(photoList.get(i));
                    photos.add(new EditRoomUpInfo.PhotosBean(fileBase64,photoType));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "图片读取失败，请重新选择", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        Gson gson=new Gson();
        // Gson writes the map keys as JSON names and the photo beans as nested objects inside
        // Photos.
        String dataJson=gson.toJson(map);
        Log.d("dataJson", "onSubmit: "+dataJson);
        // The same order id goes into the JSON body and is also passed to the model as its own
        // argument.
        postEditEvaluation(dataJson);
    }
    //提交订单评价
    private void postEditEvaluation(String dataJson) {
        editEvaluationModel.postEditWaiterEvaluate(new OnRepEditWaiterEvaluateListener() {
            @Override
            public void onSuccess(Object text) {
            }

            @Override
            public void onError(Object text) {

            }
        },OrderId,dataJson);
    }

    /**
     * 处理拍照和选图返回的结果
     * @param requestCode 第一个activity跳转过去时需要的请求码
     * @param resultCode 下一个activity返回时的返回码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch does not need data. It rebuilds the picture file from the adapter's picture
        // name plus .jpg under the camera path.
        if(resultCode == Activity.RESULT_OK && requestCode == 800) {
            String picName=gridAdapter.getPicName();
            File picture=new File(ImageUtils.getCameraPath() ,picName+".jpg");
            if(picture!=null){
                String path = Uri.fromFile(picture).getPath();
                photoList.add(path);
                // The path is added to both lists so they keep the same order and length, which
                // onItemDelete relies on when it removes one index from each.
                GaryApplication.getInstance().checkedList.add(path);
                gridAdapter.notifyDataSetChanged();
            }
        }

        // Unlike the camera branch, this one needs data to be non-null. It replaces photoList with
        // checkedList, and an empty checkedList leaves photoList unchanged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 600) {
                if (GaryApplication.getInstance().checkedList != null && !GaryApplication.getInstance().checkedList.isEmpty()) {
                    photoList.clear();
                    photoList.addAll(GaryApplication.getInstance().checkedList);
                    gridAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //删除图片接口返回的方法
    @Override
    public void onItemDelete(int position) {
        // The same position is removed from both lists and later items move down. For example,
        // deleting position 1 of [a, b, c] leaves [a, c] in each list.
        photoList.remove(position);
        GaryApplication.getInstance().checkedList.remove(position);
        gridAdapter.notifyDataSetChanged();
    }

    //结束onDestroy
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared list is cleared on exit, so no picture paths from this screen stay in
        // checkedList afterwards.
        GaryApplication.getInstance().checkedList.clear();
    }
}
