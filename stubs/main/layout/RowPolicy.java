// UI stand-in: a row's measure policy under an invented name; t.s0_2 is the one kind there is.
package layout;

public interface RowPolicy {
}
