/*
 * Shows the user agreement, stored as an HTML string resource, in a WebView under a title taken
 * from resources. setview uses the WebView field that getview assigns, so getview must run first.
 */
package cn.dalrabex.gary.webview;

import android.webkit.WebView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;

/**
 * 用户协议及隐私政策页 (登录页勾选协议时打开)
 */
public class WebviewActivity extends BaseActivity {
    WebView webView;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_web);
    }

    @Override
    public void getview() {
        webView = (WebView) findViewById(R.id.web_wv);
    }

    @Override
    public void setview() {
        ((TextView) findViewById(R.id.all_textname)).setText(R.string.user_agreement_title);
        // A null base URL loads the page as about:blank; the string is handed over as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, getString(R.string.user_agreement), "text/html", "utf-8", null);
    }
}
