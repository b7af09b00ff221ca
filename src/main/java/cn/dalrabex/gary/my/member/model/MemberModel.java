/*
 * Asynchronous contract: the member list is delivered through the listener passed in.
 */
package cn.dalrabex.gary.my.member.model;

public interface MemberModel {
    //回调给V层
    void getMemberInfo(OnMemberWorkListener listerner);
}
