/*
 * Contract for loading check-in notes and reporting them through an OnCheckinNoteWorkListener.
 */
package cn.dalrabex.gary.reservation.checkinnote;

public interface CheckinNoteModel {
    void getCheckinNoteInfo(OnCheckinNoteWorkListener listener);
}
