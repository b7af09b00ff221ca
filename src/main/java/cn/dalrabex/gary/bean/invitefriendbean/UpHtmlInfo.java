/*
 * Holds a status flag and a nested value made of an id, a URL and a share type, all stored as
 * strings.
 */
package cn.dalrabex.gary.bean.invitefriendbean;

public class UpHtmlInfo {

    /**
     * Status : true
     * Value : {"Id":"string","Url":"string","ShareType":"ShareBusinessZone"}
     */

    private boolean Status;
    /**
     * Null until setValue is called, so check it before reading Id, Url or ShareType.
     */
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
        /**
         * Id : string
         * Url : string
         * ShareType : ShareBusinessZone
         */

        private String Id;
        private String Url;
        /**
         * A plain String, so any value is accepted; nothing here restricts it to the sample value
         * in the comment above.
         */
        private String ShareType;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getShareType() {
            return ShareType;
        }

        public void setShareType(String ShareType) {
            this.ShareType = ShareType;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }


    }
}
