// Stand-in for kotlin.reflect.KProperty under its R8 name.
package F2;

public interface d_2 {
}
