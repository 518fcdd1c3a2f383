// Stand-in for a JPush/JCore (cn.jiguang) internal helper: finds the app's own DataProvider
// (authority <packageName>.DataProvider) for the storage proxy cn.jiguang.g.b.d.
package cn.jiguang.g;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

public final class a_2 {

    private a_2() {
    }

    /** The manifest's provider with authority <packageName>.DataProvider, or null. */
    public static ProviderInfo c(Context context) {
        if (context == null) {
            return null;
        }
        try {
            String pkg = context.getPackageName();
            String authority = pkg + ".DataProvider";
            PackageManager pm = context.getPackageManager();
            ProviderInfo info = pm.resolveContentProvider(authority, 0);
            if (info != null && pkg.equals(info.packageName)) {
                return info;
            }
            PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_PROVIDERS);
            if (pi.providers != null) {
                for (ProviderInfo p : pi.providers) {
                    if (p.authority == null) {
                        continue;
                    }
                    for (String a : p.authority.split(";")) {
                        if (authority.equals(a)) {
                            return p;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // package or provider not readable
        }
        return null;
    }
}
