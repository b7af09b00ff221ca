/*
 * Callback pair for the share-member query: the parsed member list, or an error message.
 */
package cn.dalrabex.gary.stayroom.share.membermodel;

import cn.dalrabex.gary.stayroom.share.membermodel.bean.ShareMemberInfo;

import java.util.List;

public interface OnShareMemberWorkListener {
    void onSuccess(List<ShareMemberInfo> shareMemberInfo);

    void onError(String error);
}
