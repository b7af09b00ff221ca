/*
 * Callback for the member-terms request: it receives either the parsed terms object or a short
 * error message.
 */
package cn.dalrabex.gary.my.member.memberterms;

import cn.dalrabex.gary.my.member.memberterms.bean.MemberTermsInfo;

/**
 * 回调
 *
 */

public interface OnMemberTermsWorkListerner {
    void onSuccess(MemberTermsInfo memberTermsInfo);

    void onError(String info);

}
