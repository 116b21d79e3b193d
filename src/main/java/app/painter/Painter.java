/*
 * Base for anything drawn into a sized area. draw syncs alpha, color filter and layout direction,
 * narrows the canvas to the requested size, calls the subclass's onDraw, and then restores the
 * canvas. Subclasses supply setAlpha, setColorFilter, getIntrinsicSize and onDraw.
 */
package app.painter;

import B0.e_2;

import T0.l_2;

import app.graphics.h_2;
import app.graphics.n_2;

import h0.b_2;

import y0.F_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
   /**
    * Starts at 1, so a first draw at full opacity never calls setAlpha.
    */
   public float currentAlpha = 1.0F;
   public n_2 currentColorFilter;
   public h_2 drawStyle;
   public l_2 layoutDirection;

   public Painter() {
      l_2 direction = l_2.Ltr;
      this.layoutDirection = direction;
   }

   public abstract void setAlpha(float alpha);

   public abstract void setColorFilter(n_2 colorFilter);

   public final void draw(F_2 scope, long size, float alpha, n_2 colorFilter) {
      // The subclass setters run only when the value differs from the one last passed, so repeated
      // draws with the same alpha or filter skip them.
      if (!(this.currentAlpha == alpha)) {
         this.setAlpha(alpha);
         this.currentAlpha = alpha;
      }

      if (!Intrinsics.areEqual(this.currentColorFilter, colorFilter)) {
         this.setColorFilter(colorFilter);
         this.currentColorFilter = colorFilter;
      }

      l_2 direction = scope.getLayoutDirection();
      if (this.layoutDirection != direction) {
         this.layoutDirection = direction;
      }

      // Sizes are packed as width in the high and height in the low 32 bits.
      b_2 context = scope.d;
      int packedWidth = (int)(size >> 32);
      // Each half holds float bits. With a 100 by 80 canvas and a size of 60 by 50, the insets are
      // 40 and 30.
      float insetX = Float.intBitsToFloat((int)(context.d() >> 32)) - Float.intBitsToFloat(packedWidth);
      int packedHeight = (int)(size & 4294967295L);
      float insetY = Float.intBitsToFloat((int)(context.d() & 4294967295L)) - Float.intBitsToFloat(packedHeight);

      // Shrink the canvas to the requested size while drawing, then restore it.
      ((e_2)context.e.a).i(0.0F, 0.0F, insetX, insetY);
      // Nothing is drawn at zero or negative alpha, or when either dimension is not positive, but
      // the inset is still applied and then undone.
      if (alpha > 0.0F) {
         // If onDraw throws, the catch undoes the inset before rethrowing, so the canvas is not
         // left shrunk.
         try {
            if (Float.intBitsToFloat(packedWidth) > 0.0F && Float.intBitsToFloat(packedHeight) > 0.0F) {
               this.onDraw(scope);
            }
         } catch (Throwable e) {
            ((e_2)context.e.a).i(-0.0F, -0.0F, -insetX, -insetY);
            throw e;
         }
      }

      ((e_2)context.e.a).i(-0.0F, -0.0F, -insetX, -insetY);
   }

   public abstract long getIntrinsicSize();

   public abstract void onDraw(F_2 scope);
}
