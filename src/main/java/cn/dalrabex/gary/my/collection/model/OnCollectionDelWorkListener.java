package cn.dalrabex.gary.my.collection.model;

/**
 * Receives the boolean delete result or an error message text.
 */
public interface OnCollectionDelWorkListener {
    void onSuccess(Boolean value);
    void onError(String text);
}
