// UI stand-in: an animation spec under its R8 name.
package n;

public class z_2 {
}
