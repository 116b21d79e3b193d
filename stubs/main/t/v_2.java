// UI stand-in: a column's content scope under its R8 name; the same thing as layout.SectionScope.
package t;

public interface v_2 extends layout.SectionScope {
}
