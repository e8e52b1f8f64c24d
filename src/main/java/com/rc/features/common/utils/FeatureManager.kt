/*
 * Stores onboarding and final-screen settings in the app-private SharedPreferences file named
 * "common". Lists of feature ids are written as JSON strings with Gson and read back through
 * TypeToken subclasses, while flags and numbers use the typed getters with fixed defaults. Every
 * write goes through apply(), which updates the in-memory preferences at once and saves to disk in
 * the background, so a read straight after a save already sees the new value. No call order is
 * required: reading a key that was never written returns its default.
 */
package com.rc.features.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import features.Feature

class FeatureManager(context: Context) {

    /**
     * Every key below lives in this one file, so any code that opens "common" with the same
     * context shares these values.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("common", Context.MODE_PRIVATE);


    fun saveOnBoardingFeatureList(featureIds: List<String>) {
        val json = Gson().toJson(featureIds)
        val editor = prefs.edit()
        Log.d("FeatureManager_Utils","Saved OnBoarding Feature List: $json")
        editor.putString("on_boarding_list", json)
        editor.apply()
    }

    val onBoardingFeatureList: List<String> get() {
        val json = prefs.getString("on_boarding_list", null)
        Log.d("FeatureManager_Utils","Retrieve OnBoarding Feature List: $json")
        // The TypeToken subclass keeps the ArrayList<String> type argument, which erasure would
        // otherwise drop, so Gson builds a list of strings. A list never saved reads as empty.
        return Gson().fromJson(json, OnBoardingListType().type) ?: emptyList()
    }

    /**
     * Only each Feature's id is stored, so savedFeatureList gives back strings: features with ids
     * "a" and "b" are saved as ["a","b"].
     */
    fun saveFeatureList(featureList: List<Feature>) {
        val json = Gson().toJson(featureList.map { it.id })
        val editor = prefs.edit()
        Log.d("FeatureManager_Utils","Saved Feature List: $json")
        editor.putString("saved_feature_list", json)
        editor.apply()
    }

    val savedFeatureList: List<String> get() {
        val json = prefs.getString("saved_feature_list", null)
        Log.d("FeatureManager_Utils","Retrieve Feature List: $json")
        return Gson().fromJson(json, SavedFeatureListType().type) ?: emptyList()
    }

    fun saveFinalScreenFeatureList(featureIds: List<String>) {
        val json = Gson().toJson(featureIds)
        val editor = prefs.edit()
        Log.d("FeatureManager_Utils","Saved Final Screen Feature List: $json")
        editor.putString("final_screen_list", json)
        editor.apply()
    }

    val finalScreenFeatureList: List<String> get() {
        val json = prefs.getString("final_screen_list", null)
        Log.d("FeatureManager_Utils","Retrieve Final Screen Feature List: $json")
        return Gson().fromJson(json, FinalScreenListType().type) ?: emptyList()
    }


    /**
     * The initialized and finished flags use separate keys, and both read false until something
     * sets them.
     */
    var isOnBoardingInitialized: Boolean
        set(value) {
        val editor = prefs.edit()
        editor.putBoolean("on_boarding_has_initialized", value)
        editor.apply()
    }

        get() {
        return prefs.getBoolean("on_boarding_has_initialized", false)
    }

    var isOnBoardingFinished: Boolean
        set(value) {
        val editor = prefs.edit()
        editor.putBoolean("on_boarding_has_finished", value)
        editor.apply()
    }

        get() {
        return prefs.getBoolean("on_boarding_has_finished", false)
    }

    var finalScreenType: Int
        set(value) {
        val editor = prefs.edit()
        editor.putInt("final_screen_type", value)
        editor.apply()
    }

        get() {
        // Reads 1 until a type is stored.
        return prefs.getInt("final_screen_type", 1)
    }

    var isCloseFinalScreenEnabled: Boolean
        set(value) {
        val editor = prefs.edit()
        editor.putBoolean("is_close_final_screen_enable", value)
        editor.apply()
    }

        get() {
        // Closing the final screen counts as enabled until false is stored.
        return prefs.getBoolean("is_close_final_screen_enable", true)
    }

    /**
     * This class has no setter for this key or the next one, so they read 2 and 3 until a value is
     * stored under them.
     */
    fun getFinalFirstAdsIndex(): Int {
        return prefs.getInt("is_final_first_ads_index", 2)
    }

    fun getFinalNextAdsItemCount(): Int {
        return prefs.getInt("is_final_next_ads_item_count", 3)
    }

    /**
     * Reads true until false is stored.
     */
    var isFirstTime: Boolean
        get() {
        return prefs.getBoolean("is_first_time", true)
    }
        set(value) {
        val editor = prefs.edit()
        editor.putBoolean("is_first_time", value)
        editor.apply()
    }
    var isOnBoardingEnabled: Boolean
        set(value) {
        val editor = prefs.edit()
        editor.putBoolean("on_boarding_enabled", value)
        editor.apply()
    }
        get() {
        // Onboarding stays off unless true has been stored.
        return prefs.getBoolean("on_boarding_enabled", false)
    }



    /**
     * The three token classes have the same type argument, and each list getter uses its own.
     */
    private class SavedFeatureListType : TypeToken<ArrayList<String>>()

    private class OnBoardingListType : TypeToken<ArrayList<String>>()

    private class FinalScreenListType : TypeToken<ArrayList<String>>()

}
