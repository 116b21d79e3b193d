// Stand-in for kotlin.ResultKt under its R8 name; the same thing as app.util.ResultUtils. R8 merged
// two UI toolkit helpers in: I materializes a modifier, J is painterResource (the resource's name);
// and the app's not-connected banner as d (section.SectionComponents.NotConnectedBanner).
package O1;

import app.util.ResultUtils;

public final class H_2 extends ResultUtils {
    private H_2() {
    }

    public static void S(Object result) {
        throwOnFailure(result);
    }

    public static Object p(Throwable exception) {
        return createFailure(exception);
    }

    public static Y.l_2 I(I.L_2 composer, Y.l_2 modifier) {
        return modifier;
    }

    public static Object J(int id, I.L_2 composer) {
        return ((runtime.UiComposer) composer).getContext().getResources().getResourceEntryName(id);
    }

    public static void d(y2.a_2 onClick, I.L_2 composer, int changed) {
        section.SectionComponents.NotConnectedBanner(onClick, composer);
    }
}
