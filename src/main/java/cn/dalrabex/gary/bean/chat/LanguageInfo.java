/*
 * Holds a list response of phrase entries: a Status flag and ValueBean items, each with text, an
 * id and a Selecet flag. Selecet has a setter, so the flag can be changed on items that already
 * exist.
 */
package cn.dalrabex.gary.bean.chat;

import java.util.List;

/**
 * 语言点赞信息
 */
public class LanguageInfo {

    /**
     * Status : true
     * Value : [{"Selecet":false,"Language":"我来迟了，对不起","LanguageId":"1"}]
     */

    private boolean Status;
    private List<ValueBean> Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    public static class ValueBean {
        /**
         * Selecet : false
         * Language : 我来迟了，对不起
         * LanguageId : 1
         */

        public ValueBean(String language, String languageId, boolean selecet) {
            // The constructor takes its arguments in the order language, languageId, selecet,
            // which differs from the key order in the sample comment; ValueBean has no no-argument
            // constructor.
            Language = language;
            LanguageId = languageId;
            Selecet = selecet;
        }

        private boolean Selecet;
        private String Language;
        private String LanguageId;

        public boolean isSelecet() {
            return Selecet;
        }

        public void setSelecet(boolean Selecet) {
            this.Selecet = Selecet;
        }

        public String getLanguage() {
            return Language;
        }

        public void setLanguage(String Language) {
            this.Language = Language;
        }

        public String getLanguageId() {
            return LanguageId;
        }

        public void setLanguageId(String LanguageId) {
            this.LanguageId = LanguageId;
        }
    }
}
