/*
 * Closed set of three button styles; ordinals follow declaration order.
 */
package app.chart;

public enum ButtonVariant {
    Filled,
    Tonal,
    Outlined;
}
