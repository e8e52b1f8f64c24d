/*
 * Gson-serialized batch of ad event records plus the current app and smart versions, carried on
 * top of ClickData's fields; the constructor starts with an empty list and a zero count.
 */
package unnamed;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ActionBatch extends ClickData {

    @SerializedName("actions")
    public ArrayList<AdEventRecord> actions;

    @SerializedName("currentAppVersion")
    public Long currentAppVersion;

    @SerializedName("currentSmartVersion")
    public Long currentSmartVersion;

    public ActionBatch() {
        super();
        actions = new ArrayList<>();
        actionsCount = 0;
    }
}
