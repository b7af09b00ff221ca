/*
 * Carries one LanguageId string, set by the constructor and replaceable through setLanguageId.
 */
package cn.dalrabex.gary.bean.chat;

public class DeleteLanguageInfo {

    /**
     * LanguageId : 1
     */

    private String LanguageId;

    public DeleteLanguageInfo(String languageId) {
        LanguageId = languageId;
    }

    public String getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(String LanguageId) {
        this.LanguageId = LanguageId;
    }
}
