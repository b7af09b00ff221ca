/*
 * Contract for sending a member-change request as JSON and getting its result.
 */
package cn.dalrabex.gary.stayroom.share.changemember;

public interface ChangeMemberModel {
    void getChangeMemberInfo(OnChangeMemberWorkListener listener, String jsonData);
}
