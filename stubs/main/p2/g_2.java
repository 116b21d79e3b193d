// UI stand-in: a coroutine context element under its R8 name (only library code merged into the app uses it).
package p2;

public interface g_2 {
    h_2 getKey();
}
