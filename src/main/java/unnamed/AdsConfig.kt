package unnamed

import ads.AdsInitializedListener

/**
 * Class for ad configuration and ads-initialized listener.
 */
class AdsConfig(
    @JvmField val adsEnabled: Boolean,
    @JvmField val adsInitializedListener: AdsInitializedListener
)
