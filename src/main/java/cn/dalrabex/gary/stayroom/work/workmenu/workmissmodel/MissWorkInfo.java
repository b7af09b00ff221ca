/*
 * Holds a serve id and an SjqdId pair, both set once through the constructor.
 */
package cn.dalrabex.gary.stayroom.work.workmenu.workmissmodel;

public class MissWorkInfo {
    private String ServeId;
    private String SjqdId;

    public MissWorkInfo(String serveId, String sjqdId) {
        ServeId = serveId;
        SjqdId = sjqdId;
    }
}
