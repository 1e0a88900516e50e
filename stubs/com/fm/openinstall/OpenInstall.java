// Plain stand-in for the OpenInstall attribution SDK (not rebuilt): reportRegister has nothing to report to.
package com.fm.openinstall;

public class OpenInstall {
    public static void reportRegister() {
        // nothing to report to: no attribution service here
    }
}
