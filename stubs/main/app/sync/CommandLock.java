// Stand-in for kotlinx's Mutex under the invented name ManagerContinuation declares.
package app.sync;

import kotlinx.coroutines.sync.Mutex;

public interface CommandLock extends Mutex {
}
