/*
 * Contract for fetching the current version and passing it to a listener.
 */
package cn.dalrabex.gary.my.setting.model;

/**
 * Version
 */

public interface VersionModel {
    void  getVersionInfo(OnVersionListener listener);
}
