// Stand-in for the AdMob mediation adapter class (not served): only named as the key of a
// request's network extras (see ../../../android/gms/ads/Ads.kt).
package com.google.ads.mediation.admob

class AdMobAdapter
