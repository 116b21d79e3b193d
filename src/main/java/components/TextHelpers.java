package components;

/** app.ui.TextHelpers under the name the settings and device screens use. */
public class TextHelpers extends app.ui.TextHelpers {
}
