// UI stand-in: a ColorFilter under its R8 name.
package app.graphics;

public final class n_2 {
}
