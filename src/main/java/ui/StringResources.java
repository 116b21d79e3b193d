package ui;

/** app.common.StringResources under the name the settings screens use. */
public class StringResources extends app.common.StringResources {
}
