// Stand-in for the hash step that R8 outlined from the data classes' hashCode methods
// (B.f_2 and B.HashUtils in other files): add one field's hash, then multiply.
package hashing;

public final class HashSteps {
    private HashSteps() {
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
