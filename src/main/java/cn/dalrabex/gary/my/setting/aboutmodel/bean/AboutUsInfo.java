/*
 * Plain data holder for an introduction text and a list of feature strings, filled through the
 * constructor or the setters and read back through the getters.
 */
package cn.dalrabex.gary.my.setting.aboutmodel.bean;

import java.util.List;

public class AboutUsInfo {

    /**
     * Introduction :
     * Feature : [""]
     */

    private String Introduction;
    /**
     * Stored as given, and getFeature returns this same list reference.
     */
    private List<String> Feature;

    public AboutUsInfo(String introduction, List<String> feature) {
        Introduction = introduction;
        Feature = feature;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public List<String> getFeature() {
        return Feature;
    }

    public void setFeature(List<String> feature) {
        Feature = feature;
    }
}
