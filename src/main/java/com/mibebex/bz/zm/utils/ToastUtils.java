package com.mibebex.bz.zm.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast shared by the whole app: each call replaces its text, so messages never queue up.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void showMyToast(Context context, String text) {
        if (sToast == null) {
            // It uses the application context so the static toast holds no activity.
            sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(text);
        }
        sToast.show();
    }

    public static void cancelMyToast() {
        if (sToast != null) {
            sToast.cancel();
            // This is cleared so the next call builds a new toast.
            sToast = null;
        }
    }
}
