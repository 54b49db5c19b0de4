// Stand-in for androidx's LinearLayoutManager: it gives the RecyclerView stand-in its orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
