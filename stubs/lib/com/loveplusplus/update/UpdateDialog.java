/*
 * Stand-in for the update-checker library's dialog (com.loveplusplus.update), written from
 * MainActivity2: an AlertDialog showing the change log; "更新" opens the app's download URL with
 * ACTION_VIEW, "取消" closes it.
 */
package com.loveplusplus.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UpdateDialog {
    public static void show(final Context context, String changeLog, final String appUrl) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(changeLog)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
