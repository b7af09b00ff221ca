/*
 * Defines the request that loads the user's collected rooms.
 */
package cn.dalrabex.gary.my.collection.model;

public interface CollectionModel {
    void getCollectionInfo(CollectionWorkListener workListener);
}
