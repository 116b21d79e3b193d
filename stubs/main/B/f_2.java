// Stand-in for the hash step R8 outlined from the data classes' hashCode under its R8 name; the
// same as hashing.HashSteps.combineLong.
package B;

public final class f_2 {
    private f_2() {
    }

    public static int e(int acc, int multiplier, long value) {
        return hashing.HashSteps.combineLong(acc, multiplier, value);
    }
}
