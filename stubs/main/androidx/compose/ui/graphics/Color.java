// UI stand-in: a colour under its real name, packed as the toolkit packs it (ARGB in the high 32
// bits); b is copy(alpha = ...). f0.t_2 is this class under its R8 name.
package androidx.compose.ui.graphics;

public class Color {
    public final long a;

    public Color(long value) {
        this.a = value;
    }

    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        // Low colour-space bits are dropped; Compose keeps them.
        return ((argb & 0xFFFFFFL) | (alphaByte << 24)) << 32;
    }
}
