// UI stand-in: a float state under its R8 name; g() reads it.
package I;

public class m0_2 {
    private float value;

    public m0_2(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }
}
