/*
 * Screen for writing one saved reply and sending it to the server, either as a new entry or as an
 * update. When the launching intent carries extras, getview fills in the text and id and switches
 * to update mode; otherwise saving creates a new entry. The emoji board writes into the editor,
 * and keyboard show and hide events from KeyBoardEventBus switch the board and the save button
 * between them. setLayout must run before the other lifecycle hooks because it creates the binding
 * and both HTTP models they use, and the bus registration in setview is undone in onDestroy.
 */
package cn.dalrabex.gary.my.chat.expression;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.RequestInfo;
import cn.dalrabex.gary.bean.chat.UpdataLanguageInfo;
import cn.dalrabex.gary.databinding.ActivityCompileBinding;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PostHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.PutHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.tools.emoji.widget.EmojiBoard;
import cn.dalrabex.gary.tools.keybox.callback.IkeyBoardCallback;
import cn.dalrabex.gary.tools.keybox.core.KeyBoardEventBus;

import com.google.gson.Gson;

public class RedactActivity extends BaseActivity implements EmojiBoard.OnEmojiItemClickListener, IkeyBoardCallback {
    ActivityCompileBinding binding;
    Gson gson = new Gson() ;
    UpdataLanguageInfo updataLanguageInfo;
    HttpWorkModel postSaveModel ;
    HttpWorkModel putUpdataModel;
    String text;
    String id;
    Bundle bundle ;
    /**
     * True selects upData (PUT with the stored id), false selects saveData (POST); only getview
     * sets it, and only when extras are present.
     */
    boolean flag = false;//默认新增表达
    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_compile);
        postSaveModel = new PostHttpModelImpl(this);
        putUpdataModel = new PutHttpModelImpl(this);
    }
    @Override
    public void getview() {
        // Any non-null extras bundle turns on update mode, even one without "Text" or "id"; in
        // that case id stays null and is passed to upData as null.
        bundle = getIntent().getExtras();
        if (bundle != null){
            text = bundle.getString("Text");
            id = bundle.getString("id");
            binding.compileEet.setText(text);
            flag = true;
        }
        binding.compileTitle.allTextname.setText("添加常用回复");
    }
    @Override
    public void setview() {
        binding.inputEmojiBoard.setItemClickListener(this);
        KeyBoardEventBus.getDefault().register(this);
    }

    public void returnBack(View view) {
        this.finish();
    }

    public void onClick(View v) {
    }

    @Override
    public void onClick(String emoji) {
        // "/DEL" is handled as a backspace: an ACTION_DOWN (action 0) KEYCODE_DEL event is sent to
        // the editor, so the editor itself deletes at its cursor or selection.
        if(emoji.equals("/DEL")){
            binding.compileEet.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DEL));
        }else{
            // Inserts at the selection start without replacing anything, so a selected range stays
            // and the emoji goes in front of it.
            binding.compileEet.getText().insert(binding.compileEet.getSelectionStart(), emoji);
        }
    }

    public void onEmoji(View view) {
        showEmojiBoard();
        hideInput(this);
    }

    public void showEmojiBoard(){
        binding.inputEmojiBtn.setSelected(binding.inputEmojiBoard.getVisibility() == View.GONE);
        binding.inputEmojiBoard.showBoard();
        binding.compileSetBtn.setVisibility(binding.inputEmojiBoard.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
    @Override
    public void onKeyBoardShow() {
        Log.d("anse", "onKeyBoardShow: 开启");
        // Keeps the soft keyboard and the emoji board from being open together: the keyboard
        // appearing hides the board and clears the button's selected state.
        binding.inputEmojiBtn.setSelected(false);
        binding.inputEmojiBoard.setVisibility(View.GONE);
    }

    @Override
    public void onKeyBoardHidden() {
        binding.compileSetBtn.setVisibility(View.VISIBLE);
    }
    /**
     * Static so any activity can use it; it does nothing when no view has focus, because the
     * window token comes from the focused view.
     */
    public static void hideInput(Activity activity){
        if (activity.getCurrentFocus() != null) {
            // 隐藏输入法
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    public void onCompile(View view){
        // Only an exactly empty string is rejected, so text made only of spaces is still sent.
        if (!binding.compileEet.getText().toString().equals("")){
            // This blocks a second submit while the request runs. The button is re-enabled in
            // the failure branches of onSuccess and in onError.
            binding.compileSetBtn.setClickable(false);
            if (flag){
                upData();
            }else {
                saveData();
            }
        }else {
            Toast.makeText(this, "不可为空内容", Toast.LENGTH_SHORT).show();
        }

    }
    public void saveData(){
        // The one-argument constructor carries no id, which marks a new entry; the JSON body goes
        // in as the last argument of HttpWorkModelInfo.
        updataLanguageInfo = new UpdataLanguageInfo(binding.compileEet.getText().toString());
        String json = gson.toJson(updataLanguageInfo);
        Log.d("text", "saveData: "+json);
        postSaveModel.HttpWorkModelInfo(UrlTool.getPostSaveUserLanguage(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                RequestInfo requestInfo = gson.fromJson(data,RequestInfo.class);
                // Only status and value both true counts as saved, and the activity finishes with
                // the button still disabled; every other outcome shows a toast and makes the
                // button clickable again.
                if (requestInfo.isStatus()){
                    if (requestInfo.isValue()){
                        finish();
                    }else {
                        Toast.makeText(RedactActivity.this, "未上传成功", Toast.LENGTH_SHORT).show();
                        binding.compileSetBtn.setClickable(true);
                    }
                }else {
                    Toast.makeText(RedactActivity.this, "未上传成功", Toast.LENGTH_SHORT).show();
                    binding.compileSetBtn.setClickable(true);
                }
            }

            @Override
            public void onError(String data) {
                Toast.makeText(RedactActivity.this, "未上传成功", Toast.LENGTH_SHORT).show();
                binding.compileSetBtn.setClickable(true);
            }
        },json );
    }
    public void upData(){

        // Same flow as saveData, except the id read in getview is included and the PUT model and
        // update URL are used.
        updataLanguageInfo = new UpdataLanguageInfo(id,binding.compileEet.getText().toString());
        String json = gson.toJson(updataLanguageInfo);
        putUpdataModel.HttpWorkModelInfo(UrlTool.getPutUpdateLanguage(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                RequestInfo requestInfo = gson.fromJson(data,RequestInfo.class);
                if (requestInfo.isStatus()){
                    if (requestInfo.isValue()){
                        finish();
                    }else {
                        Toast.makeText(RedactActivity.this, "未上传成功", Toast.LENGTH_SHORT).show();
                        binding.compileSetBtn.setClickable(true);
                    }
                }else {
                    Toast.makeText(RedactActivity.this, "未上传成功", Toast.LENGTH_SHORT).show();
                    binding.compileSetBtn.setClickable(true);
                }
            }

            @Override
            public void onError(String data) {
                Toast.makeText(RedactActivity.this, "未上传成功", Toast.LENGTH_SHORT).show();
                binding.compileSetBtn.setClickable(true);
            }
        },json );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setview, so keyboard callbacks stop reaching this activity
        // once it is destroyed.
        KeyBoardEventBus.getDefault().unregister(this);
    }
}
