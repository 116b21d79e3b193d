/*
 * Wraps two SectionLabels instances in KeyedLambdas with fixed keys and a false flag. titleLambda
 * holds the card body (kind 0); itemLambda holds the list item (kind 1), which uses titleLambda as
 * its body.
 */
package app.about;

import lambdas.KeyedLambda;

/** Remembered composable lambdas for the licence section. */
public abstract class SectionLabelLambdas {
    public static final KeyedLambda itemLambda;
    public static final KeyedLambda titleLambda;

    static {
        SectionLabels sectionCardContent = SectionLabels.licenseTitle;
        titleLambda = new KeyedLambda(-583563406, sectionCardContent, false);
        itemLambda = new KeyedLambda(1786515451, SectionLabels.licenseItem,
                false);
    }
}
