// UI stand-in: Path() under its real name.
package androidx.compose.ui.graphics;

public final class AndroidPath_androidKt {
    private AndroidPath_androidKt() {
    }

    public static Path Path() {
        return new f0.j_2();
    }
}
