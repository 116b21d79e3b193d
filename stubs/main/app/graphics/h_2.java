// UI stand-in: a DrawStyle under its R8 name.
package app.graphics;

public class h_2 {
}
