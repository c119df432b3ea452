// Stand-in for the Android support library's PermissionChecker (com.android.support, not served
// by any registry here), which the grantor library calls to ask whether a permission is held:
// the answer is the platform's own check for this process.
package android.support.v4.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;
    public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // This stub makes only the platform check. The support library also checks the
        // permission's app op and can return PERMISSION_DENIED_APP_OP, which this stub lacks.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
