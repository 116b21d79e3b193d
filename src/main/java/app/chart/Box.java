/*
 * Immutable value describing one scene box: its center, half extents per axis, a packed color and
 * the part it belongs to. Equality and hashing cover all four fields, so two boxes built from
 * equal values compare equal.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

public final class Box {
    public final Vector3 center;
    public final Vector3 halfSize;
    public final long color;
    public final BoxPart part;

    public Box(Vector3 center, Vector3 halfSize, long color, BoxPart part) {
        this.center = center;
        this.halfSize = halfSize;
        this.color = color;
        this.part = part;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Box)) {
            return false;
        }
        Box box = (Box) obj;
        if (!Intrinsics.areEqual(this.center, box.center)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.halfSize, box.halfSize)) {
            return false;
        }
        // Color is a packed long and is compared through `f0.t_2.c`.
        if (!f0.t_2.c(this.color, box.color)) {
            return false;
        }
        return this.part == box.part;
    }

    /**
     * Folds center, halfSize, color and part with multiplier 31, in the same order `equals` checks
     * them, so equal boxes hash alike. `B.f_2.e` mixes in the color.
     */
    public final int hashCode() {
        int centerHash = this.center.hashCode() * 31;
        int halfSizeHash = (this.halfSize.hashCode() + centerHash) * 31;
        int colorStatic = f0.t_2.g;
        return this.part.hashCode() + B.f_2.e(halfSizeHash, 31, this.color);
    }

    /**
     * Color prints through `f0.t_2.i` rather than as the raw long.
     */
    public final String toString() {
        String colorText = f0.t_2.i(this.color);
        StringBuilder sb = new StringBuilder();
        sb.append("Box(c=");
        sb.append(this.center);
        sb.append(", h=");
        sb.append(this.halfSize);
        sb.append(", color=");
        sb.append(colorText);
        sb.append(", part=");
        sb.append(this.part);
        sb.append(")");
        return sb.toString();
    }
}
