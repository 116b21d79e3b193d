package widgets;

/** app.ui.TextHelpers under the name the diagnostics and wheelie screens use. */
public class TextHelpers extends app.ui.TextHelpers {
}
