// Stand-in for easypermissions' EasyPermissions: checks and requests runtime permissions and hands
// a request's answer to the o.a.a.c_2 callbacks (b: granted, a: denied).
package i.a.m;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static boolean a(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void a(Activity host, String rationale, int requestCode, String... perms) {
        host.requestPermissions(perms, requestCode);
    }

    public static void a(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof o.a.a.c_2) {
                if (!granted.isEmpty()) {
                    ((o.a.a.c_2) receiver).b(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((o.a.a.c_2) receiver).a(requestCode, denied);
                }
            }
        }
    }
}
