/*
 * Exercises FeatureManager ordering and rotation, and FeatureSession onboarding, with four stub
 * Tile features on a plain Application. Before each test every app feature still registered, plus
 * "home", is removed. After each test the tiles are removed, because the managers are objects
 * whose registrations outlive a test. The cases cover a first order with unknown ids dropped and
 * unlisted ids appended, moving a used feature to the end, excluding ids, and a saved order
 * beating later applyFeatureOrder calls. They also cover rotation skipping an unavailable feature
 * and the onboarding list ending when emptied.
 */
package features

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
// the feature framework alone, without the app's start (CyberRemoverApplication registers its features)
@Config(application = android.app.Application::class)
class FeatureManagerTest {
    /**
     * Only the id and availability vary. Every other property is 0 or null, isEnabled is always
     * true and open does nothing.
     */
    private class Tile(override val id: String, val available: Boolean = true) : Feature {
        override val category = 0
        override val type = 0
        override val group = 0
        override val priority = 0
        override val title = 0
        override val description = 0
        override val icon: Int? = null
        override val color = 0
        override val secondaryIcon = 0
        override val order = 0
        override fun isAvailable(context: Context) = available
        override fun isEnabled(context: Context) = true
        override fun open(context: Context, source: String, callerActivity: String, fragmentOrActivity: Any) {}
    }

    private val ctx = RuntimeEnvironment.getApplication()
    private val tiles = listOf(Tile("a"), Tile("b"), Tile("c"), Tile("off", available = false))

    /**
     * Lists available ids with nothing excluded, so "off" never appears here.
     */
    private fun order() = FeatureManager.getAvailableFeatures(ctx, emptyList()).map { it.id }

    /**
     * mapNotNull skips ids with nothing registered, so only features actually present are removed.
     */
    @org.junit.Before
    fun dropTheAppsFeatures() = FeatureManager.removeFeatures(
        (unnamed.FeatureIds.allIds + "home").mapNotNull { FeatureManager.getFeatureById(it) })

    @After
    fun clear() = FeatureManager.removeFeatures(tiles)

    @Test
    fun firstOrderIsGivenThenUseMovesToTheEndAndTheSavedOrderComesBack() {
        // Registering every tile twice still yields each id once in the order below.
        FeatureManager.addFeatures(tiles + tiles)
        // "x" names no feature and is dropped. "b" is unlisted and comes after the listed ids.
        // "off" is unavailable and hidden: c, a, b.
        FeatureManager.applyFeatureOrder(ctx, listOf("c", "x", "a"))
        assertEquals(listOf("c", "a", "b"), order())

        FeatureManager.moveFeatureToEnd(ctx, "c")
        assertEquals(listOf("a", "b", "c"), order())
        // Excluding "a" from the moved order a, b, c leaves b, c.
        assertEquals(listOf("b", "c"), FeatureManager.getAvailableFeatures(ctx, listOf("a")).map { it.id })

        // Later starts restore the saved order and ignore the ids they are given.
        FeatureManager.applyFeatureOrder(ctx, listOf("b", "a", "c"))
        assertEquals(listOf("a", "b", "c"), order())
    }

    @Test
    fun rotationOffersTheFirstAvailableListedFeatureAndMovesOnAfterUse() {
        FeatureManager.addFeatures(tiles)
        // "off" is listed first but unavailable, so the current feature is the next listed one,
        // "b".
        FeatureManager.setFeatureOrder(ctx, listOf("off", "b", "c"))
        assertEquals("b", FeatureManager.getCurrentFeature(ctx)?.id)

        // Once "b" is used it goes to the end, and "c" becomes current.
        FeatureManager.moveFeatureToEnd(ctx, "b")
        assertEquals("c", FeatureManager.getCurrentFeature(ctx)?.id)
    }

    @Test
    fun emptyingTheOnboardingListEndsItAndTurnsRotationOn() {
        FeatureManager.addFeatures(tiles)
        FeatureManager.setRotationEnabled(ctx, false)
        FeatureSession.setupFeatures(ctx, listOf("a"))
        // The second setupFeatures call does not replace the first list, so "a" stays selected.
        FeatureSession.setupFeatures(ctx, listOf("b"))
        assertEquals("a", FeatureSession.getSelectedFeature(ctx)?.id)

        // Removing the only selected id empties the onboarding list. That marks the feature unset,
        // turns rotation back on and leaves nothing selected.
        FeatureSession.removeSelectedFeature(ctx, "a")
        assertEquals(true, FeatureSession.isFeatureUnset(ctx))
        assertEquals(true, FeatureManager.isFeatureRotationEnabled(ctx))
        assertEquals(null, FeatureSession.getSelectedFeature(ctx))
    }
}
