// Stand-in for kotlin.NoWhenBranchMatchedException under its R8 name.
package D0;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
}
