/*
 * Immutable value for one polygon: a list of points, a depth, a packed color and an integer layer.
 * Equality checks all four fields, comparing depth with Double.compare, so NaN equals NaN and 0.0
 * differs from -0.0. `hashCode` combines the same fields in the same order with multiplier 31, so
 * equal faces hash alike.
 */
package app.chart;

import java.util.ArrayList;

public final class Face {
    public final ArrayList points;
    public final double depth;
    public final long color;
    public final int layer;

    public Face(ArrayList points, double depth, long color, int layer) {
        this.points = points;
        this.depth = depth;
        this.color = color;
        this.layer = layer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Face)) {
            return false;
        }
        Face face = (Face) obj;
        if (!this.points.equals(face.points)) {
            return false;
        }
        if (Double.compare(this.depth, face.depth) != 0) {
            return false;
        }
        // Color is a packed long and is compared through `f0.t_2.c`.
        if (!f0.t_2.c(this.color, face.color)) {
            return false;
        }
        return this.layer == face.layer;
    }

    public final int hashCode() {
        int pointsHash = this.points.hashCode() * 31;
        int depthHash = (Double.hashCode(this.depth) + pointsHash) * 31;
        int colorStatic = f0.t_2.g;
        // The layer is added last, after `B.f_2.e` mixes the color into the running hash.
        return Integer.hashCode(this.layer) + B.f_2.e(depthHash, 31, this.color);
    }

    public final String toString() {
        String colorText = f0.t_2.i(this.color);
        StringBuilder sb = new StringBuilder();
        sb.append("Face(pts=");
        sb.append(this.points);
        sb.append(", depth=");
        sb.append(this.depth);
        sb.append(", color=");
        sb.append(colorText);
        sb.append(", layer=");
        sb.append(this.layer);
        sb.append(")");
        return sb.toString();
    }
}
