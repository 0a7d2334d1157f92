/*
 * Declares the single Retrofit call, a form-encoded POST of the package name whose response is
 * parsed into Reddit_LocalAdsData.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Reddit_ApiInterface {
    @FormUrlEncoded
    @POST(value="turning_app_count_point.php")
    Call<Reddit_LocalAdsData> counter(@Field(value="packagename") String packageName);
}
