package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The attribution tracker's REST API (AttributionTracker.getApi).
 */
public interface TrackerApi {
    /** Registers the install. */
    @POST("install")
    Call<ResponseBody> registerInstall(@Body ClickData install);

    /** Sends the stored app actions. */
    @POST("actions")
    Call<ResponseBody> sendActions(@Body ActionBatch actions);

    /** Registers the local (pre-referrer) install. */
    @POST("preinstall")
    Call<ResponseBody> registerPreInstall(@Body ClickData install);

    /** Sends the conversion. */
    @POST("conversion")
    Call<ResponseBody> sendConversion(@Body ClickData install);
}
