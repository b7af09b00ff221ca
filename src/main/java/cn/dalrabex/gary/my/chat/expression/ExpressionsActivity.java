/*
 * Lists the admin's saved reply phrases fetched by GET and works in two modes. In normal mode,
 * tapping a phrase returns its text to the caller as a result and closes the screen. In edit mode,
 * taps toggle a per-item selection kept in the fetched beans, deletList rebuilds the selected ids
 * into numberlist, and the bottom button PUTs them as JSON and reloads the list. touchEdit drives
 * the title and bottom labels, while the adapter's flag drives item behaviour; allEdit switches
 * both together.
 */
package cn.dalrabex.gary.my.chat.expression;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.RequestInfo;
import cn.dalrabex.gary.bean.chat.DeleteLanguageInfo;
import cn.dalrabex.gary.bean.chat.LanguageInfo;
import cn.dalrabex.gary.databinding.ActivityExpressionsBinding;
import cn.dalrabex.gary.my.chat.expression.adapter.ExptessionsAdapter;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PutHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ExpressionsActivity extends BaseActivity implements ExptessionsAdapter.OnItemClickListener {

    /**
     * Holds the latest fetched list together with each phrase's selection. It starts empty so the
     * null checks on getValue work before the first response arrives.
     */
    LanguageInfo languageInfo;
    HttpWorkModel getLanguageModel, putDeleteLanguageListModel;

    DeleteLanguageInfo deleteLanguageInfo;
    /**
     * Ids of the currently selected phrases, fully rebuilt by deletList after each change.
     */
    List<DeleteLanguageInfo> numberlist;
    ExptessionsAdapter adapter;

    ActivityExpressionsBinding binding;
    Gson gson = new Gson();

    boolean touchEdit = false;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expressions);

        languageInfo = new LanguageInfo();
        numberlist = new ArrayList<>();

        getLanguageModel = new GetHttpModelImpl(this);
        putDeleteLanguageListModel = new PutHttpModelImpl(this);
    }

    @Override
    public void getview() {
        binding.expressionsTitle.allTextname.setText("常用回复");
        binding.expressionsTitle.allEdit.setText("编辑");
    }

    @Override
    public void setview() {
        LanguageInfo();
    }

    //常用语查询
    public void LanguageInfo() {
        // The query is sent with an empty parameter.
        getLanguageModel.HttpWorkModelInfo(UrlTool.getGetQueryAdminLanguage(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                languageInfo = gson.fromJson(data, LanguageInfo.class);
                if (languageInfo.isStatus()) {
                    // With a null value only the empty hint is shown, and any earlier adapter
                    // stays attached to the list.
                    if (languageInfo.getValue() != null) {
                        languageAdapter(languageInfo);
                        binding.expreTv.setVisibility(View.GONE);
                    } else {
                        binding.expreTv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        }, "");
    }

    public void languageAdapter(LanguageInfo info) {
        // A fresh adapter is built on each successful query, replacing the previous one along with
        // its flag.
        adapter = new ExptessionsAdapter(this, info.getValue());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ExpressionsActivity.this, 1);
        binding.expressRlv.setLayoutManager(gridLayoutManager);
        //设置为纵向滑动
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.expressRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    /**
     * First clears any selection by replacing each selected bean with a copy whose flag is
     * inverted. With rows 1 and 3 selected, both become unselected, only those rows redraw, and
     * numberlist is emptied before the mode flips.
     */
    public void allEdit(View view) {
        // Before any data arrives the mode cannot be switched.
        if (languageInfo.getValue() == null) return;
        for (int i = 0; i < languageInfo.getValue().size(); i++) {
            if (languageInfo.getValue().get(i).isSelecet()) {
                LanguageInfo.ValueBean valueBean = new LanguageInfo.ValueBean(languageInfo.getValue().get(i).getLanguage(), languageInfo.getValue().get(i).getLanguageId(), !languageInfo.getValue().get(i).isSelecet());
                languageInfo.getValue().set(i, valueBean);
                adapter.notifyItemChanged(i);
            }
        }
        numberlist.clear();
        binding.deleteRl.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        if (touchEdit) {
            touchEdit = false;
            binding.expressionsTitle.allEdit.setText("编辑");
            binding.expressBottomTv.setText("添加一条常用回复");
            binding.deleteRl.setClickable(true);
            adapter.setFlag(false);
        } else {
            touchEdit = true;
            binding.expressionsTitle.allEdit.setText("完成");
            binding.expressBottomTv.setText("删除");
            // On entering edit mode the delete row is not clickable until deletList finds at least
            // one selection.
            binding.deleteRl.setClickable(false);
            adapter.setFlag(true);
        }
    }


    public void returnBack(View view) {
        this.finish();
    }

    /**
     * With no data, or outside edit mode, the bottom button opens the editor for a new phrase; in
     * edit mode it deletes the selection.
     */
    public void onExpress(View view) {
        if (languageInfo.getValue() == null) {
            startActivity(RedactActivity.class, 0, 0);
        } else {
            if (adapter.isFlag()) {
                upDeletList();
            } else {
                startActivity(RedactActivity.class, 0, 0);
            }
        }
    }

    //删除常用语接口
    public void upDeletList() {
        // numberlist is sent as a JSON array of DeleteLanguageInfo in the PUT request.
        String text = gson.toJson(numberlist);
        Log.d("text", "upDeletList: " + text);
        putDeleteLanguageListModel.HttpWorkModelInfo(UrlTool.getPutDeleteLanguageList(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                RequestInfo info = gson.fromJson(data, RequestInfo.class);
                if (info.isStatus()) {
                    // The list is reloaded and the toast shown only when both status and value are
                    // true.
                    if (info.isValue()) {
                        LanguageInfo();
                        Toast.makeText(ExpressionsActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        }, text);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Dispatches on which child of the row was tapped, as the adapter reports it.
        switch (view.getId()) {
            case R.id.item_expressions_cd:
                if (adapter.isFlag()) {
                    changeList(position);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("Text", languageInfo.getValue().get(position).getLanguage());
                    // Returns the phrase under the "Text" extra with result code 4369.
                    this.setResult(4369, intent);
                    this.finish();
                }
                break;
            case R.id.item_expre_edit:
                Bundle bundle = new Bundle();
                // The editor receives the phrase's id and text, so it can modify that entry.
                bundle.putString("id", languageInfo.getValue().get(position).getLanguageId());
                bundle.putString("Text", languageInfo.getValue().get(position).getLanguage());
                startActivity(RedactActivity.class, 0, 0, bundle);
                break;
        }
    }

    public void changeList(int position) {
        // ValueBean is rebuilt rather than modified, with the selection inverted. Tapping row 2
        // twice selects it and then clears it, and numberlist goes from one entry back to none if
        // nothing else is selected.
        LanguageInfo.ValueBean valueBean = new LanguageInfo.ValueBean(languageInfo.getValue().get(position).getLanguage(), languageInfo.getValue().get(position).getLanguageId(), !languageInfo.getValue().get(position).isSelecet());
        languageInfo.getValue().set(position, valueBean);
        adapter.notifyItemChanged(position);
        deletList();
    }

    public void deletList() {
        numberlist.clear();
        for (int i = 0; i < languageInfo.getValue().size(); i++) {
            if (languageInfo.getValue().get(i).isSelecet()) {
                deleteLanguageInfo = new DeleteLanguageInfo(languageInfo.getValue().get(i).getLanguageId());
                numberlist.add(deleteLanguageInfo);
            }
        }
        // At least one selected phrase turns the delete row red and clickable; none turns it white
        // and unclickable.
        if (numberlist.size() != 0) {
            binding.deleteRl.setBackgroundColor(getResources().getColor(R.color.colorFF0000));
            binding.deleteRl.setClickable(true);
        } else {
            binding.deleteRl.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            binding.deleteRl.setClickable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LanguageInfo();
        touchEdit = false;
        binding.expressionsTitle.allEdit.setText("编辑");
        binding.expressBottomTv.setText("添加一条常用回复");
        binding.deleteRl.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    public void onClick(View view) {

    }

}
