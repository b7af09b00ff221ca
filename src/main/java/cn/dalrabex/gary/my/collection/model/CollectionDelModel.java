/*
 * Defines the request that deletes collected items and reports through
 * OnCollectionDelWorkListener.
 */
package cn.dalrabex.gary.my.collection.model;

public interface CollectionDelModel {
    void getCollectionDelInfo(OnCollectionDelWorkListener listener,String jasonDate);
}
