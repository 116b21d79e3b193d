/*
 * Turns a context into a no-argument click action selected by kind. Kind 0 opens the system
 * settings screen for installing unknown apps, limited to this app's own package. Kinds 1 to 3,
 * and any other kind, each pass a different fixed web address to StringResources.openUrl.
 */
package app.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.StringResources;
import kotlin.Unit;

/** Opens the install-permission settings or one of the web pages; {@link #kind} selects which. */
public final class LinkOpener implements functions.Func0 {
    public final int kind;
    public final Context context;

    public LinkOpener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Uri uri;
        switch (kind) {
            case 0:
                Context context = this.context;
                String pkg = context.getPackageName();
                // The URI is built from the package name; a name p gives the URI package:p, which
                // points the settings screen at this app alone.
                uri = Uri.parse("package:" + pkg);
                context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri));
                return Unit.INSTANCE;
            case 1:
                StringResources.openUrl(this.context,
                        "https://app.vendor.example");
                return Unit.INSTANCE;
            case 2:
                StringResources.openUrl(this.context,
                        "https://vendor.example");
                return Unit.INSTANCE;
            case 3:
                StringResources.openUrl(this.context,
                        "https://vendor.example/impressum/");
                return Unit.INSTANCE;
            default:
                StringResources.openUrl(this.context,
                        "https://vendor.example/datenschutz/");
                return Unit.INSTANCE;
        }
    }
}
