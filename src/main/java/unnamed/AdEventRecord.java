/*
 * Gson-mapped record of one ad event: when it happened, what kind it was, its revenue figures, the
 * ad unit and the placement that produced it. Identity is kept narrow: equality and hashing look
 * only at time, actionType and actionNo, so records that differ only in revenue or placement
 * collapse into one entry in a HashSet or HashMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AdEventRecord {

    @SerializedName("time")
    public String time;

    @SerializedName("actionType")
    public String actionType;

    @SerializedName("rpm")
    public double rpm;

    @SerializedName("cost")
    public double cost;

    @SerializedName("pub")
    public String publisher;

    @SerializedName("unit")
    public long unit;

    /**
     * The JSON key "sunit" maps to subUnit, and "pub" above maps to publisher, so renaming these
     * fields in Java does not change the wire format.
     */
    @SerializedName("sunit")
    public String subUnit;

    @SerializedName("actionNo")
    public int actionNo;

    @SerializedName("feature")
    public String feature;

    @SerializedName("featureSource")
    public String featureSource;

    @SerializedName("placement")
    public String placement;

    public AdEventRecord(String time, String actionType, double rpm, double cost, String publisher, long unit, String subUnit, int actionNo, String feature, String featureSource, String placement) {
        this.time = time;
        this.actionType = actionType;
        this.rpm = rpm;
        this.cost = cost;
        this.publisher = publisher;
        this.unit = unit;
        this.subUnit = subUnit;
        this.actionNo = actionNo;
        this.feature = feature;
        this.featureSource = featureSource;
        this.placement = placement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || AdEventRecord.class != obj.getClass())
            return false;
        AdEventRecord other = (AdEventRecord) obj;
        return actionType.equals(other.actionType) && time.equals(other.time) && actionNo == other.actionNo;
    }

    @Override
    public final int hashCode() {
        int h = 7;
        h = h * 31
                + (time == null ? 0 : time.hashCode());
        h = h * 31
                + (actionType == null ? 0 : actionType.hashCode());
        h = h * 31
                + Integer.valueOf(actionNo).hashCode();

        return h;
    }
}
