package cn.dalrabex.gary.login.model;

/**
 * 数据逻辑：加载显示数据，将数据逻辑与视图操作隔离开--model
 */

public interface LoginModel {
    /**
     * @param listener
     * 获取登录信息
     */
    void getLoginInfo(OnLoginWorkListener listener, String json);

}
