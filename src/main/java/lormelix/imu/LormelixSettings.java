/*
 * Immutable angle settings: axis index, inversion flag, a degree limit and a zero orientation.
 * Equality, hash and text are all built from these four fields.
 */
package lormelix.imu;

import java.util.Objects;

import hashing.HashSteps;

/** Lormelix angle settings: axis, inversion, limit and zero orientation. */
public final class LormelixSettings {
    public final int axis;

    public final boolean invert;

    public final int limitDeg;

    public final Quaternion zero;

    public LormelixSettings(int axis, boolean invert, int limitDeg, Quaternion zero) {
        this.axis = axis;
        this.invert = invert;
        this.limitDeg = limitDeg;
        this.zero = zero;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LormelixSettings)) {
            return false;
        }
        LormelixSettings other = (LormelixSettings) o;
        if (axis != other.axis) {
            return false;
        }
        if (invert != other.invert) {
            return false;
        }
        if (limitDeg != other.limitDeg) {
            return false;
        }
        // The zero orientation is compared through the Quaternion's own equals; a mismatch here is
        // the last check before a match.
        if (!Objects.equals(zero, other.zero)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds axis, invert and limitDeg through HashSteps with multiplier 31, in the order
        // equals checks them, then adds the zero orientation's hash.
        int hash = HashSteps.combineBoolean(Integer.hashCode(axis) * 31, 31, invert);
        hash = HashSteps.combineInt(this.limitDeg, hash, 31);
        return zero.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "LormelixSettings(axis=" + axis + ", invert=" + invert + ", limitDeg=" + limitDeg + ", zero=" + zero
                + ")";
    }
}
