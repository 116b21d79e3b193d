package app.ui

import I.L_2
import app.chart.ButtonVariant
import section.SectionComponents
import kotlin.jvm.functions.Function3

/** The app's widget helpers under the names the screens call them (components.TextHelpers is this class). */
open class TextHelpers {
    companion object {
        @JvmStatic
        fun sectionCard(title: String, index: Int, modifier: Y.l_2?, content: Function3<Any?, Any?, Any?, Any?>, c: L_2, changed: Int) =
            SectionComponents.SectionCard(title, index, modifier, content, c, changed)

        @JvmStatic
        fun actionButton(text: String, onClick: y2.a_2, modifier: Y.l_2?, variant: ButtonVariant?, enabled: Boolean, c: L_2, changed: Int, defaults: Int) =
            SectionComponents.ActionButton(text, onClick, modifier, variant, enabled, c, changed, defaults)
    }
}
