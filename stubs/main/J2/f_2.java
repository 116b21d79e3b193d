// UI stand-in: a cancellable continuation under its R8 name (only library code merged into the app uses it).
package J2;

public interface f_2 {
}
