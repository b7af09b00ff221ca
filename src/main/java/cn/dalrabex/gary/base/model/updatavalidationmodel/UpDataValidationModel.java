/*
 * Contract for posting a JSON refresh-token body and reporting through the listener.
 */
package cn.dalrabex.gary.base.model.updatavalidationmodel;

/**
 * 更新Token
 */

public interface UpDataValidationModel {
    void getPostUpDataValidationInfo(OnUpDataValidtionWorkListener listener,String jasonData);
}
