// UI stand-in: a snapshot state observer (b pending changes, a its executor; a() tells it to run) under its R8 name (only library code merged into the app uses it).
package W;

import java.util.concurrent.atomic.AtomicReference;

public class v_2 {
    public final AtomicReference<Object> b = new AtomicReference<>();
    public final Executor a = new Executor();

    public boolean a() {
        return false;
    }

    public static final class Executor {
        public void j(Object work) {
        }
    }
}
