/*
 * Coroutine body that downloads a release's APK into the updater's download directory, checks its
 * SHA-256, and then either installs it or asks for install permission. Outcomes are published
 * through updater.state: Downloaded after the transfer, then Failed with CHECKSUM or
 * PermissionRequired. Cancellation propagates, and any other exception ends in Failed with
 * NETWORK.
 */
package app.update;

import app.flow.StateFlowImpl;

import kotlin.ResultKt;

import download.Downloads;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import y2.e_2;

public final class InstallApkCoroutine extends SuspendLambda implements e_2 {
   public final Release release;
   public final Updater updater;

   public InstallApkCoroutine(Updater updater, Release release, Continuation completion) {
      super(2, completion);
      this.updater = updater;
      this.release = release;
   }

   @Override
   public final Object h(Object value, Object completion) {
      // Builds a fresh copy bound to the given completion, runs its body at once, and returns
      // Unit.
      InstallApkCoroutine coroutine = (InstallApkCoroutine)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InstallApkCoroutine(this.updater, this.release, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      Updater updater = this.updater;
      ResultKt.throwOnFailure(result);

      try {
         File downloadDir = updater.downloadDir;
         StateFlowImpl state = updater.state;
         // Makes sure the directory exists before listing it. listFiles returns null if the path
         // is still not a readable directory, and the cleanup is then skipped.
         downloadDir.mkdirs();
         File dir = updater.downloadDir;
         File[] files = dir.listFiles();
         Release release = this.release;
         // Remove everything but a previous download of this release.
         if (files != null) {
            // Stale files are collected first and deleted in a second pass.
            ArrayList<File> stale = new ArrayList<>();
            for(File existing : files) {
               if (!Intrinsics.areEqual(existing.getName(), release.name)) {
                  stale.add(existing);
               }
            }

            for(File existing : stale) {
               existing.delete();
            }
         }

         File apk = new File(dir, release.name);
         Downloads.downloadTo(release, apk);
         // Downloaded is published before the checksum check, so observers see it even when the
         // file is then rejected.
         state.update(null, Downloaded.INSTANCE);
         if (!Intrinsics.areEqual(Downloads.sha256Of(apk), release.sha256)) {
            // A mismatched file is deleted before the failure is reported.
            apk.delete();
            Failed failed = new Failed(FailureReason.CHECKSUM);
            state.update(null, failed);
            return unit;
         }

         // The file is remembered on the updater before installing or before waiting for
         // permission.
         updater.downloadedFile = apk;
         if (updater.context.getPackageManager().canRequestPackageInstalls()) {
            Updater.install(updater, apk);
            return unit;
         }

         // Installing needs the user's permission first.
         state.update(null, PermissionRequired.INSTANCE);
         return unit;
      } catch (CancellationException e) {
         // Rethrown so that cancelling the coroutine is not reported as a network failure.
         throw e;
      } catch (Exception e) {
         // Any other failure is reported as a network error below.
      }

      StateFlowImpl state = updater.state;
      Failed failed = new Failed(FailureReason.NETWORK);
      state.update(null, failed);
      return unit;
   }
}
