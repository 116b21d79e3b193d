// UI stand-in: a pointer input scope under its R8 name; runtime.PointerScope is the one kind there is.
package s0;

public abstract class u_2 {
}
