/*
 * Update state holding a release that can be installed. Two instances are equal when their
 * releases are equal, and the hash and the text both come from the release alone.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Available implements UpdateState {
   public final Release release;

   public Available(Release release) {
      this.release = release;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Available)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.release, ((Available)other).release);
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals, which also looks only at release.
      return this.release.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Available(release=");
      builder.append(this.release);
      builder.append(')');
      return builder.toString();
   }
}
