// UI stand-in: a fling behaviour's state under its R8 name (only library code reads it).
package q;

public class m_2 {
}
