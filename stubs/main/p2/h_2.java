// UI stand-in: a coroutine context key under its R8 name (only library code merged into the app uses it).
package p2;

public class h_2 {
}
