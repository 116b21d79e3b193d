// UI stand-in: androidx's Modifier under its real name; Y.l_2 is the one kind there is.
package androidx.compose.ui;

public interface Modifier {
}
