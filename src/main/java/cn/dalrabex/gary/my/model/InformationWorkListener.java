/*
 * Callback that receives either the parsed information object or an error message.
 */
package cn.dalrabex.gary.my.model;

import cn.dalrabex.gary.my.model.bean.InformationInfo;

public interface InformationWorkListener {
    void onSuccess(InformationInfo infoList);

    void onError(String msg);

}
