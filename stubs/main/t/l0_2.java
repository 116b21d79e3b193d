// UI stand-in: PaddingValues under its R8 name.
package t;

public class l0_2 {
}
