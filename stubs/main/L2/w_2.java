// UI stand-in: a channel; k sends without waiting under its R8 name (only library code merged into the app uses it).
package L2;

public class w_2 {
    public Object k(Object element) {
        return null;
    }
}
