// UI stand-in: a text style under its R8 name; textstyle.TextStyleSpec is the one kind there is.
package I0;

public abstract class L_2 {
}
