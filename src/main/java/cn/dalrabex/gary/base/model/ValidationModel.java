/*
 * Contract for posting a JSON token-check body and reporting through the listener.
 */
package cn.dalrabex.gary.base.model;

public interface ValidationModel {
    void getPostvalidationInfo(OnValidationWorkListener listener,String jasonData);
}
