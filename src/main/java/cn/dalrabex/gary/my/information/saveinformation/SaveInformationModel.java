/*
 * Contract for sending one prepared request body to save user information.
 */
package cn.dalrabex.gary.my.information.saveinformation;

public interface SaveInformationModel {
    void getSaveInformationInfo(OnSaveInformationWorkListener listener, String obj);
}
