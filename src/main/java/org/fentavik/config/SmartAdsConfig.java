/*
 * Gson-mapped ad settings: each field is filled from the JSON key named in its SerializedName
 * annotation, so a Java field can be renamed safely but changing a key string stops existing
 * payloads from parsing into it. On top of the fields inherited from AttributionInfo, it holds
 * per-format disable switches, placement allow and deny lists, the mediation platform choice,
 * interstitial timing and nested MAX and smart settings.
 */
package org.fentavik.config;

import mediation.MediationPlatform;
import mediation.AttributionInfo;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartAdsConfig extends AttributionInfo {

    @SerializedName("placementsWhiteList")
    public List<String> placementsWhiteList;

    @SerializedName("placementsBlackList")
    public List<String> placementsBlackList;

    @SerializedName("adsDisabled")
    public boolean adsDisabled;

    @SerializedName("bannersDisabled")
    public boolean bannersDisabled;

    @SerializedName("interstitialsDisabled")
    public boolean interstitialsDisabled;

    @SerializedName("rewardedsDisabled")
    public boolean rewardedsDisabled;

    @SerializedName("nativeAdsDisabled")
    public boolean nativeAdsDisabled;

    @SerializedName("appOpensDisabled")
    public boolean appOpensDisabled;

    /**
     * This value is converted by MediationPlatformAdapter instead of Gson's default reflective
     * mapping.
     */
    @JsonAdapter(MediationPlatformAdapter.class)
    @SerializedName("mediationPlatform")
    public MediationPlatform mediationPlatform;

    @SerializedName("interstitialCooldownSec")
    public int interstitialCooldownSec;

    @SerializedName("interstitialTimeoutMs")
    public int interstitialTimeoutMs;

    @SerializedName("maxSettings")
    public MaxSettings maxSettings;

    @SerializedName("smartSettings")
    public SmartSettings smartSettings;

    public static abstract class SmartSettings {
    }

    public static class MaxSettings {
        @SerializedName("interstitialUnitId")
        public String interstitialUnitId;
    }
}
