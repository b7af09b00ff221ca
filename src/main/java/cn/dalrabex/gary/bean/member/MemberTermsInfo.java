/*
 * Holds a status flag and a single ValueBean, not a list, whose Correlation and VipUpgrade fields
 * are both plain strings. Nothing here parses or checks them, and an unset Value stays null.
 */
package cn.dalrabex.gary.bean.member;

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
     * No constructor is declared, so the implicit no-argument one leaves both strings null.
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
