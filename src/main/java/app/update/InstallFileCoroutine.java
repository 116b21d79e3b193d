package app.update;

import kotlin.ResultKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import r2.i_2;

import y2.e_2;

/**
 * Installs an already downloaded file, without downloading it again or rechecking its checksum.
 */
public final class InstallFileCoroutine extends i_2 implements e_2 {
   public final File file;
   public final Updater updater;

   public InstallFileCoroutine(Updater updater, File file, Continuation completion) {
      super(2, completion);
      this.updater = updater;
      this.file = file;
   }

   @Override
   public final Object h(Object value, Object completion) {
      InstallFileCoroutine coroutine = (InstallFileCoroutine)this.m(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final Continuation m(Object value, Continuation completion) {
      // Builds a fresh instance for the new completion; h then runs it straight through with a
      // unit result.
      return new InstallFileCoroutine(this.updater, this.file, completion);
   }

   @Override
   public final Object p(Object result) {
      ResultKt.throwOnFailure(result);
      Updater.install(this.updater, this.file);
      return Unit.INSTANCE;
   }
}
