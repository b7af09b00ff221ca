package cn.dalrabex.gary.checkout.model.recallroom.bean;

/**
 * 销房
 */

public class RecallRoomInfo {
}
