// UI stand-in: the runtime's annotation and state types under their real names. I.m0_2 is a
// MutableFloatState.
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface MutableIntState {
    var intValue: Int
}

interface MutableFloatState {
    var floatValue: Float
}
