/*
 * Response shape for a signed pre-order: a Status flag and a nested ValueBean carrying OrderId and
 * OrderMessage strings. Under Gson's default naming the capitalized field names are the JSON keys,
 * so renaming a field breaks the mapping.
 */
package cn.dalrabex.gary.tools.pay.bean;

public class EncryptOrder_resp {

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

        private String OrderId;
        private String OrderMessage;

        public String getOrderMessage() {
            return OrderMessage;
        }

        public void setOrderMessage(String OrderMessage) {
            this.OrderMessage = OrderMessage;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }
    }
}
