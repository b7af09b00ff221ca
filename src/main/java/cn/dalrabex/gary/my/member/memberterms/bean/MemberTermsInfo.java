/*
 * Gson target for the member-terms response: a Status flag plus a nested Value object carrying two
 * strings, Correlation and VipUpgrade. The field names are capitalised because Gson maps JSON keys
 * by field name.
 */
package cn.dalrabex.gary.my.member.memberterms.bean;

/**
 * 会员升级条件
 */

public class MemberTermsInfo {

    private boolean Status;
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * Filled from the object under the Value key of the response.
     */
    public static class ValueBean {

        private String Correlation;
        private String VipUpgrade;

        public String getCorrelation() {
            return Correlation;
        }

        public void setCorrelation(String Correlation) {
            this.Correlation = Correlation;
        }

        public String getVipUpgrade() {
            return VipUpgrade;
        }

        public void setVipUpgrade(String VipUpgrade) {
            this.VipUpgrade = VipUpgrade;
        }
    }
}
