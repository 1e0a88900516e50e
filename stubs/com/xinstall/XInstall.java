// Plain stand-in for the XInstall attribution SDK (not rebuilt): there is no attribution service, so
// getInstallParam answers on the main thread with install data that carries no channel and no extra
// parameters (first fetch once per process); reportRegister has nothing to report to.
package com.xinstall;

import android.os.Handler;
import android.os.Looper;

import com.xinstall.listener.XInstallAdapter;
import com.xinstall.model.XAppData;

import java.util.Collections;

public class XInstall {
    private static boolean fetched;
    public static void getInstallParam(final XInstallAdapter adapter) {
        final boolean first;
        synchronized (XInstall.class) {
            first = !fetched;
            fetched = true;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                adapter.onInstall(new XAppData("", Collections.<String, String>emptyMap(), "", first)));
    }

    public static void reportRegister() {
        // nothing to report to: no attribution service here
    }
}
