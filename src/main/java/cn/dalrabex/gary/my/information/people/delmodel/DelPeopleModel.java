/*
 * Contract for deleting a person record by its numeric id.
 */
package cn.dalrabex.gary.my.information.people.delmodel;

public interface DelPeopleModel {
    void getDelPeopleInfo(OnDelPeopleWorkListener listener , int id);
}
