/*
 * Holds one KeyedLambda for each LicenseContent kind, plus one for
 * SectionLabels.viewLicenseButton. Each is built once in the static block with its own fixed key
 * and a false flag. The field names follow the instance they wrap, so versionContent draws kind 5
 * and librariesContent draws kind 6. Loading this class reads the static fields of both content
 * classes, which creates their shared instances first.
 */
package app.about;

import lambdas.KeyedLambda;

/** Remembered composable lambdas for the labels and the library list. */
public abstract class LicenseLambdas {
    public static final KeyedLambda descriptionContent;
    public static final KeyedLambda appNameContent;
    public static final KeyedLambda versionContent;
    public static final KeyedLambda sectionContent;
    public static final KeyedLambda copyrightContent;
    public static final KeyedLambda licenseContent;
    public static final KeyedLambda urlContent;
    public static final KeyedLambda librariesContent;

    static {
        LicenseContent appNameText = LicenseContent.appName;
        appNameContent = new KeyedLambda(-20139655, appNameText, false);
        LicenseContent descriptionText = LicenseContent.description;
        descriptionContent = new KeyedLambda(666048944, descriptionText, false);
        LicenseContent urlText = LicenseContent.url;
        urlContent = new KeyedLambda(532344881, urlText, false);
        LicenseContent copyrightText = LicenseContent.copyright;
        copyrightContent = new KeyedLambda(398640818, copyrightText, false);
        LicenseContent licenseText = LicenseContent.license;
        licenseContent = new KeyedLambda(264936755, licenseText, false);
        // This is the only entry that wraps SectionLabels rather than LicenseContent; its kind 2
        // draws the close label inside a text button.
        SectionLabels sectionText = SectionLabels.viewLicenseButton;
        sectionContent = new KeyedLambda(1814861375, sectionText, false);
        LicenseContent versionText = LicenseContent.version;
        versionContent = new KeyedLambda(270492614, versionText, false);
        LicenseContent librariesText = LicenseContent.libraries;
        librariesContent = new KeyedLambda(1434073799, librariesText, false);
    }
}
