// Stand-in for XInstall's XInstallAdapter: hears the install parameters (RegisterViewModel overrides onInstall).
package com.xinstall.listener;

import com.xinstall.model.XAppData;

public abstract class XInstallAdapter {
    public abstract void onInstall(XAppData appData);
}
