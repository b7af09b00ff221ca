/*
 * Contract for fetching the list of related people from the server.
 */
package cn.dalrabex.gary.my.information.people.model;

public interface PeopleModel {
    void getPeopleInfo(OnPeopleWorkListener listener);
}
