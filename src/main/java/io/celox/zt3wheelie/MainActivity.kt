/*
 * A plain Activity that supplies its own lifecycle, view-model retention and result routing. It
 * advances a LifecycleRegistry from the framework callbacks, and carries a ViewModelStore across
 * configuration changes. Its ResultRegistry turns launches into requestPermissions or
 * startActivityForResult and sends the answers back through dispatchResult. onCreate wires these
 * up, builds LiveViewModel from the app's link and settings, and shows MainScreen in a UiHost.
 * Bluetooth actions go through withBluetooth, which holds them back until a permission answer
 * arrives. onResume lets the updater continue an install that was waiting for permission.
 */
package io.celox.zt3wheelie

import activity.ResultRegistry
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import app.actions.LiveViewModel
import app.main.NotificationPermissionCoroutine
import app.result.ActivityResultCallback
import contracts.RequestPermissions
import contracts.ResultContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import runtime.UiHost

/** The app's one activity: the live view model, the screen, and the permission requests. */
class MainActivity : Activity(), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    val lormelixApp: LormelixApp get() = application as LormelixApp

    private val registry = object : ResultRegistry() {
        override fun onLaunch(requestCode: Int, contract: ResultContract, input: Any?) {
            val intent = contract.createIntent(this@MainActivity, input)
            // A permission contract goes through requestPermissions instead of an activity. Its
            // answer arrives in onRequestPermissionsResult, which wraps it back into an Intent.
            if (intent.action == RequestPermissions.ACTION) {
                requestPermissions(intent.getStringArrayExtra(RequestPermissions.EXTRA_PERMISSIONS)!!, requestCode)
            } else {
                startActivityForResult(intent, requestCode)
            }
        }
    }

    /** Asks for permissions (one String or a String array); the answer reaches [onPermissions]. */
    lateinit var installerLauncher: ResultRegistry.Launcher
        private set

    lateinit var viewModel: LiveViewModel
        private set

    lateinit var host: UiHost
        private set

    private lateinit var viewModels: ViewModelStore
    private val scope = MainScope()
    private var afterPermission: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before anything can launch; the callback treats the contract's output as a
        // map from permission to granted.
        installerLauncher = registry.register("permissions", this, RequestPermissions(), ActivityResultCallback {
            @Suppress("UNCHECKED_CAST")
            onPermissions(it as Map<String, Boolean>)
        })
        // After a configuration change the retained store comes back, so the same LiveViewModel is
        // reused instead of built again.
        viewModels = lastNonConfigurationInstance as ViewModelStore? ?: ViewModelStore()
        viewModel = viewModels["live"] as LiveViewModel?
            ?: LiveViewModel(lormelixApp.ble, lormelixApp.settings).also { viewModels.put("live", it) }
        host = UiHost(this)
        // MainScreen gets withBluetooth as the gate for every action that needs the Bluetooth
        // permissions.
        host.setContent { MainScreen(it, viewModel, ::withBluetooth) }
        setContentView(host)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // Launched on the activity's main scope, so onDestroy cancels it if it has not finished.
        scope.launch { NotificationPermissionCoroutine(this@MainActivity)() }
    }

    /** Runs [action] once the Bluetooth permissions are granted, asking for them if needed. */
    fun withBluetooth(action: () -> Unit) {
        // From Android 12 scanning and connecting need the two Bluetooth runtime permissions;
        // before that, scanning needs fine location.
        val needed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (needed.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            action()
        } else {
            // Only one deferred action is kept; a second request before the answer replaces the
            // first.
            afterPermission = action
            installerLauncher.launch(needed)
        }
    }

    private fun onPermissions(granted: Map<String, Boolean>) {
        // Updates are told of by notification, so without that permission the updater keeps quiet.
        granted[Manifest.permission.POST_NOTIFICATIONS]?.let { lormelixApp.updater.enabled = it }
        val action = afterPermission
        afterPermission = null
        // The action runs only if every requested permission was granted, and an empty answer runs
        // nothing. It was cleared just above, so it cannot run twice.
        if (granted.isNotEmpty() && granted.values.all { it }) action?.invoke()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Rebuilds the permission answer as an Intent with the contract's extras, so the registry
        // parses it like any activity result.
        val answer = Intent()
            .putExtra(RequestPermissions.EXTRA_PERMISSIONS, permissions)
            .putExtra(RequestPermissions.EXTRA_GRANT_RESULTS, grantResults)
        // Always RESULT_OK, because denials are carried in the grant results themselves.
        registry.dispatchResult(requestCode, RESULT_OK, answer)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        registry.dispatchResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // Back from the install permission screen: install what waits for it.
        lormelixApp.updater.installDownloaded()
    }

    override fun onPause() {
        // Pause and stop are reported before super, the reverse of create, start and resume.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    @Deprecated("Deprecated in Java")
    override fun onRetainNonConfigurationInstance(): Any = viewModels

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Cancels coroutines still running on the main scope, such as the notification permission
        // request.
        scope.cancel()
        host.dispose()
        // Cleared only when the activity really finishes; during a configuration change the store
        // is kept for the next instance.
        if (!isChangingConfigurations) viewModels.clear()
        super.onDestroy()
    }
}
