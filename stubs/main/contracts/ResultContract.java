// Stand-in for androidx.activity's ActivityResultContract (AAR-only) under the invented name the
// first commit uses: what a launch asks for, and how its answer reads.
package contracts;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);
}
