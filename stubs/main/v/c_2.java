// UI stand-in: a lazy list item's scope under its R8 name; the same thing as lazy.LazyItemScope.
package v;

public interface c_2 extends lazy.LazyItemScope {
}
