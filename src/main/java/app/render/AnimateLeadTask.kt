/*
 * Animates the owner's lead to a fixed value, picking the spec by whether the owner has settled;
 * skips when lead is null.
 */
package app.render

import kotlinx.coroutines.CoroutineScope

class AnimateLeadTask(
    private val owner: PageOwner,
    private val value: Float
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.lead?.animateTo(
            targetValue = value,
            animationSpec = if (owner.settled) PageSpecs.settledSpec else owner.leadSpec
        )
    }
}
