/*
 * Draws a bitmap region scaled to the area it is given, as a Painter subclass. The constructor
 * fixes the region to the whole bitmap and checks that it fits. equals, hashCode and toString use
 * only the image, the region offset and size, and the filter quality, not alpha or colorFilter.
 * Painter.draw calls setAlpha and setColorFilter only when those values change, and onDraw reads
 * the stored values on each draw.
 */
package app.painter;

import B.f_2;

import O1.H_2;

import T0.i_2;
import T0.k_2;

import app.graphics.g_2;
import app.graphics.n_2;
import app.graphics.z_2;

import h0.d_2;

import y0.F_2;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
   /**
    * Stored by setAlpha and read on every onDraw; the constructor sets it to 1.
    */
   public float alpha;
   public n_2 colorFilter;
   public final int filterQuality;
   public final g_2 image;
   /**
    * Always equal to srcSize; getIntrinsicSize converts it through H_2.T.
    */
   public final long intSize;
   public final long srcOffset;
   public final long srcSize;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BitmapPainter)) {
         return false;
      } else {
         BitmapPainter painter = (BitmapPainter)other;
         if (!Intrinsics.areEqual(this.image, painter.image)) {
            return false;
         } else if (!i_2.a(this.srcOffset, painter.srcOffset)) {
            return false;
         } else if (!k_2.a(this.srcSize, painter.srcSize)) {
            return false;
         } else {
            return z_2.o(this.filterQuality, painter.filterQuality);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds filterQuality, image, srcOffset and srcSize together, multiplying by 31 at each
      // step, which matches the four fields equals compares.
      return Integer.hashCode(this.filterQuality) + f_2.e(f_2.e(this.image.hashCode() * 31, 31, this.srcOffset), 31, this.srcSize);
   }

   @Override
   public final long getIntrinsicSize() {
      return H_2.T(this.intSize);
   }

   @Override
   public final void onDraw(F_2 scope) {
      d_2 context = scope.d;
      // Rounds the float halves of the canvas size to whole pixels and repacks them as ints, so a
      // 99.6 by 50.4 canvas becomes a 100 by 50 destination.
      long size = (long)Math.round(Float.intBitsToFloat((int)(context.d() >> 32))) << 32 | Math.round(Float.intBitsToFloat((int)(context.d() & 4294967295L))) & 4294967295L;
      // Draws the source region into that destination using the current alpha, color filter and
      // filter quality.
      d_2.p0(scope, this.image, this.srcOffset, this.srcSize, size, this.alpha, this.colorFilter, this.filterQuality, 328);
   }

   @Override
   public final void setAlpha(float alpha) {
      this.alpha = alpha;
   }

   @Override
   public final void setColorFilter(n_2 colorFilter) {
      this.colorFilter = colorFilter;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BitmapPainter(image=");
      builder.append(this.image);
      builder.append(", srcOffset=");
      builder.append(i_2.d(this.srcOffset));
      builder.append(", srcSize=");
      builder.append(k_2.b(this.srcSize));
      builder.append(", filterQuality=");
      int quality = this.filterQuality;
      String qualityName;
      // Values 0 to 3 get names and any other value prints Unknown; the constructor always sets 1,
      // so this prints Low.
      if (z_2.o(quality, 0)) {
         qualityName = "None";
      } else if (z_2.o(quality, 1)) {
         qualityName = "Low";
      } else if (z_2.o(quality, 2)) {
         qualityName = "Medium";
      } else if (z_2.o(quality, 3)) {
         qualityName = "High";
      } else {
         qualityName = "Unknown";
      }

      builder.append(qualityName);
      builder.append(')');
      return builder.toString();
   }

   public BitmapPainter(g_2 image) {
      super();
      // The whole bitmap, packed as width in the high and height in the low 32 bits.
      long size = (long)image.a.getWidth() << 32 | image.a.getHeight() & 4294967295L;
      this.image = image;
      this.srcOffset = 0L;
      this.srcSize = size;
      this.filterQuality = 1;
      // Requires a non-negative offset and a size no larger than the bitmap's width and height; if
      // either check fails, the constructor throws IllegalArgumentException.
      if ((int)0L >= 0 && (int)0L >= 0) {
         int width = (int)(this.srcSize >> 32);
         if (width >= 0) {
            int height = (int)(this.srcSize & 4294967295L);
            if (height >= 0 && width <= image.a.getWidth() && height <= image.a.getHeight()) {
               this.intSize = this.srcSize;
               this.alpha = 1.0F;
               return;
            }
         }
      }

      throw new IllegalArgumentException("Failed requirement.");
   }
}
