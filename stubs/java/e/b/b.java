// Stand-in for butterknife's DebouncingOnClickListener: a click goes to a(View).
package e.b;

import android.view.View;

public abstract class b implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
