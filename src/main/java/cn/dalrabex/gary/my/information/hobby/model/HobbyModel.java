/*
 * Declares one asynchronous fetch of the hobby list, reported through the given listener.
 */
package cn.dalrabex.gary.my.information.hobby.model;

/**
 * 个人信息-系统设置-爱好数据处理接口
 */
public interface HobbyModel {
    void getHobbyInfo(OnHobbyWorkListener listener);
}
