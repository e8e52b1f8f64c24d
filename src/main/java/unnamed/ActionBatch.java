package unnamed;

import java.util.ArrayList;

import json.JsonField;

public final class ActionBatch extends ClickData {

    @JsonField("actions")
    public ArrayList<AdEventRecord> actions;

    @JsonField("currentAppVersion")
    public Long currentAppVersion;

    @JsonField("currentSmartVersion")
    public Long currentSmartVersion;

    /**
     * Starts as an empty batch with the inherited actionsCount set to 0.
     */
    public ActionBatch() {
        super();
        actions = new ArrayList<>();
        actionsCount = 0;
    }
}
