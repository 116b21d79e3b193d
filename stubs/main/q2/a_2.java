// Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under its R8 name.
package q2;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
