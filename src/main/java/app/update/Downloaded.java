/*
 * Stateless singleton update state; the private constructor keeps INSTANCE the only value, so
 * equality checks against it work.
 */
package app.update;

/** The release's file is on the device; its checksum is checked next. */
public final class Downloaded implements UpdateState {
   public static final Downloaded INSTANCE = new Downloaded();

   private Downloaded() {
   }

   @Override
   public final String toString() {
      return "Downloaded";
   }
}
