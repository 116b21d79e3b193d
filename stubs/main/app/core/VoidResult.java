// Stand-in for kotlin.Unit (a final class) under the invented name the Bluetooth jobs return.
package app.core;

public class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    protected VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
