// UI stand-in: a lazy list's scope under its R8 name; a adds one item. render.LazyList is the
// one kind there is.
package v;

public abstract class f_2 {
    public abstract void item(kotlin.jvm.functions.Function3<Object, Object, Object, Object> content);

    public static void a(f_2 scope, S.e_2 content) {
        scope.item(content);
    }
}
