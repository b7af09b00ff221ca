/*
 * Holds a union id and a client string as a mutable pair, set together by the constructor and then
 * read or replaced one at a time.
 */
package cn.dalrabex.gary.login.weixinlogin.determinelogin.bean;

public class DetermineUpInfo {
    private String UnionId;
    private String Client;

    public DetermineUpInfo(String unionId, String client) {
        UnionId = unionId;
        Client = client;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String unionId) {
        UnionId = unionId;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        Client = client;
    }
}
