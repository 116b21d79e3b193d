// UI stand-in: a list saver's save function under its R8 name (only library code merged into the app uses it).
package I0;

public interface x_2 {
    Object h(Object scope, Object value);
}
