/*
 * Drives the update flow after a newer version is found. A dialog shows the release description,
 * confirming it checks the network, and the download URL is then opened through an ACTION_VIEW
 * intent. On a connection other than Wi-Fi, a second dialog asks before leaving the app, and
 * without any connection only a toast appears. compareVersions supplies the numeric ordering the
 * caller uses to decide whether the first dialog appears at all.
 */
package com.garnotra.ehomeharbin.ui.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.VersionInfo;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

public class TUpdateUtils {

    /**
     * 更新
     * @param context
     * @param versionInfo 版本信息
     *
     */
    public static void shopAlertDialog(final Context context, final VersionInfo versionInfo) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version, null);
        final AlertDialog alertDialog = new AlertDialog
                .Builder(context)
                .setView(view)
                .create();
        // The back key closes the dialog, but a tap outside it does not, so the user has to press
        // a button or back.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        TextView tv_desc = (TextView)view.findViewById(R.id.tv_desc);
        tv_desc.setText(versionInfo.getDesc());
        /**
         * 监听取消按钮
         */
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        /**
         * 监听确定按钮
         */
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The dialog is passed on so that confirm can dismiss it before building the
                // mobile data prompt.
                confirm(context,versionInfo,alertDialog);
            }
        });
        alertDialog.show();
    }

    /**
     * 确认
     * @param context
     * @param versionInfo 版本信息
     * @param alertDialog
     */
    private static void confirm(final Context context, final VersionInfo versionInfo, AlertDialog alertDialog) {
        //没有网络
        if (!NetUtil.INSTANCE.isConnected()) {
            ToastUtil.INSTANCE.toast("网络无连接,不可下载");
        }
        //网络为wifi
        else if (NetUtil.INSTANCE.isWifi(context)) {
            toDownload(context,versionInfo);

        } else {
            //移动网络下载
            alertDialog.dismiss();

            // Any connection that is neither absent nor Wi-Fi, such as mobile data, gets this
            // extra prompt. Only its confirm button starts the download, and cancel leaves the
            // update undone.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_tips, null);
            final AlertDialog updateAlertDialog = new AlertDialog
                    .Builder(context)
                    .setView(view)
                    .create();
            Button tvCancel = (Button) view.findViewById(R.id.tv_cancel);
            Button tvConfirm = (Button) view.findViewById(R.id.tv_confirm);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateAlertDialog.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toDownload(context, versionInfo);
                    updateAlertDialog.dismiss();
                }
            });
            updateAlertDialog.show();
        }
    }

    /**
     * 跳转下载页面
     * @param context
     * @param versionInfo
     */
    private static void toDownload(Context context ,VersionInfo versionInfo){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(versionInfo.getUrl());
        // The context may be any Context, not only an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    /**
     * Compares two versions component by component as numbers, so "1.10" sorts above "1.9".
     */
    public static int compareVersions(String a, String b) {
        // Components are split on dots, and a missing component counts as 0, so "1.2" and "1.2.0"
        // compare equal. For example, "1.10.0" against "1.9.5" ties on 1, then 10 > 9 returns 1
        // before the third part is read.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? leadingNumber(x[i]) : 0;
            long q = i < y.length ? leadingNumber(y[i]) : 0;
            // Only the sign is meaningful: the result is always -1, 0 or 1.
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Reads the digits at the start of a trimmed component and ignores the rest, so "3-beta" gives
     * 3 and "rc1" gives 0. At most 18 digits are read, which keeps Long.parseLong within range,
     * since every 18-digit number is below Long.MAX_VALUE.
     */
    private static long leadingNumber(String s) {
        String t = s.trim();
        int end = 0;
        while (end < t.length() && end < 18 && t.charAt(end) >= '0' && t.charAt(end) <= '9') {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(t.substring(0, end));
    }
}
