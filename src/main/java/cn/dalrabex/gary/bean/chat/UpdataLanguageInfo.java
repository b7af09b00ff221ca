/*
 * Pairs a language value with an optional identifier, set through either constructor or the
 * setters.
 */
package cn.dalrabex.gary.bean.chat;

public class UpdataLanguageInfo {

    private String LanguageId;
    private String Language;

    /**
     * Leaves LanguageId null; use the two-argument constructor or setLanguageId when an identifier
     * is needed.
     */
    public UpdataLanguageInfo(String Language) {
        this.Language = Language;
    }

    public UpdataLanguageInfo(String LanguageId, String Language) {
        this.LanguageId = LanguageId;
        this.Language = Language;
    }

    public String getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(String LanguageId) {
        this.LanguageId = LanguageId;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String Language) {
        this.Language = Language;
    }
}
