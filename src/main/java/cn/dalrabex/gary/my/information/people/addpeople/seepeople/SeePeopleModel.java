package cn.dalrabex.gary.my.information.people.addpeople.seepeople;

/**
 * Loads one patient's stored details by id to fill the edit form.
 */
public interface SeePeopleModel {
    /**
     * 获取查看就诊人的具体信息
     *
     * @param onSeePeopleWorkListener 接口回调
     * @param peopleId                就诊人的id
     */

    void getSeePeopleInfo(OnSeePeopleWorkListener onSeePeopleWorkListener, int peopleId);
}
