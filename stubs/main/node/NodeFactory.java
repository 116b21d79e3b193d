// UI stand-in: a layout node's constructor under an invented name; y0.e_2 is the one kind there is.
package node;

public interface NodeFactory {
}
