package cn.dalrabex.gary.my.collection.model;

import cn.dalrabex.gary.my.collection.bean.CollectionInfo;

import java.util.List;

/**
 * Receives either the parsed collection list or an error message text.
 */
public interface CollectionWorkListener {
    void onSuccess(List<CollectionInfo> data);

    void onError(String text);
}
