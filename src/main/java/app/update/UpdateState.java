package app.update;

/** Where an app update stands: Available, Downloading, Downloaded, PermissionRequired or Failed. */
public interface UpdateState {
}
