/*
 * Update state for a running download that has no progress value. Every instance equals every
 * other, hashes to 0 and prints its progress as null.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Downloading implements UpdateState {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Downloading)) {
         return false;
      } else {
         return Intrinsics.areEqual((Object)null, (Object)null);
      }
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      return "Downloading(progress=null)";
   }
}
