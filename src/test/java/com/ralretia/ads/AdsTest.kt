package com.ralretia.ads

import android.app.AlertDialog
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.android.fullhd.adssdk.debug.DebugViewService
import android.widget.FrameLayout
import android.widget.TextView
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.banner_ad.AdmobBanner
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.native_ad.AdmobNative
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.admob.reward_inter_ad.AdmobRewardInter
import com.android.fullhd.adssdk.cmp.ConsentStatus
import com.android.fullhd.adssdk.cmp.GDPRUtils
import com.android.fullhd.adssdk.cmp.GDPRUtilsV2
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.utils.extension.ads_extension.isConfigReady
import com.android.fullhd.adssdk.utils.extension.ads_extension.loadConfigFromJson
import com.android.fullhd.adssdk.utils.extension.ads_extension.loadConfigFromRemoteConfig
import com.google.android.gms.ads.AdRequests
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralretia.ads.utils.StateLoadAd
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.RalretiaApplication
import com.ralretia.phone.tracker.ui.MainActivity
import com.ralretia.phone.tracker.utils.ads.AppOpenManager
import com.ralretia.phone.tracker.utils.ads.InterUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.ralretia.phone.tracker.ui.dialog.DialogInterFull
import staq.AdCallback as SdkCallback

@RunWith(RobolectricTestRunner::class)
@Config(application = RalretiaApplication::class)
class AdsTest {
    private val ads = AdsController.getInstance()

    /** V4: spaces grouped by type name. */
    private fun configV4(versionNameDisable: String = "") = """
        {"versionNameDisable": "$versionNameDisable", "listAds": {
          "Inter": [{"spaceName": "Inter_Main", "ids": ["inter-high", "inter-low"], "status": true},
                    {"spaceName": "Inter_Off", "ids": ["inter-off"], "status": false}],
          "BannerAdaptive": [{"spaceName": "Banner_Main", "ids": ["banner-1"], "status": true}],
          "Native": [{"spaceName": "Native_Main", "ids": ["native-1"], "status": true}]
        }}""".trimIndent()

    private fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
    }

    /** Ad units the SDK asked for; MainActivity's own AppOpenManager asks for its unit at each start. */
    private fun sdkRequests() = AdRequests.requested.map { it.first }.filter { !it.startsWith("ca-app-pub-") }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private class Events : AdCallback {
        val seen = mutableListOf<String>()
        override fun onAdRequested(network: String, adtype: String) { seen.add("requested") }
        override fun onAdLoaded() { seen.add("loaded") }
        override fun onAdImpression(adType: String) { seen.add("impression") }
        override fun onAdShown(adType: String) { seen.add("shown") }
        override fun onAdClosed() { seen.add("closed") }
        override fun onAdFailed(messageError: String?) { seen.add("failed:$messageError") }
        override fun onAdLoadFailed(messageError: String?) { seen.add("loadFailed:$messageError") }
    }

    @Before
    fun setUp() {
        AdsSDK.setPremium(false)
        AdsSDK.setEnableAds(true)
        AdRequests.requested.clear()
        // As at a fresh start: the app's own app-open ad waits for the first interstitial.
        AppOpenManager.isNotShowOpenApp = true
        // The format controllers keep their loaders for the whole process: start each test empty.
        AdmobInter.destroyAd("Inter_Main")
        AdmobBanner.destroyAd("Banner_Main")
        AdmobNative.destroyAd("Native_Main")
        // Online: the SDK refuses every ad without internet.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        AdsSDK.setPremium(false)
    }

    @Test
    fun interstitialLoadsAndShowsThroughInterUtils() {
        val activity = launch()
        ads.setAdsConfig(configV4())
        InterUtils.lastShowTime = 0
        InterUtils.loadInterAd("Inter_Main")
        idle()
        assertEquals(StateLoadAd.SUCCESS, ads.getLoadState("Inter_Main"))
        assertEquals(listOf("inter-high"), sdkRequests())

        var changed = 0
        InterUtils.showInterGeneral("Inter_Main", activity.lifecycle) { changed++ }
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(1, changed)

        dialog.dismiss()
        idle()
        assertTrue(InterUtils.lastShowTime > 0)
        // Closing preloads the next ad (the interval is 0 when the remote config has none).
        assertEquals(listOf("inter-high", "inter-high"), sdkRequests())
        assertEquals(StateLoadAd.SUCCESS, ads.getLoadState("Inter_Main"))
    }

    @Test
    fun showReportsEveryEventToTheCaller() {
        val activity = launch()
        ads.setAdsConfig(configV4())
        val events = Events()
        ads.loadAndShowAd("Inter_Main", lifecycle = activity.lifecycle, callback = events)
        idle()
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertEquals(listOf("requested", "shown", "impression", "closed"), events.seen.filter { it != "loaded" }.distinct())
        assertTrue(events.seen.contains("loaded"))
    }

    @Test
    fun refusedSpacesReportAdOff() {
        launch()
        ads.setAdsConfig(configV4())
        val offs = mutableListOf<AdSDKError?>()
        val sdkCallback = object : SdkCallback {
            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) { offs.add(error) }
        }
        AdsSDK.addCallback(sdkCallback)
        try {
            val events = Events()
            ads.loadAd("Inter_Off", events)
            ads.loadAd("Nowhere", events)
            AdsSDK.setPremium(true)
            ads.loadAd("Inter_Main", events)
            assertTrue(ads.isAdsRemoved())
            assertEquals(List(3) { "failed:ERROR_AD_OFF" }, events.seen)
            assertEquals(listOf(AdSDKError.DisableByConfig, AdSDKError.Premium), offs)
            assertTrue(sdkRequests().isEmpty())
        } finally {
            AdsSDK.removeCallback(sdkCallback)
        }
    }

    @Test
    fun versionNameDisableTurnsAdsOff() {
        launch()
        ads.setAdsConfig(configV4(versionNameDisable = "*"))
        assertTrue(ads.isAdsDisabled())
        ads.loadAd("Inter_Main")
        assertEquals(StateLoadAd.NONE, ads.getLoadState("Inter_Main"))

        ads.setAdsConfig(configV4(versionNameDisable = "1.0.0,1.0.1"))
        assertFalse(ads.isAdsDisabled())
    }

    @Test
    fun configV3AndInvalidConfigs() {
        launch()
        val v3 = """{"versionNameDisable": "", "listAds": [
            {"spaceName": "Only_V3", "adsType": "Inter", "ids": ["v3-id"], "status": true}]}"""
        AdsSDK.loadConfigFromJson(v3)
        assertEquals(setOf("Only_V3"), AdsSDK.adModelMap.keys)
        // A duplicate space, an unknown type or a blank id is refused and keeps the config in use.
        val duplicate = v3.replace("}]}", "}, {\"spaceName\": \"Only_V3\", \"adsType\": \"Inter\", \"ids\": [\"x\"], \"status\": true}]}")
        AdsSDK.loadConfigFromJson(duplicate)
        AdsSDK.loadConfigFromJson(v3.replace("\"Inter\"", "\"Unknown\""))
        AdsSDK.loadConfigFromJson(v3.replace("v3-id", " "))
        assertEquals("v3-id", AdsSDK.findAdModel("Only_V3")!!.ids.single())
        assertEquals(AdSourceConfig.Json, AdsSDK.currentConfigAdSDK!!.configSourceType)
    }

    @Test
    fun nativeFullDialogShowsItsAdAndClosesToTheNextAction() {
        val activity = launch()
        ads.setAdsConfig("""{"versionNameDisable": "", "listAds": {"Native": [{"spaceName": "ADMOB_Native_Full", "ids": ["native-full"], "status": true}]}}""")
        var next = 0
        val dialog = DialogInterFull(activity, null) { next++ }.apply { show() }
        idle()
        assertEquals("Ad", dialog.binding.adContainer.findViewById<TextView>(R.id.ad_headline).text.toString())
        dialog.binding.ivCloseAlwayClose.performClick()
        idle()
        assertEquals(1, next)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun bannerAndNativeFillTheirContainers() {
        val activity = launch()
        ads.setAdsConfig(configV4())
        val bannerBox = FrameLayout(activity)
        val nativeBox = FrameLayout(activity)
        activity.addContentView(bannerBox, FrameLayout.LayoutParams(-1, -2))
        activity.addContentView(nativeBox, FrameLayout.LayoutParams(-1, -2))

        val bannerEvents = Events()
        ads.showAd("Banner_Main", context = bannerBox, lifecycle = activity.lifecycle, callback = bannerEvents)
        val nativeLayout = LayoutInflater.from(activity).inflate(R.layout.hd_ad_native_ads_large_collap_demo, null, false)
        ads.showAd("Native_Main", context = nativeBox, adView = nativeLayout, callback = Events())
        idle()

        assertTrue(bannerBox.getChildAt(0) is AdView)
        assertEquals("banner-1", (bannerBox.getChildAt(0) as AdView).adUnitId)
        assertTrue(bannerEvents.seen.contains("impression"))
        val nativeView = nativeBox.getChildAt(0) as NativeAdView
        assertEquals("Ad", nativeView.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertNotNull(nativeView.nativeAd)
    }

    @Test
    fun consentCompletesThroughTheForm() {
        val activity = launch()
        for ((button, expected) in listOf(AlertDialog.BUTTON_NEGATIVE to false, AlertDialog.BUTTON_POSITIVE to true)) {
            UserMessagingPlatform.getConsentInformation(activity).reset()
            var result: Boolean? = null
            GDPRUtils.showCMP(activity, isTesting = true, timeoutMillis = 0) { result = it }
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            idle()
            assertEquals(expected, result)
            assertEquals(expected, GDPRUtils.consentResult)
        }
    }

    @Test
    fun consentV2ReportsTheObtainedStatus() {
        val activity = launch()
        UserMessagingPlatform.getConsentInformation(activity).reset()
        var status: ConsentStatus? = null
        GDPRUtilsV2.showConsentForm(activity, isDebug = true, requestOk = { status = it }, requestError = {})
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(ConsentStatus.OBTAINED, status)
        assertTrue(GDPRUtilsV2.hasConsentForAllPurposes(activity))
    }

    @Test
    fun remoteConfigLoadsTheConfigAndItsSwitch() {
        launch()
        val remote = Firebase.remoteConfig
        try {
            remote.setDefaultsAsync(mapOf("ads_key" to configV4(), "DisableDBVSDK" to true))
            AdsSDK.loadConfigFromRemoteConfig("ads_key")
            idle()
            assertEquals(AdSourceConfig.RemoteConfig, AdsSDK.currentConfigAdSDK!!.configSourceType)
            assertTrue(AdsSDK.findAdModel("Banner_Main") != null)
            assertTrue(ads.isAdsDisabled())
        } finally {
            remote.setDefaultsAsync(mapOf("DisableDBVSDK" to false))
            AdsSDK.setEnableAds(true)
        }
    }

    @Test
    fun debugOverlayListsTheSpacesWithTheirStates() {
        val app = RuntimeEnvironment.getApplication()
        ads.init(app, isTestMode = true)
        assertEquals(DebugViewService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        launch()
        ads.setAdsConfig(configV4())
        ads.loadAd("Inter_Main")
        idle()

        val service = Robolectric.buildService(DebugViewService::class.java).create().get()
        val button = service.floatingButton.findViewById<ImageView>(R.id.floatingButton)
        val table = service.tableAdView
        // A tap is a press released within 180 ms: the views it touches are built beforehand.
        service.closeFrame
        service.tableAdLogDetailView
        service.tableRemoteValueView
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
        assertTrue(table.isAttachedToWindow)
        val list = table.findViewById<RecyclerView>(R.id.recycler_view)
        val rows = mutableMapOf<String, String>()
        val end = System.currentTimeMillis() + 5_000
        while (rows.size < 4 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
            table.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            table.layout(0, 0, 1000, 4000)
            for (i in 0 until list.childCount) {
                val space = list.getChildAt(i).findViewById<TextView>(R.id.tv_space_name_ad) ?: continue
                rows[space.text.toString()] = list.getChildAt(i).findViewById<TextView>(R.id.tv_state_ad).text.toString()
            }
        }
        assertEquals("LOADED", rows["Inter_Main"])
        assertEquals("Not put in map cached", rows["Banner_Main"])
        assertEquals(setOf("Inter_Main", "Inter_Off", "Banner_Main", "Native_Main"), rows.keys)
        service.onDestroy()
        ads.init(app)
    }

    @Test
    fun otherFullScreenFormatsLoadShowAndReward() {
        AdsSDK.loadConfigFromJson("""{"versionNameDisable": "", "listAds": {
            "OpenAppResume": [{"spaceName": "Open_Main", "ids": ["open-1"], "status": true}],
            "InterSplash": [{"spaceName": "Splash_Main", "ids": ["splash-1"], "status": true}],
            "Rewarded": [{"spaceName": "Reward_Main", "ids": ["reward-1"], "status": true}],
            "RewardInter": [{"spaceName": "RewardInter_Main", "ids": ["reward-inter-1"], "status": true}]}}""")
        val seen = mutableListOf<String>()
        val rewards = mutableListOf<String>()
        val callback = object : SdkCallback {
            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) { seen.add("${adsModel.spaceName} shown") }
            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) { seen.add("${adsModel.spaceName} dismissed") }
            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) { seen.add("${adsModel.spaceName} off $error") }
        }
        val shows = listOf<(Lifecycle) -> Unit>(
            { AdmobOpenResume.loadAndShow("Open_Main", it, callback) },
            { AdmobInterSplash.loadAndShow("Splash_Main", it, callback) },
            { AdmobReward.loadAndShow("Reward_Main", it, callback) { amount, type -> rewards.add("$amount $type") } },
            { AdmobRewardInter.loadAndShow("RewardInter_Main", it, callback) { amount, type -> rewards.add("$amount $type") } },
        )
        for (show in shows) {
            // A fresh activity each time: the app finishes its activity 10 to 30 s after start here.
            show(launch().lifecycle)
            // Loading dialogs stay up for a minimum time before the ad shows.
            repeat(3) { idle() }
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
            repeat(3) { idle() }
            assertTrue(seen.toString(), seen.size % 2 == 0 && !AdsSDK.isConfigReady())
        }
        assertEquals(listOf("Open_Main", "Splash_Main", "Reward_Main", "RewardInter_Main").flatMap { listOf("$it shown", "$it dismissed") }, seen)
        assertEquals(listOf("1 reward", "1 reward"), rewards)
        assertEquals(listOf("open-1", "splash-1", "reward-1", "reward-inter-1"), sdkRequests())
    }

    @Test
    fun appOpenAdShowsByItselfWhenAnActivityStarts() {
        launch()
        AdsSDK.loadConfigFromJson("""{"versionNameDisable": "", "listAds": {
            "OpenAppResume": [{"spaceName": "Open_Auto", "ids": ["open-auto"], "status": true}]}}""")
        val shown = mutableListOf<String>()
        try {
            AdmobOpenResume.withAutoShowOpenResume(true).loadAndSetAutoShow("Open_Auto", object : SdkCallback {
                override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) { shown.add(id) }
            })
            idle()
            assertTrue(shown.isEmpty())
            launch()
            idle()
            assertEquals(listOf("open-auto"), shown)
        } finally {
            AdmobOpenResume.withAutoShowOpenResume(false)
        }
    }
}
