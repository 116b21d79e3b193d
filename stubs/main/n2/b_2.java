// Stand-in for the stdlib's ListBuilder under its R8 name.
package n2;

public final class b_2 extends java.util.ArrayList<Object> {
}
