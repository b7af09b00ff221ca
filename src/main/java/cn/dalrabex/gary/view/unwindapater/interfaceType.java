/*
 * Contract for items that report an integer item type.
 */
package cn.dalrabex.gary.view.unwindapater;

public interface interfaceType {
    public abstract int itemType();
}
