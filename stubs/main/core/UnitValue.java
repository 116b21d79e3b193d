// Stand-in for kotlin.Unit under an invented name; the same object as l2.o_2.a.
package core;

public final class UnitValue {
    public static final l2.o_2 INSTANCE = l2.o_2.a;

    private UnitValue() {
    }
}
