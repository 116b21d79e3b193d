// UI stand-in: a coroutine context; r finds an element by its key under its R8 name (only library code merged into the app uses it).
package p2;

public interface i_2 {
    g_2 r(h_2 key);
}
