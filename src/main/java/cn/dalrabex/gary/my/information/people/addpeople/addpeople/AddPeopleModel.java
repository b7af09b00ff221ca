package cn.dalrabex.gary.my.information.people.addpeople.addpeople;

/**
 * Sends one patient's JSON to the given URL and reports the outcome through the listener.
 */
public interface AddPeopleModel {
    /**
     * 获取添加新的就诊人
     *
     * @param onAddPeopleWorkListener 接口回调
     * @param URL                     请求的网络地址
     * @param jasonDate               请求的json数据
     */
    void getAddPeopleInfo(OnAddPeopleWorkListener onAddPeopleWorkListener, String URL, String jasonDate);
}
