// Stand-in for a JPush/JCore (cn.jiguang) internal helper: finds the app's own DataProvider
// (authority <packageName>.DataProvider) for the storage proxy cn.jiguang.g.b.d.
package cn.jiguang.g;

import android.content.Context;
import android.content.pm.ProviderInfo;

public final class a_2 {

    private a_2() {
    }

    /** The manifest's provider with authority <packageName>.DataProvider, or null. */
    public static ProviderInfo c(Context context) {
        return context.getPackageManager().resolveContentProvider(context.getPackageName() + ".DataProvider", 0);
    }
}
