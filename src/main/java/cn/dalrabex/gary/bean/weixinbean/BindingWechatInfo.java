/*
 * Pairs a UnionId with an OpenId; the constructor takes both, and the setters can replace either
 * one later.
 */
package cn.dalrabex.gary.bean.weixinbean;

public class BindingWechatInfo {

    private String UnionId;
    private String OpenId;

    public BindingWechatInfo(String unionId, String openId) {
        UnionId = unionId;
        OpenId = openId;
    }

    public String getUnionId() {
        return UnionId;
    }

    /**
     * The lowercase parameter does not hide the capitalized field, so the plain assignment writes
     * the field.
     */
    public void setUnionId(String unionId) {
        UnionId = unionId;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }
}
