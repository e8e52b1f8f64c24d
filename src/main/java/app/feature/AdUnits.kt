package app.feature

/**
 * The ad-unit key the screens hand to the ad layer: where the user opened the current feature
 * from ("FavoritesBar", "Settings", a tile's source ...). Every getter reads that one value.
 * Java reaches it as AdUnits.INSTANCE and as AdUnits.Companion.
 */
class AdUnits {
    companion object {
        @JvmField
        val INSTANCE = this

        const val DEFAULT = "default"

        var trigger: String = DEFAULT

        fun setSource(source: String) { trigger = source }
        fun onFeatureOpened(source: String) = setSource(source)
        fun logClick(source: String) = setSource(source)

        fun current(): String = trigger
        fun defaultKey(): String = trigger
        fun adUnit(): String = trigger
        fun adUnitId(): String = trigger
        fun config(): String = trigger
        fun ids(): String = trigger
        fun getIds(): String = trigger
        fun getAdConfig(): String = trigger
        fun interstitial(): String = trigger
        fun interstitialUnit(): String = trigger
        fun splashUnit(): String = trigger
        fun bannerAdUnitId(): String = trigger
        fun applockMain(): String = trigger
        fun getAppLockInterstitial(): String = trigger
        fun DupRemoverImageDetailsBanner(): String = trigger
        val appLock: String get() = trigger
        val adTag: String get() = trigger
    }
}
