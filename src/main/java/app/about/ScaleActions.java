/*
 * Maps kind to a fixed command string passed to onEvent.j: kind 0 sends "calibrate" and every
 * other kind sends "status". Nothing is sent at construction; a command goes out on each call to
 * b().
 */
package app.about;

import kotlin.Unit;

/**
 * Sends the "calibrate" or "status" command to the given handler.
 */
public final class ScaleActions implements y2.a_2 {

   public final y2.c_2 onEvent;
   public final int kind;

   public ScaleActions(int kind, y2.c_2 onEvent) {
      this.kind = kind;
      this.onEvent = onEvent;
   }

   @Override
   public final Object b() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.onEvent.j("calibrate");
            return unit;
         default:
            this.onEvent.j("status");
            return unit;
      }
   }
}
