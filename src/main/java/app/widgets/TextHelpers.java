package app.widgets;

/** app.ui.TextHelpers under the name the drawings' restart lambdas use. */
public class TextHelpers extends app.ui.TextHelpers {
}
