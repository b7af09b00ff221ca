/*
 * Contract for posting scan data as JSON and reporting the server's answer.
 */
package cn.dalrabex.gary.order.myroom.model.scanmodel;

/**
 * 提交扫码数据到服务器Model
 */

public interface ScanModel {
    void getScanInfo(OnScanListener listener,String jsonData);
}
