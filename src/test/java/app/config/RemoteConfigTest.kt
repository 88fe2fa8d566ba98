package app.config

import com.appx.core.Appx
import com.appx.core.utils.AppUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @Before
    fun clearCache() {
        RemoteConfig.cachedConfig = null
    }

    private fun save(json: String) {
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", json).commit()
    }

    @Test
    fun readsTheSavedConfigurationThroughTheAppPreferences() {
        save("""{"configurationUpdated":"1","basic":{"VPN_CHECK":"1"}}""")
        assertTrue(RemoteConfig.isVpnCheckEnabled())
    }

    @Test
    fun nothingSavedGivesTheFallback() {
        assertFalse(RemoteConfig.isVpnCheckEnabled())
    }
}
