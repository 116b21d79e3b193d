// UI stand-in: an alignment; a places a size in a space under its R8 name (only library code merged into the app uses it).
package Y;

public class d_2 {
    public long a(long size, long space, T0.l_2 direction) {
        // This is always 0, even for alignments Compose centres or ends.
        return 0L;
    }
}
