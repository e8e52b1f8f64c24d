// Stand-in for AppMetrica's ad revenue type.
package io.appmetrica.analytics;

public enum AdType { NATIVE, BANNER, REWARDED, INTERSTITIAL, MREC, OTHER }
