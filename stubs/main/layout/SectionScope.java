// UI stand-in: a column's content scope under an invented name.
package layout;

public interface SectionScope {
}
