/*
 * Callback that receives either the parsed member list or an error message string.
 */
package cn.dalrabex.gary.my.member.model;

import cn.dalrabex.gary.my.member.bean.MemberInfo;

import java.util.List;

public interface OnMemberWorkListener {
    void onSuccess(List<MemberInfo> memberInfoList);

    void onError(String msg);

}
