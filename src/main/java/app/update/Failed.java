/*
 * Update state for a failed attempt, carrying its FailureReason. Equality compares reasons by
 * identity, which works because each enum constant is a single instance. The hash and the text
 * come from the reason.
 */
package app.update;

public final class Failed implements UpdateState {
   public final FailureReason reason;

   public Failed(FailureReason reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         return this.reason == ((Failed)other).reason;
      }
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Failed(reason=");
      builder.append(this.reason);
      builder.append(')');
      return builder.toString();
   }
}
