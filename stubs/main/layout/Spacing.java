// UI stand-in: an arrangement under an invented name; t.c_2 is the one kind there is.
package layout;

public interface Spacing {
}
