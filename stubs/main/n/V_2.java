// UI stand-in: a finite animation spec under its R8 name; here a spring.
package n;

public class V_2 extends z_2 {
    public final float dampingRatio;
    public final float stiffness;

    public V_2(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
