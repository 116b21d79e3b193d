/*
 * Coroutine body that hands an existing file to Updater.install. It carries only the updater and
 * the file, so create makes an identical copy for each new completion.
 */
package app.update;

import kotlin.ResultKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import y2.e_2;

public final class InstallFileCoroutine extends SuspendLambda implements e_2 {
   public final File file;
   public final Updater updater;

   public InstallFileCoroutine(Updater updater, File file, Continuation completion) {
      super(2, completion);
      this.updater = updater;
      this.file = file;
   }

   @Override
   public final Object h(Object value, Object completion) {
      // Runs the fresh copy's body at once and returns Unit.
      InstallFileCoroutine coroutine = (InstallFileCoroutine)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InstallFileCoroutine(this.updater, this.file, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, so install is not reached.
      ResultKt.throwOnFailure(result);
      Updater.install(this.updater, this.file);
      return Unit.INSTANCE;
   }
}
