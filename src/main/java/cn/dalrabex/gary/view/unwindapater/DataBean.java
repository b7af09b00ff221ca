/*
 * Data for the two-level expandable list. DataBean wraps a list of ParentDataBean, and each parent
 * owns its ChildDataBean list and an isOpen flag. Both levels implement interfaceType and report
 * UnWindAdapter's TYPE_PARENT or TYPE_CHILD, which the adapter uses to pick the layout. The
 * package-private getters are read by UnWindAdapter when binding rows.
 */
package cn.dalrabex.gary.view.unwindapater;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开列表的数据：父级（工单）下挂子级（任务）
 */
public class DataBean {

    private ArrayList<ParentDataBean> parent;

    public DataBean(ArrayList<ParentDataBean> parent) {
        this.parent = parent;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ParentDataBean> getParent() {
        return parent;
    }

    public static class ParentDataBean implements interfaceType {
        /**
         * Public, and also set through setOpen; UnWindAdapter reads it when choosing the arrow
         * glyph.
         */
        public boolean isOpen;
        private String title;
        private String remark;
        /**
         * The same list is inserted into and removed from the adapter's row list. Its size must
         * stay fixed while the parent is open, or closeParent removes the wrong number of rows.
         */
        private ArrayList<ChildDataBean> children;

        public ParentDataBean(String title, String remark, ArrayList<ChildDataBean> children) {
            this.title = title;
            this.remark = remark;
            this.children = children;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        String getTitle() {
            return title;
        }

        String getRemark() {
            return remark;
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        ArrayList<ChildDataBean> getChildren() {
            return children;
        }

        @Override
        public int itemType() {
            return UnWindAdapter.TYPE_PARENT;
        }

        public static class ChildDataBean implements interfaceType {
            private String name;
            private String taskNumber;
            private String status;
            private String sjqdId;

            public ChildDataBean(String name, String taskNumber, String status, String sjqdId) {
                this.name = name;
                this.taskNumber = taskNumber;
                this.status = status;
                this.sjqdId = sjqdId;
            }

            String getName() {
                return name;
            }

            String getStatus() {
                return status;
            }

            /**
             * 任务编号（WorkActivity作为"taskNumber"传给WorkMenuActivity）
             */
            public String getParentId() {
                return taskNumber;
            }

            /**
             * 工单id（WorkActivity作为"SjqdId"传给WorkMenuActivity）
             */
            public String getOrderId() {
                return sjqdId;
            }

            @Override
            public int itemType() {
                return UnWindAdapter.TYPE_CHILD;
            }
        }
    }
}
