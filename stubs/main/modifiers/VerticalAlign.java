// UI stand-in: an alignment under an invented name; Y.c_2 is the one kind there is.
package modifiers;

public interface VerticalAlign {
}
