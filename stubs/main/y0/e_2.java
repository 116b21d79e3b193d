// UI stand-in: a layout node's constructor under its R8 name.
package y0;

public final class e_2 implements node.NodeFactory {
    e_2() {
    }
}
