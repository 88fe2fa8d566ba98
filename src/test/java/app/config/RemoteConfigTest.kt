/*
 * Robolectric tests of how RemoteConfig reads the configuration JSON saved in the app preferences
 * under CONFIGURATION_MODEL. They pin the caching in cachedConfig, the rule that saved values
 * count only when configurationUpdated is exactly "1", and the fallback and parsing rules for
 * flags, titles, positions, the slider delay and the chat mode. Each test starts with an empty
 * cache, and the updated helper saves and clears the cache in one step, so a test can switch
 * configurations.
 */
package app.config

import com.appx.core.Appx
import com.appx.core.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    /**
     * cachedConfig is static and would otherwise carry one test's configuration into the next.
     */
    @Before
    fun clearCache() {
        RemoteConfig.cachedConfig = null
    }

    private fun save(json: String) {
        // commit writes synchronously, so the value is stored before the assertions read it.
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", json).commit()
    }

    // Saves an updated configuration with the given sections and drops the cache.
    private fun updated(sections: String) {
        save("""{"configurationUpdated":"1",$sections}""")
        RemoteConfig.cachedConfig = null
    }

    @Test
    fun readsTheSavedConfigurationThroughTheAppPreferences() {
        save("""{"configurationUpdated":"1","basic":{"VPN_CHECK":"1"}}""")
        assertTrue(RemoteConfig.isVpnCheckEnabled())
    }

    @Test
    fun nothingSavedGivesTheBuiltInConfigurationAndItsFallbacks() {
        // With nothing saved, the built-in configuration is used: it is not marked updated, so
        // values take their fallbacks, such as a slider delay of 10 and a syllabus position of -1.
        assertFalse(RemoteConfig.isConfigurationUpdated())
        assertFalse(RemoteConfig.isVpnCheckEnabled())
        assertEquals(10, RemoteConfig.getSliderDelay())
        assertEquals(-1, RemoteConfig.getJobAlertSyllabusPosition())
    }

    @Test
    fun theSavedModelIsReadOnceAndCached() {
        save("""{"configurationUpdated":"1","basic":{"VPN_CHECK":"1"}}""")
        assertTrue(RemoteConfig.isVpnCheckEnabled())
        save("""{"configurationUpdated":"1","basic":{"VPN_CHECK":"0"}}""")
        // Still true: the second save is not seen while the cached model lives.
        assertTrue(RemoteConfig.isVpnCheckEnabled())
        RemoteConfig.cachedConfig = null
        assertFalse(RemoteConfig.isVpnCheckEnabled())
    }

    @Test
    fun savedValuesAreIgnoredUntilConfigurationUpdatedIsExactlyOne() {
        // configurationUpdated is " 1" with a leading space, which fails the exact comparison, so
        // every saved value below gives way to its fallback.
        save("""{"configurationUpdated":" 1","basic":{"VPN_CHECK":"1","TESTIMONIAL_NEW_UI":"0",
            "MAIN_TILE_TITLE_IN_HOME":"Mine","SLIDER_DELAY":"4"},"course":{"DEFAULT_CHAT_MODE_IN_LIVE":"1"},
            "jobAlerts":{"JOB_ALERT_VACANCY_POSITION":"5","JOB_ALERT_RESULT_POSITION":"5",
            "JOB_ALERT_ADMIT_CARD_POSITION":"5"}}""")
        assertFalse(RemoteConfig.isVpnCheckEnabled())
        assertTrue(RemoteConfig.isTestimonialNewUi())
        assertEquals("My Courses", RemoteConfig.getMainTileTitleInHome())
        assertEquals(10, RemoteConfig.getSliderDelay())
        assertEquals("2", RemoteConfig.getDefaultChatModeInLive())
        // The fallback positions are 0, 1 and 2, not the saved 5s.
        assertEquals(listOf(0, 1, 2), listOf(RemoteConfig.getJobAlertVacancyPosition(),
            RemoteConfig.getJobAlertResultPosition(), RemoteConfig.getJobAlertAdmitCardPosition()))
    }

    @Test
    fun aOneFlagIsOnlyOnForOne() {
        updated(""""basic":{"VPN_CHECK":"0"}""")
        assertFalse(RemoteConfig.isVpnCheckEnabled())
        // A missing key reads as off, the same as "0".
        updated(""""basic":{}""")
        assertFalse(RemoteConfig.isVpnCheckEnabled())
    }

    @Test
    fun anOnByDefaultFlagStaysOnWhenEmpty() {
        // An empty string keeps the flag on; only "0" turns it off.
        updated(""""basic":{"TESTIMONIAL_NEW_UI":""}""")
        assertTrue(RemoteConfig.isTestimonialNewUi())
        updated(""""basic":{"TESTIMONIAL_NEW_UI":"0"}""")
        assertFalse(RemoteConfig.isTestimonialNewUi())
    }

    @Test
    fun aTitleFallsBackWhenEmpty() {
        updated(""""basic":{"MAIN_TILE_TITLE_IN_HOME":""}""")
        assertEquals("My Courses", RemoteConfig.getMainTileTitleInHome())
        updated(""""basic":{"MAIN_TILE_TITLE_IN_HOME":"Mine"}""")
        assertEquals("Mine", RemoteConfig.getMainTileTitleInHome())
    }

    @Test
    fun aPositionIsParsedFallsBackWhenEmptyAndRejectsDecimals() {
        updated(""""jobAlerts":{"JOB_ALERT_SYLLABUS_POSITION":"3","JOB_ALERT_VACANCY_POSITION":""}""")
        assertEquals(3, RemoteConfig.getJobAlertSyllabusPosition())
        assertEquals(0, RemoteConfig.getJobAlertVacancyPosition())
        // "2.0" is not an integer string, so the parse throws instead of falling back.
        updated(""""jobAlerts":{"JOB_ALERT_SYLLABUS_POSITION":"2.0"}""")
        assertTrue(runCatching { RemoteConfig.getJobAlertSyllabusPosition() }.exceptionOrNull() is NumberFormatException)
    }

    @Test
    fun theSliderDelayFloorsDecimals() {
        val delays = listOf("12", "7.9", "-1.5", "").map {
            updated(""""basic":{"SLIDER_DELAY":"$it"}""")
            RemoteConfig.getSliderDelay()
        }
        // Decimals are floored: 7.9 gives 7 and -1.5 gives -2, while an empty value gives the
        // fallback 10.
        assertEquals(listOf(12, 7, -2, 10), delays)
    }

    @Test
    fun theDefaultChatModeIsOnlyOneOrTwo() {
        val modes = listOf("1", "3", "").map {
            updated(""""course":{"DEFAULT_CHAT_MODE_IN_LIVE":"$it"}""")
            RemoteConfig.getDefaultChatModeInLive()
        }
        // "3" is not an allowed mode, so like an empty value it becomes "2".
        assertEquals(listOf("1", "2", "2"), modes)
    }

    @Test
    fun anAbsentTestPassSectionGivesItsFallbacks() {
        // The saved JSON has no testPass section, yet the getters still answer with off and a
        // price of "39".
        updated(""""basic":{}""")
        assertFalse(RemoteConfig.isTestPassEnabled())
        assertEquals("39", RemoteConfig.getTestPassPrice())
        updated(""""testPass":{"TEST_PASS_ENABLED":"1","TEST_PASS_PRICE":"99"}""")
        assertTrue(RemoteConfig.isTestPassEnabled())
        assertEquals("99", RemoteConfig.getTestPassPrice())
    }

    @Test
    fun useCourseExploreFollowsTheCourseFlag() {
        // Nothing has been saved yet in this test, so the flag is off.
        assertFalse(RemoteConfig.useCourseExplore())
        updated(""""course":{"COURSE_EXPLORE":"1"}""")
        assertTrue(RemoteConfig.useCourseExplore())
    }
}
