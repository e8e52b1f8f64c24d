package remover;

import java.util.List;

/**
 * What a remover scans: its categories, the names its events and placements use ("<adPrefix>RemoverScan_Banner"),
 * the feature key it moves to the end of the home list, and the messenger's package.
 */
public abstract class Remover {
    private final String featureName;
    private final String featureId;
    private final String adPrefix;
    private final String packageName;
    private final List<DataType> dataTypes;

    protected Remover(String featureName, String featureId, String adPrefix, String packageName, List<DataType> dataTypes) {
        this.featureName = featureName;
        this.featureId = featureId;
        this.adPrefix = adPrefix;
        this.packageName = packageName;
        this.dataTypes = dataTypes;
    }

    public String getFeatureName() { return featureName; }
    public String getFeatureId() { return featureId; }
    public String getAdPrefix() { return adPrefix; }
    /** The display name of the app, also the title prefix. */
    public String getApplicationName() { return adPrefix; }
    public String getPackageName() { return packageName; }
    public List<DataType> getDataTypes() { return dataTypes; }
}
