/*
 * Base class for fragments that splits view creation into three abstract steps and adds helpers
 * for starting activities with custom transition animations. onCreateView calls setLayout to
 * inflate the root view, then getview to look up child views in it, then setview to configure
 * them. Subclasses can therefore rely on getview having run before setview.
 */
package cn.dalrabex.gary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 *  Fragment的基类
 */

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置布局
        View view = setLayout(inflater);
        //获取控件
        getview(view);
        setview();
        return view;
    }

    //设置布局
    public abstract View setLayout(LayoutInflater inflater);

    //获取控件
    public abstract void getview(View view);

    //设置控件
    public abstract void setview();



    public  void startActivity(Class c, int inId, int outId) {
        Intent intent = new Intent(getActivity(), c);
        startActivity(intent);
        // The call must come right after startActivity, because the two animation ids replace the
        // transition of the launch just made.
        getActivity().overridePendingTransition(inId, outId);
    }

    public  void startActivity(Class c, int inId, int outId, Bundle bundle){
        Intent intent =new Intent(getActivity(),c);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(inId, outId);
    }
}
