/*
 * Receives list footer states: loading more, no more items with a message, network change, or an
 * error message.
 */
package cn.dalrabex.gary.tools.swiperecycler.footerView;

public interface FooterViewListener {
    void onLoadingMore();

    void onNoMore(CharSequence msg);

    void onNetChange(boolean isNetConnected);

    void onError(CharSequence msgError);
}
