/*
 * Asynchronous contract: the member-terms result arrives through the listener passed in, not as a
 * return value.
 */
package cn.dalrabex.gary.my.member.memberterms;

public interface MemberTermsModel {
    void getMemberTermsInfo(OnMemberTermsWorkListerner memberTermsWorkListerner);
}
