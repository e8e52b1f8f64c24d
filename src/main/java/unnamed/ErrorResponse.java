package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The tracker server's error body.
 */
public class ErrorResponse {
    @SerializedName("errors")
    public JsonElement errors;
}
