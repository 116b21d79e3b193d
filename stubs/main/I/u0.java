// UI stand-in: the composition locals in force at a point of the tree, under its R8 name.
package I;

public class u0 extends runtime.LocalMap {
}
