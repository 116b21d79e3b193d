// UI stand-in: a row's content scope under an invented name.
package layout;

public interface RowContentScope {
}
