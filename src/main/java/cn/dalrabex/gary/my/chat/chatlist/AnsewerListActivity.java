/*
 * Shows the current user's chat sessions in a one-column list fetched from the chat-query
 * endpoint, and reloads it each time the screen resumes or any String message arrives on the
 * default EventBus. The list field is shared with the adapter. A successful fetch replaces it and
 * builds a new adapter over it. A resume or a message clears it in place before fetching again.
 * Item clicks read the chat id from it to open the details screen.
 */
package cn.dalrabex.gary.my.chat.chatlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.chat.AnsewerListInfo;
import cn.dalrabex.gary.databinding.ActivityAnsewerlistBinding;
import cn.dalrabex.gary.my.chat.chatlist.adapter.AnsewerListAdapter;
import cn.dalrabex.gary.my.chat.chatroom.AnsewerDetailsActivity;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnsewerListActivity extends BaseActivity implements AnsewerListAdapter.OnItemClickListener {


    ActivityAnsewerlistBinding binding;
    AnsewerListAdapter adapter;

    HttpWorkModel getAnsewerListModel;
    Gson gson = new Gson();

    public void onClick(View v) {

    }

    /**
     * This is the same instance the adapter is built on, so clearing it here empties the shown
     * rows once the adapter is notified, and onItemClick indexes into it with the adapter's
     * positions.
     */
    List<AnsewerListInfo.ValueBean> list;



    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ansewerlist);
        list = new ArrayList<>();
        getAnsewerListModel = new GetHttpModelImpl(this);

    }


    @Override
    public void getview() {
        binding.ansewerlistTop.allTextname.setText("会话列表");
        // Paired with the unregister in onDestroy; without this registration onGetMessage never
        // fires.
        EventBus.getDefault().register(this);

    }

    @Override
    public void setview() {
        queryUserChat();
    }


    public void onClickRefresh(View view){
        finish();
        // Refreshes by finishing this instance and launching a new one, so the list is fetched
        // again from scratch.
        startActivity(AnsewerListActivity.class,0,0);
    }

    /**
     * 初始化聊天信息列表
     */
    public void queryUserChat(){
        getAnsewerListModel.HttpWorkModelInfo(UrlTool.getGetQueryUserChatPath(), new OnHttpListener(){
            @Override
            public void onSuccess(String code) {
                AnsewerListInfo info = gson.fromJson(code,AnsewerListInfo.class);
                // A false status and a null value both show the no-data panel and leave any
                // earlier adapter as it was.
                if (info.isStatus()){
                    if (info.getValue()!=null) {
                        // The field is replaced by the server's list before the adapter is built
                        // on it, so the adapter and onItemClick keep reading the same rows.
                        list = info.getValue();
                        binding.noDataRl.setVisibility(View.GONE);
                        ansewerAdapter(list);
                    }else {
                        binding.noDataRl.setVisibility(View.VISIBLE);
                    }
                }else {
                    binding.noDataRl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code) {
                binding.noDataRl.setVisibility(View.VISIBLE);
                // The list was already cleared before the request, so notifying leaves an empty
                // list behind the no-data panel.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        },"");
    }

    /** 聊天信息的adapter
     * @param mList
     */
    public void ansewerAdapter(List<AnsewerListInfo.ValueBean> mList){
        adapter = new AnsewerListAdapter(this,mList);
        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(this,1);
        binding.ansewerlistRl.setLayoutManager(manager);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.ansewerlistRl.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    public void returnBack(View view){
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId",list.get(position).getChatId());
        startActivity(AnsewerDetailsActivity.class,0,0,bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps stale rows from showing while the request runs; the adapter exists
        // only after a first successful load, hence the null check.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        queryUserChat();

    }

    /**
     * Any String posted on the default bus triggers a reload; the message text is only logged.
     */
    @Subscribe
    public void onGetMessage(String message) {
        Log.e("AnswerList","onGetMessage: "+message);
        changeUi();
    }

    public void changeUi() {
        // With the default subscribe mode this runs on the posting thread, so the reload is handed
        // to the UI thread before it touches the list, adapter and views; the extra thread only
        // posts that work.
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //更改界面的代码
                        Log.d("onNewIntent", "onNewIntent: woyekeyi");
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        queryUserChat();

                    }
                });
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
