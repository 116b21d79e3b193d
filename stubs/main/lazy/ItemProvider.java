// UI stand-in: a lazy list's item provider under an invented name (only library code reads it).
package lazy;

public interface ItemProvider {
}
