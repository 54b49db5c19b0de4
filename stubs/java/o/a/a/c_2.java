// Stand-in for easypermissions' PermissionCallbacks: b gets the granted permissions, a the denied.
package o.a.a;

import java.util.List;

public interface c_2 {
    void b(int requestCode, List<String> perms);

    void a(int requestCode, List<String> perms);
}
