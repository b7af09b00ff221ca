/*
 * Pairs a UnionId with a client string, both given to the only constructor.
 */
package cn.dalrabex.gary.bean.loginbean;

public class DetermineUpInfo {


    /**
     * UnionId : string
     * Client : Web
     */

    private String UnionId;
    /**
     * Stored as given; the sample comment shows Web, but no value is checked here.
     */
    private String Client;

    public DetermineUpInfo(String unionId, String client) {
        UnionId = unionId;
        Client = client;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String UnionId) {
        this.UnionId = UnionId;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String Client) {
        this.Client = Client;
    }
}
