/*
 * Response wrapper for about-us data: a Status flag plus a Value that holds an introduction string
 * and a list of feature strings. Status defaults to false and Value to null until set, so readers
 * should check both before use.
 */
package cn.dalrabex.gary.bean.setting;

import java.util.List;

public class AboutUsInfo {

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

    public static class ValueBean {

        private String Introduction;
        private List<String> Feature;

        /**
         * The only constructor; ValueBean has no no-argument form.
         */
        public ValueBean(String introduction, List<String> feature) {
            this.Introduction = introduction;
            this.Feature = feature;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public List<String> getFeature() {
            return Feature;
        }

        public void setFeature(List<String> Feature) {
            this.Feature = Feature;
        }
    }
}
