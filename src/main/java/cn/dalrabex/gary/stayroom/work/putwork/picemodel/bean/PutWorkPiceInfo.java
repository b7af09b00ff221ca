/*
 * Holds six integer prices that Gson fills from the Value object of the price reply. Each field
 * name must match its JSON key exactly, including the capital first letter.
 */
package cn.dalrabex.gary.stayroom.work.putwork.picemodel.bean;

/**
 * 关于叠加布草的价格的实体类
 */

public class PutWorkPiceInfo {
    //换洗
    private int HuanXi;
    //清扫
    private int QingSao;
    //其他
    private int QiTa;
    //修电器
    private int XiuDianQi;
    //维修
    private int WeiXiu;
    //矿泉水
    private int KuangQuanShui;

    public int getHuanXi() {
        return HuanXi;
    }

    public void setHuanXi(int huanXi) {
        HuanXi = huanXi;
    }

    public int getQingSao() {
        return QingSao;
    }

    public void setQingSao(int qingSao) {
        QingSao = qingSao;
    }

    public int getQiTa() {
        return QiTa;
    }

    public void setQiTa(int qiTa) {
        QiTa = qiTa;
    }

    public int getXiuDianQi() {
        return XiuDianQi;
    }

    public void setXiuDianQi(int xiuDianQi) {
        XiuDianQi = xiuDianQi;
    }

    public int getWeiXiu() {
        return WeiXiu;
    }

    public void setWeiXiu(int weiXiu) {
        WeiXiu = weiXiu;
    }

    public int getKuangQuanShui() {
        return KuangQuanShui;
    }

    public void setKuangQuanShui(int kuangQuanShui) {
        KuangQuanShui = kuangQuanShui;
    }

    public PutWorkPiceInfo() {
    }

    /**
     * Arguments follow the field order. All six are int, so swapping two compiles without error
     * but silently swaps those prices. Gson can build the object with the no-argument constructor
     * above.
     */
    public PutWorkPiceInfo(int huanXi, int qingSao, int qiTa, int xiuDianQi, int weiXiu, int kuangQuanShui) {
        HuanXi = huanXi;
        QingSao = qingSao;
        QiTa = qiTa;
        XiuDianQi = xiuDianQi;
        WeiXiu = weiXiu;
        KuangQuanShui = kuangQuanShui;
    }
}
