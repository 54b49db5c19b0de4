// Stand-in for androidx appcompat's AppCompatActivity (not served): a platform Activity whose
// support fragment manager is the platform's own.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
