// UI stand-in: a column's measure policy under an invented name; t.u_2 is the one kind there is.
package layout;

public interface ColumnPolicy {
}
