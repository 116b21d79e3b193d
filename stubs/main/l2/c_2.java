// Stand-in for kotlin.Function (what every function type is) under its R8 name.
package l2;

public interface c_2 extends kotlin.Function<Object> {
}
