// UI stand-in: a lazy layout's item provider under its R8 name (only library code uses it).
package v;

public interface g_2 {
}
