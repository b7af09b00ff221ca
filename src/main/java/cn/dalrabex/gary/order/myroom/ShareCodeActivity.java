/*
 * Declares a BaseActivity subclass whose three lifecycle hooks have empty bodies.
 */
package cn.dalrabex.gary.order.myroom;

import cn.dalrabex.gary.base.BaseActivity;

public class ShareCodeActivity extends BaseActivity {

    @Override
    public void setLayout() {

    }

    @Override
    public void getview() {

    }

    @Override
    public void setview() {

    }
}
