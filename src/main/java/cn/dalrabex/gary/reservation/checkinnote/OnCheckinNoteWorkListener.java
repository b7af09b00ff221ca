/*
 * Callbacks delivering the check-in notes as strings, or an error message.
 */
package cn.dalrabex.gary.reservation.checkinnote;

import java.util.List;

public interface OnCheckinNoteWorkListener {
    void onSuccess(List<String> inCheckinNoteInfo);

    void onError(String s);
}
