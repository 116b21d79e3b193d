// UI stand-in: a readable state under its R8 name.
package I;

public interface f1_2 {
    Object getValue();
}
