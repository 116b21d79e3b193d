// Stand-in for androidx.activity's ActivityResultCallback (AAR-only).
package app.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
