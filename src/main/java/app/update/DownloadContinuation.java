package app.update;

import io.celox.zt3wheelie.update.UpdateWorker;

import r2.c_2;

public final class DownloadContinuation extends c_2 {
   public UpdateWorker savedWorker;
   public Object result;
   public int label;
   public final UpdateWorker worker;

   public DownloadContinuation(UpdateWorker worker, c_2 completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // The sign bit flags a resume, so checkForUpdate continues from the stored label instead of
      // restarting.
      this.label |= Integer.MIN_VALUE;
      return this.worker.checkForUpdate(this);
   }
}
