package app.ui;

/** app.common.StringResources under the name the drawings use. */
public class StringResources extends app.common.StringResources {
}
