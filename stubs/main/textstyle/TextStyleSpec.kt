// UI stand-in: a text style, of which only the size is kept.
package textstyle

class TextStyleSpec(@JvmField val fontSizeSp: Float) : I0.L_2() {
    override fun toString() = "${fontSizeSp}sp"
}
