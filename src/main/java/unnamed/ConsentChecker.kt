/*
 * Turns the IAB TCF strings kept in the default SharedPreferences into a level from 1 to 5.
 * Purpose consent characters choose 1, 2 or 3. The result then becomes 5 when the personalization
 * checks fail. It becomes 4 when the vendor string is too short or misses a required vendor, and
 * in every other case keeps the chosen level.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object ConsentChecker {
    @JvmStatic
    fun consentLevel(context: Context): Int {
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key gives the all-zero default, and padding to ten characters keeps indexes 0
        // to 9 in range.
        val iabtfConsentStr: String = (sharedPreferences.getString("IABTCF_PurposeConsents", "0000000000") ?: "0000000000").padEnd(10, '0')
        val iabtfInterestStr: String = (sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "0000000000") ?: "0000000000").padEnd(10, '0')
        val vendorStr = sharedPreferences.getString("IABTCF_VendorConsents", "0") ?: "0"

        // For example, consents "1011000000" give 1, and "1000000000" gives 2.
        val consentLevel = if (iabtfConsentStr[0] == '1' && iabtfConsentStr[2] == '1' && iabtfConsentStr[3] == '1') {
            1
        } else if (iabtfConsentStr[0] == '1') {
            2
        } else {
            3
        }

        // Each of indexes 1, 6, 8 and 9 must be '1' in either the consent or the legitimate
        // interest string.
        val adPersonalization = (iabtfConsentStr[1] == '1' || iabtfInterestStr[1] == '1') && (iabtfConsentStr[6] == '1' || iabtfInterestStr[6] == '1') && (iabtfConsentStr[8] == '1' || iabtfInterestStr[8] == '1') && (iabtfConsentStr[9] == '1' || iabtfInterestStr[9] == '1')

        if (!adPersonalization) {
            return 5
        }

        // Strings shorter than 1050 characters return 4 before the regex is tried.
        if (vendorStr.length < 1050) {
            return 4
        }

        // Every '1' in the mask must be set in the vendor consents; '0' positions match anything
        val regex = Regex("100100001111101100001111101100010101101101001000010100001011000000011110100111001101101000101110110000000000110000000010000100011101000110110000001000000001000010100001000000000000000000000001001000000100000010011000000000000101000000000000101001000000100000000101000000001010000010010000000001000000010100000001001010000000000100001000000000001000000000000000000000000000100000001001100100000100100001000000000000010000001000000000000000000000000001010000000000000001000000000000000000000000000000000000010000010000000000000000000000000000000000000000000000100000100000000000000000000010000000000000010000000000000000000000000000100000000000000000000000001000000000100000000000000000010000000000000000100000000000000000000000000000010000000000000000000010011000000010000000000000000000100000100000000000001000000000000000000010000100000000000000000000000000000000001000000000000000000000000000000000000000000000000000000000000010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000001".replace("0", ".") + ".*")
        val rx = regex.matches(vendorStr)

        return if (rx) {
            consentLevel
        } else {
            4
        }
    }
}
