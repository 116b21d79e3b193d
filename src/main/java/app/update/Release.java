/*
 * Immutable description of one downloadable release: version, APK file name, download URL, size
 * and SHA-256 digest. Two releases are equal only when all five fields match, and hashCode and
 * toString cover the same five fields.
 */
package app.update;

import hashing.HashSteps;

import kotlin.jvm.internal.Intrinsics;

public final class Release {
   public final String name;
   public final String sha256;
   public final long size;
   public final String url;
   public final String version;

   public Release(String version, String name, String url, long size, String sha256) {
      this.version = version;
      this.name = name;
      this.url = url;
      this.size = size;
      this.sha256 = sha256;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Release)) {
         return false;
      } else {
         Release release = (Release)other;
         if (!Intrinsics.areEqual(this.version, release.version)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, release.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, release.url)) {
            return false;
         } else if (this.size != release.size) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sha256, release.sha256);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Accumulates version, name and url with a factor of 31 at each step, folds in size through
      // HashSteps.combineLong, and adds the sha256 hash last.
      return this.sha256.hashCode() + HashSteps.combineLong((this.url.hashCode() + (this.name.hashCode() + this.version.hashCode() * 31) * 31) * 31, 31, this.size);
   }

   @Override
   public final String toString() {
      // Prints every field, including url and sha256, in the same order as the constructor
      // parameters.
      StringBuilder builder = new StringBuilder("Release(version=");
      builder.append(this.version);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(')');
      return builder.toString();
   }
}
