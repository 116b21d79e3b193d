/*
 * Holds one immutable snapshot of what the live view shows: attitude, g-forces, trail and history,
 * the latest raw sample, line counts and device facts picked out of text lines. A snapshot is
 * never mutated. LineHandler builds a new one with copy$default, whose bit mask picks which fields
 * to keep from the old instance, and swaps it into the view model's state flow by compare-and-set.
 * Value-based equals and hashCode cover every field, so a state flow skips a new snapshot equal to
 * the current one.
 */
package app.actions;

import java.util.List;

import hashing.HashSteps;

import lormelix.imu.Euler;
import lormelix.imu.GForces;
import lormelix.imu.ImuSample;
import lormelix.imu.Quaternion;

import kotlin.jvm.internal.Intrinsics;

public final class LiveState {
    public final boolean hasData;
    public final Quaternion relative;
    public final Euler euler;
    public final double wheel;
    public final GForces g;
    public final List trail;
    public final List history;
    /**
     * Nullable, unlike the attitude fields; the initial state holds null here.
     */
    public final ImuSample raw;
    public final int linesPerSecond;
    public final int badLines;
    /**
     * Set true by a gyro-calibration line and back to false by a calibration-result line.
     */
    public final boolean calibrating;
    /**
     * firmwareVersion and firmwareGit come from groups 1 and 2 of the version or banner pattern
     * and stay null until such a line arrives.
     */
    public final String firmwareVersion;
    public final String firmwareGit;
    /**
     * measuredRateHz and droppedLines stay null until a rate or traffic line is parsed.
     */
    public final Integer measuredRateHz;
    public final Integer droppedLines;

    /**
     * Rejects null for relative, euler, g, trail and history, while raw, the firmware strings and
     * the two Integer fields may be null; the lists are stored as given.
     */
    public LiveState(boolean hasData, Quaternion relative, Euler euler, double wheel, GForces g, List trail, List history, ImuSample raw, int linesPerSecond, int badLines, boolean calibrating, String firmwareVersion, String firmwareGit, Integer measuredRateHz, Integer droppedLines) {
        Intrinsics.checkNotNullParameter(relative, "relative");
        Intrinsics.checkNotNullParameter(euler, "euler");
        Intrinsics.checkNotNullParameter(g, "g");
        Intrinsics.checkNotNullParameter(trail, "trail");
        Intrinsics.checkNotNullParameter(history, "history");
        this.hasData = hasData;
        this.relative = relative;
        this.euler = euler;
        this.wheel = wheel;
        this.g = g;
        this.trail = trail;
        this.history = history;
        this.raw = raw;
        this.linesPerSecond = linesPerSecond;
        this.badLines = badLines;
        this.calibrating = calibrating;
        this.firmwareVersion = firmwareVersion;
        this.firmwareGit = firmwareGit;
        this.measuredRateHz = measuredRateHz;
        this.droppedLines = droppedLines;
    }

    // each set bit of defaultMask keeps the matching field of $this
    public static LiveState copy$default(LiveState $this, boolean hasData, Quaternion relative, Euler euler, double wheel, GForces g, List trail, List history, ImuSample raw, int linesPerSecond, int badLines, boolean calibrating, String firmwareVersion, String firmwareGit, Integer measuredRateHz, Integer droppedLines, int defaultMask) {
        // Bits follow constructor order: 1 hasData, 2 relative, 4 euler, 8 wheel, 0x10 g, on up to
        // 0x4000 droppedLines. Mask 0x7BFF (31743) has every bit but 0x400 set, so only
        // calibrating comes from the argument.
        boolean newHasData = (defaultMask & 1) != 0 ? $this.hasData : hasData;
        Quaternion newRelative;
        if ((defaultMask & 2) != 0) {
            newRelative = $this.relative;
        } else {
            newRelative = relative;
        }
        Euler newEuler;
        if ((defaultMask & 4) != 0) {
            newEuler = $this.euler;
        } else {
            newEuler = euler;
        }
        double newWheel = (defaultMask & 8) != 0 ? $this.wheel : wheel;
        GForces newG;
        if ((defaultMask & 0x10) != 0) {
            newG = $this.g;
        } else {
            newG = g;
        }
        List newTrail;
        if ((defaultMask & 0x20) != 0) {
            newTrail = $this.trail;
        } else {
            newTrail = trail;
        }
        List newHistory;
        if ((defaultMask & 0x40) != 0) {
            newHistory = $this.history;
        } else {
            newHistory = history;
        }
        ImuSample newRaw = (defaultMask & 0x80) != 0 ? $this.raw : raw;
        int newLinesPerSecond = (defaultMask & 0x100) != 0 ? $this.linesPerSecond : linesPerSecond;
        int newBadLines = (defaultMask & 0x200) != 0 ? $this.badLines : badLines;
        boolean newCalibrating = (defaultMask & 0x400) != 0 ? $this.calibrating : calibrating;
        String newFirmwareVersion = (defaultMask & 0x800) != 0 ? $this.firmwareVersion : firmwareVersion;
        String newFirmwareGit = (defaultMask & 0x1000) != 0 ? $this.firmwareGit : firmwareGit;
        Integer newMeasuredRateHz = (defaultMask & 0x2000) != 0 ? $this.measuredRateHz : measuredRateHz;
        Integer newDroppedLines = (defaultMask & 0x4000) != 0 ? $this.droppedLines : droppedLines;
        // The checks run on the chosen values, so a kept field may be passed as null, but a
        // replaced non-null field passed as null is rejected here.
        Intrinsics.checkNotNullParameter(newRelative, "relative");
        Intrinsics.checkNotNullParameter(newEuler, "euler");
        Intrinsics.checkNotNullParameter(newG, "g");
        Intrinsics.checkNotNullParameter(newTrail, "trail");
        Intrinsics.checkNotNullParameter(newHistory, "history");
        return new LiveState(newHasData, newRelative, newEuler, newWheel, newG, newTrail, newHistory, newRaw, newLinesPerSecond, newBadLines, newCalibrating, newFirmwareVersion, newFirmwareGit, newMeasuredRateHz, newDroppedLines);
    }

    @Override
    public final String toString() {
        return "LiveState(hasData=" + this.hasData + ", relative=" + this.relative + ", euler=" + this.euler + ", wheel=" + this.wheel + ", g=" + this.g + ", trail=" + this.trail + ", history=" + this.history + ", raw=" + this.raw + ", linesPerSecond=" + this.linesPerSecond + ", badLines=" + this.badLines + ", calibrating=" + this.calibrating + ", firmwareVersion=" + this.firmwareVersion + ", firmwareGit=" + this.firmwareGit + ", measuredRateHz=" + this.measuredRateHz + ", droppedLines=" + this.droppedLines + ")";
    }

    @Override
    public final int hashCode() {
        // Folds fields in constructor order with multiplier 31, and nullable fields add 0 when
        // null. A field added to equals must be folded here too, or equal snapshots could hash
        // differently.
        int result = Boolean.hashCode(this.hasData) * 31;
        result = (this.relative.hashCode() + result) * 31;
        result = (this.euler.hashCode() + result) * 31;
        result = (Double.hashCode(this.wheel) + result) * 31;
        result = (this.g.hashCode() + result) * 31;
        result = (this.trail.hashCode() + result) * 31;
        result = (this.history.hashCode() + result) * 31;
        ImuSample raw = this.raw;
        result = (result + (raw == null ? 0 : raw.hashCode())) * 31;
        // linesPerSecond, badLines and calibrating are folded through the HashSteps helpers in
        // that order.
        result = HashSteps.combineInt(this.linesPerSecond, result, 31);
        result = HashSteps.combineBoolean(HashSteps.combineInt(this.badLines, result, 31), 31, this.calibrating);
        String firmwareVersion = this.firmwareVersion;
        result = (result + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31;
        String firmwareGit = this.firmwareGit;
        result = (result + (firmwareGit == null ? 0 : firmwareGit.hashCode())) * 31;
        Integer measuredRateHz = this.measuredRateHz;
        result = (result + (measuredRateHz == null ? 0 : measuredRateHz.hashCode())) * 31;
        Integer droppedLines = this.droppedLines;
        // The last field is added without a trailing multiply.
        return result + (droppedLines != null ? droppedLines.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LiveState)) {
            return false;
        }
        LiveState other = (LiveState) object;
        if (this.hasData != other.hasData) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relative, other.relative)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.euler, other.euler)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==.
        if (Double.compare(this.wheel, other.wheel) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.g, other.g)) {
            return false;
        }
        // Lists compare element by element, so equal trail contents held in different list objects
        // still count as equal.
        if (!Intrinsics.areEqual(this.trail, other.trail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.history, other.history)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, other.raw)) {
            return false;
        }
        if (this.linesPerSecond != other.linesPerSecond) {
            return false;
        }
        if (this.badLines != other.badLines) {
            return false;
        }
        if (this.calibrating != other.calibrating) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareVersion, other.firmwareVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareGit, other.firmwareGit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.measuredRateHz, other.measuredRateHz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.droppedLines, other.droppedLines)) {
            return false;
        }
        return true;
    }
}
