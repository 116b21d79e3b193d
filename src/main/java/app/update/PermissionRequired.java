/*
 * Singleton state; installDownloaded continues only from this state and moves to Downloaded before
 * installing again.
 */
package app.update;

/** The verified file waits for the user to allow installs from this app. */
public final class PermissionRequired implements UpdateState {
   public static final PermissionRequired INSTANCE = new PermissionRequired();

   private PermissionRequired() {
   }

   @Override
   public final String toString() {
      return "PermissionRequired";
   }
}
