/*
 * Turns each raw text line from the device into one of three outcomes and applies it to the
 * LiveViewModel it wraps. A line that fully matches the IMU pattern and stays within the axis
 * limits becomes an ImuSample. That sample drives the attitude filter, the g-force figures, the
 * trail and the history held in the view model's AttitudeEstimator. Lines rejected as out of
 * range, telemetry or invalid hex count as bad lines. Any other non-empty text is appended to a
 * text log and scanned for firmware, rate, traffic and calibration facts that update LiveState.
 * Both state flows change only through compare-and-set retry loops, while the line counters and
 * dirty flag are plain field writes.
 */
package app.actions;

import kotlin.NoWhenBranchMatchedException;

import H2.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import X1.MatcherMatchResult;

import android.os.SystemClock;

import app.prefs.AboutInfo;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import lormelix.imu.AttitudeEstimator;
import lormelix.imu.ComplementaryFilter;
import lormelix.imu.GForces;
import lormelix.imu.HistoryPoint;
import lormelix.imu.Ignored;
import lormelix.imu.ImuSample;
import lormelix.imu.LineProtocol;
import lormelix.imu.Message;
import lormelix.imu.Quaternion;
import lormelix.imu.LormelixSettings;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Acts as a flow collector whose emit body is the view model's onLine logic; the FunctionAdapter
 * side lets it compare equal to another adapter wrapping the same function reference.
 */
public final class LineHandler implements FlowCollector, FunctionAdapter {
    public final LiveViewModel viewModel;

    public LineHandler(LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Builds a reference to LiveViewModel.onLine bound to this handler's view model; equals
        // and hashCode below depend only on this reference, so two handlers for the same view
        // model are equal.
        return new AdaptedFunctionReference(2, this.viewModel, LiveViewModel.class, "onLine", "onLine(Ljava/lang/String;)V", 4);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another FlowCollector that is also a FunctionAdapter can be equal, and then only if
        // its delegate equals this one; anything else, null included, gives false.
        if (other instanceof FlowCollector && (other instanceof FunctionAdapter)) return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The element is cast straight to String, so a non-String value fails with a
        // ClassCastException before any parsing.
        String raw = (String) value;
        LiveViewModel $this$onLine = viewModel;
        Intrinsics.checkNotNullParameter(raw, "raw");
        // The IMU pattern must match the whole line (matches, not find); a partial match falls
        // through to the text handling below.
        Matcher matcher = LineProtocol.imuLine.nativePattern.matcher(raw);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatcherMatchResult match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = new MatcherMatchResult(matcher, raw);
        }
        Ignored ignored = Ignored.INSTANCE;
        Object parsed;
        // The labeled block assigns parsed on every path, to an ImuSample, Ignored or a Message,
        // and each break leaves the block with that choice.
        parse: {
            if (match != null) {
                // Capture groups 1 to 6 (the subList end is exclusive) hold six numbers: the first
                // three are checked as accelerometer axes, the last three as gyroscope axes.
                List fields = match.getGroupValues().subList(1, 7);
                ArrayList numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
                for (Object field : fields) {
                    numbers.add(Double.valueOf(Double.parseDouble((String) field)));
                }
                // accelerometer axes
                for (Object accel : numbers.subList(0, 3)) {
                    // A reading passes only if its magnitude is at most 4.01; the negated test
                    // also rejects NaN, since every comparison with NaN is false. For example ax =
                    // 4.2 makes the whole line Ignored.
                    if (!(Math.abs(((Number) accel).doubleValue()) <= 4.01)) {
                        parsed = ignored;
                        break parse;
                    }
                }
                // gyroscope axes
                for (Object gyro : numbers.subList(3, 6)) {
                    // Same rule with a 501.0 limit; one failing gyroscope axis rejects the sample
                    // even when the accelerometer passed.
                    if (!(Math.abs(((Number) gyro).doubleValue()) <= 501.0)) {
                        parsed = ignored;
                        break parse;
                    }
                }
                parsed = new ImuSample(((Number) numbers.get(0)).doubleValue(), ((Number) numbers.get(1)).doubleValue(),
                        ((Number) numbers.get(2)).doubleValue(), ((Number) numbers.get(3)).doubleValue(),
                        ((Number) numbers.get(4)).doubleValue(), ((Number) numbers.get(5)).doubleValue());
                break parse;
            }
            // Only non-IMU lines reach here; trimming means a line of only spaces counts as empty.
            String trimmed = StringsKt.trim(raw).toString();
            if (trimmed.length() == 0) {
                // An empty Message is produced rather than Ignored, and the Message branch skips
                // empty text, so blank lines change neither counter nor the dirty flag.
                parsed = new Message("");
                break parse;
            }
            // Text becomes a Message only if neither the telemetry prefix nor the invalid-hex
            // pattern occurs anywhere in it (containsMatchIn searches, no full match needed);
            // otherwise it is Ignored and counted as bad.
            if (!LineProtocol.telemetryPrefix.containsMatchIn(trimmed) && !LineProtocol.invalidHex.containsMatchIn(trimmed)) {
                parsed = new Message(trimmed);
                break parse;
            }
            parsed = ignored;
        }
        if (parsed instanceof ImuSample) {
            ImuSample sample = (ImuSample) parsed;
            // Settings are read once per sample from the current value; here they feed only the
            // axis angle and Euler roll stored in the history.
            LormelixSettings settings = ((AboutInfo) $this$onLine.settingsFlow.getValue()).settings;
            // Milliseconds since boot, including deep sleep; it stamps the history point and
            // drives pruning, but the filter step uses its own fixed dt, not the time between
            // lines.
            long tMs = SystemClock.elapsedRealtime();
            AttitudeEstimator estimator = $this$onLine.tracker;
            Intrinsics.checkNotNullParameter(settings, "settings");
            estimator.lastSample = sample;
            ComplementaryFilter filter = estimator.filter;
            boolean initialized = filter.initialized;
            double az = sample.az;
            double ay = sample.ay;
            double ax = sample.ax;
            // The first accepted sample only seeds the orientation; no gyro data is integrated for
            // it.
            if (!initialized) {
                // seed the orientation from gravity, yaw starts at zero
                double roll = Math.atan2(ay, az);
                // Pitch uses the horizontal magnitude hypot(ay, az), so it stays within ±90°. A
                // flat device at rest, ax = 0, ay = 0, az = 1, gives roll = 0 and pitch = 0, and
                // the quaternion below becomes (1, 0, 0, 0).
                double pitch = Math.atan2(-ax, Math.hypot(ay, az));
                double halfRoll = roll / 2;
                double cosRoll = Math.cos(halfRoll);
                double sinRoll = Math.sin(halfRoll);
                double halfPitch = pitch / 2;
                double cosPitch = Math.cos(halfPitch);
                double sinPitch = Math.sin(halfPitch);
                double halfYaw = 0.0 / 2;
                double cosYaw = Math.cos(halfYaw);
                double sinYaw = Math.sin(halfYaw);
                double cosCos;
                double sinSin;
                double sinCos;
                double cosSin;
                // Roll-pitch-yaw to quaternion conversion in w, x, y, z order; with yaw zero,
                // sinYaw is 0 and cosYaw is 1, so each term reduces to products of the roll and
                // pitch halves.
                filter.orientation = new Quaternion((sinSin = sinRoll * sinPitch) * sinYaw + (cosCos = cosRoll * cosPitch) * cosYaw,
                        (sinCos = sinRoll * cosPitch) * cosYaw - (cosSin = cosRoll * sinPitch) * sinYaw, sinCos * sinYaw + cosSin * cosYaw,
                        cosCos * sinYaw - sinSin * cosYaw);
                // Set only after the orientation is stored, so the next sample takes the
                // integration path.
                filter.initialized = true;
            } else {
                // gyro rates from degrees to radians per second
                double gyroX = sample.gx * 0.017453292519943295;
                double gyroY = sample.gy * 0.017453292519943295;
                double gyroZ = 0.017453292519943295 * sample.gz;
                Quaternion q = filter.orientation;
                // Raw accelerometer magnitude; a zero vector gives 0, which fails the band test
                // below, so the division by norm never sees zero.
                double norm = Math.sqrt(az * az + (ay * ay + ax * ax));
                double qw = q.w;
                double qx = q.x;
                double qy = q.y;
                double qz = q.z;
                // dt is a fixed step held by the filter, so a late or dropped line still advances
                // the attitude by exactly one step.
                double dt = filter.dt;
                // correct the gyro only while the accelerometer reads close to 1 g
                if (norm > 0.7 && norm < 1.3) {
                    double nx = ax / norm;
                    double ny = ay / norm;
                    double nz = az / norm;
                    // v is the gravity direction predicted by the current orientation, the same
                    // formula used for gravity after the update.
                    double vx = (qx * qz - qw * qy) * 2;
                    double vy = (qy * qz + qw * qx) * 2;
                    double vz = qz * qz + (qw * qw - qx * qx - qy * qy);
                    // e is the cross product of measured and predicted gravity and is zero when
                    // they agree. With identity orientation and a flat sample (0, 0, 1), v = (0,
                    // 0, 1) and e = (0, 0, 0), so the rates change only by any integral already
                    // accumulated.
                    double ex = ny * vz - nz * vy;
                    double ey = nz * vx - vz * nx;
                    double ez = nx * vy - ny * vx;
                    // The integral terms grow with gain 0.05 times dt and persist in the filter
                    // between samples; outside the 1 g band they are neither grown nor applied.
                    double integralX = filter.integralX = ex * 0.05 * dt + filter.integralX;
                    double integralY = filter.integralY = ey * 0.05 * dt + filter.integralY;
                    double integralZ = filter.integralZ = 0.05 * ez * dt + filter.integralZ;
                    // The rate correction is 2.0 times the error plus the running integral, added
                    // in radians per second.
                    gyroX = ex * 2.0 + integralX + gyroX;
                    gyroY = ey * 2.0 + integralY + gyroY;
                    gyroZ = ez * 2.0 + integralZ + gyroZ;
                }
                // First-order step q + 0.5·dt·(q ⊗ (0, gyroX, gyroY, gyroZ)), then renormalised to
                // unit length so rounding cannot let the quaternion drift in size.
                double halfDt = dt * 0.5;
                double w = (-qx * gyroX - qy * gyroY - qz * gyroZ) * halfDt + qw;
                double x = (qy * gyroZ + qw * gyroX - qz * gyroY) * halfDt + qx;
                double y = (qz * gyroX + (qw * gyroY - qx * gyroZ)) * halfDt + qy;
                double z = (qx * gyroY + qw * gyroZ - qy * gyroX) * halfDt + qz;
                double length = Math.sqrt(z * z + (y * y + (x * x + w * w)));
                filter.orientation = new Quaternion(w / length, x / length, y / length, z / length);
            }
            Quaternion attitude = filter.orientation;
            double x = attitude.x;
            double z = attitude.z;
            double w = attitude.w;
            double y = attitude.y;
            // Gravity in the sensor frame from the updated attitude; subtracting it from the raw
            // reading leaves linear acceleration in the same units, so at rest and aligned (0, 0,
            // 1) minus (0, 0, 1) is zero.
            double[] gravity = {(x * z - w * y) * 2, (y * z + w * x) * 2, z * z + (w * w - x * x - y * y)};
            double[] linear = {ax - gravity[0], ay - gravity[1], az - gravity[2]};
            // total is the raw magnitude including gravity, so a still device reads about 1; peak
            // keeps the largest total the estimator has seen and never falls here.
            double total = Math.sqrt(az * az + (ay * ay + ax * ax));
            double linearX = linear[0];
            double linearY = linear[1];
            double linearZ = linear[2];
            double linearMagnitude = Math.sqrt(linearZ * linearZ + (linearY * linearY + linearX * linearX));
            double peak = Math.max(estimator.gForces.peak, total);
            List axes = ArraysKt.asList(new Double[]{ax, ay, az});
            boolean clipped = false;
            for (Object axis : axes) {
                // clipped is true when any axis reaches 3.95 in magnitude, just under the 4.01
                // acceptance limit, e.g. ay = -3.97.
                if (Math.abs(((Number) axis).doubleValue()) >= 3.95) {
                    clipped = true;
                    break;
                }
            }
            estimator.gForces = new GForces(total, linear, linearMagnitude, peak, clipped);
            Double trailX = linear[0];
            Double trailY = linear[1];
            // The trail keeps only the x and y linear components.
            Pair point = new Pair(trailX, trailY);
            ArrayDeque trail = estimator.trail;
            trail.addLast(point);
            // Caps the trail at the 50 newest points by dropping from the front.
            while (trail.size() > 50) {
                trail.removeFirst();
            }
            HistoryPoint historyPoint = new HistoryPoint(tMs, estimator.axisAngle(settings), estimator.euler(settings).roll);
            ArrayDeque history = estimator.history;
            history.addLast(historyPoint);
            // Drops points older than the window plus 500 ms, measured from this sample's time:
            // with historyWindowMs = 10000 and tMs = 20000, points stamped before 9500 go. The
            // empty check ends the loop once all are gone.
            while (!history.isEmpty() && tMs - ((HistoryPoint) history.first()).tMs > estimator.historyWindowMs + 500) {
                history.removeFirst();
            }
            // Counters and the dirty flag are plain field updates on the view model, outside the
            // state flow.
            $this$onLine.goodLines++;
            $this$onLine.dirty = true;
        } else if (parsed.equals(ignored)) {
            // Every Ignored outcome, whether from range, telemetry or invalid-hex checks, counts
            // as one bad line.
            $this$onLine.badLines++;
            $this$onLine.dirty = true;
        } else {
            if (!(parsed instanceof Message)) {
                // parsed is always an ImuSample, Ignored or Message from the block above, so this
                // throw only guards exhaustiveness.
                throw new NoWhenBranchMatchedException();
            }
            String text = ((Message) parsed).text;
            if (text.length() > 0) {
                MutableStateFlow log;
                Object lines;
                do {
                    log = $this$onLine.countersFlow;
                } while (!log.compareAndSet(lines = log.getValue(), CollectionsKt.takeLast(CollectionsKt.plus((List) lines, text), 80)));
                MutableStateFlow stateFlow;
                Object current;
                LiveState newState;
                // All pattern checks are redone on each retry starting from the current value, so
                // a concurrent change is never overwritten.
                do {
                    stateFlow = $this$onLine.stateFlow;
                    current = stateFlow.getValue();
                    newState = (LiveState) current;
                    // Mask 26623 (0x67FF) clears only the firmwareVersion and firmwareGit bits, so
                    // groups 1 and 2 replace just those two fields.
                    MatcherMatchResult version = Regex.find(LineProtocol.firmwareVersion, text);
                    if (version != null) {
                        newState = LiveState.copy$default(newState, false, null, null, 0.0, null, null, null, null, 0, 0, false,
                                (String) version.getGroupValues().get(1), (String) version.getGroupValues().get(2), null, null,
                                26623);
                    }
                    // Checked after the version pattern, so if both match, the banner's groups
                    // win.
                    MatcherMatchResult banner = Regex.find(LineProtocol.firmwareBanner, text);
                    if (banner != null) {
                        newState = LiveState.copy$default(newState, false, null, null, 0.0, null, null, null, null, 0, 0, false,
                                (String) banner.getGroupValues().get(1), (String) banner.getGroupValues().get(2), null, null,
                                26623);
                    }
                    MatcherMatchResult rate = Regex.find(LineProtocol.measuredRate, text);
                    if (rate != null) {
                        // Mask 24575 (0x5FFF) replaces only measuredRateHz, with group 1 parsed as
                        // an int.
                        newState = LiveState.copy$default(newState, false, null, null, 0.0, null, null, null, null, 0, 0, false, null, null,
                                Integer.parseInt((String) rate.getGroupValues().get(1)), null, 24575);
                    }
                    MatcherMatchResult traffic = Regex.find(LineProtocol.bleTraffic, text);
                    if (traffic != null) {
                        // Mask 16383 (0x3FFF) replaces only droppedLines, taken from group 2.
                        newState = LiveState.copy$default(newState, false, null, null, 0.0, null, null, null, null, 0, 0, false, null, null, null,
                                Integer.parseInt((String) traffic.getGroupValues().get(2)), 16383);
                    }
                    if (LineProtocol.gyroCalibrating.containsMatchIn(text)) {
                        // Mask 31743 (0x7BFF) replaces only calibrating; the result check runs
                        // second, so a line matching both patterns leaves it false.
                        newState = LiveState.copy$default(newState, false, null, null, 0.0, null, null, null, null, 0, 0, true, null, null, null,
                                null, 31743);
                    }
                    if (LineProtocol.calibrationResult.containsMatchIn(text)) {
                        newState = LiveState.copy$default(newState, false, null, null, 0.0, null, null, null, null, 0, 0, false, null, null, null,
                                null, 31743);
                    }
                } while (!stateFlow.compareAndSet(current, newState));
            }
        }
        // Returns Unit directly, so emit never suspends.
        return Unit.INSTANCE;
    }
}
