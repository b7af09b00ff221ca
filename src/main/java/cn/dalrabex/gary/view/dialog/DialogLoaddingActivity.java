/*
 * Builds a loading dialog in code: a centred vertical layout with a spinner above a message line.
 * It shows the dialog at once and returns it so the caller can later pass it to closeDialog.
 */
package cn.dalrabex.gary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中的对话框: 转圈加一行提示文字
 */
public class DialogLoaddingActivity {

    //创建并显示加载对话框
    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20dp of padding, converted to pixels by multiplying by the screen density.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView tipText = new TextView(context);
        tipText.setText(msg);
        layout.addView(tipText);

        Dialog loadingDialog = new Dialog(context);
        // Not cancelable, so the back key and outside touches cannot dismiss it; only closeDialog
        // or the caller's own dismiss removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(layout);
        loadingDialog.show();
        return loadingDialog;
    }

    //关闭加载对话框
    public static void closeDialog(Dialog mDialogUtils) {
        // Does nothing for a null or already hidden dialog, so calling it twice, or before
        // creation, needs no guard.
        if (mDialogUtils != null && mDialogUtils.isShowing()) {
            mDialogUtils.dismiss();
        }
    }
}
