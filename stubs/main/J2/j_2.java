// UI stand-in: a child handle; getParent is the parent job under its R8 name (only library code merged into the app uses it).
package J2;

public interface j_2 {
    Z_2 getParent();
}
