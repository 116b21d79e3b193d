/*
 * Continuation for a suspended UpdateWorker.checkForUpdate call. When resumed, it stores the
 * result, sets the top bit of label, and calls checkForUpdate again, passing itself.
 */
package app.update;

import io.celox.zt3wheelie.update.UpdateWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
   public UpdateWorker savedWorker;
   public Object result;
   public int label;
   public final UpdateWorker worker;

   public DownloadContinuation(UpdateWorker worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.worker.checkForUpdate(this);
   }
}
