// Stand-in for kotlin.jvm.functions.Function2 under the invented name the Bluetooth jobs implement.
package app.compose;

import kotlin.jvm.functions.Function2;

public interface ComposableFunction2 extends Function2<Object, Object, Object> {
}
