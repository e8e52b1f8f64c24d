package mediation;

import com.google.gson.annotations.SerializedName;

/**
 * The campaign fields an install was attributed with.
 */
public class AttributionInfo {
    @SerializedName("utm_content")
    public String utm_content;

    @SerializedName("utm_medium")
    public String utm_medium;

    @SerializedName("utm_term")
    public String utm_term;
}
