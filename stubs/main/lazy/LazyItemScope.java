// UI stand-in: a lazy list item's scope under an invented name.
package lazy;

public interface LazyItemScope {
}
