package remover;

import android.net.Uri;

import java.util.List;

import app.scan.types.ResultType;
import detail.DetailType;

/**
 * One scanned category of a remover: its folders (relative to the storage root), its extensions read
 * by scanMode, its MediaStore address, the card and detail screen it shows and its texts and icon.
 */
public class DataType {
    private final String typeName;
    private final List<String> path;
    private final List<String> extensions;
    private final ScanMode scanMode;
    private final Uri uri;
    private final ResultType resultType;
    private final DetailType detailType;
    private final Resource resource;

    public DataType(String typeName, List<String> path, List<String> extensions, ScanMode scanMode, Uri uri,
                    ResultType resultType, DetailType detailType, Resource resource) {
        this.typeName = typeName;
        this.path = path;
        this.extensions = extensions;
        this.scanMode = scanMode;
        this.uri = uri;
        this.resultType = resultType;
        this.detailType = detailType;
        this.resource = resource;
    }

    public String getTypeName() { return typeName; }
    public List<String> getPath() { return path; }
    public List<String> getExtensions() { return extensions; }
    public ScanMode getScanMode() { return scanMode; }
    public Uri getUri() { return uri; }
    public ResultType getResultType() { return resultType; }
    public DetailType getDetailType() { return detailType; }
    public Resource getResource() { return resource; }

    /** String ids of the category's title, its count text (%s), its delete warning, and its card icon (null for tiles). */
    public static class Resource {
        private final int title;
        private final int count;
        private final int deleteWarningRes;
        private final Integer icon;

        public Resource(int title, int count, int deleteWarningRes, Integer icon) {
            this.title = title;
            this.count = count;
            this.deleteWarningRes = deleteWarningRes;
            this.icon = icon;
        }

        public int getTitle() { return title; }
        public int getCount() { return count; }
        public int getDeleteWarningRes() { return deleteWarningRes; }
        public Integer getIcon() { return icon; }
    }
}
