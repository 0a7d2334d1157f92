package ixlerex.worldcupqatar.fantasyfootball;

import w9.COZ_2;

/**
 * Passes the app's package name under the key packagename to turning_app_count_point.php.
 */
public interface Reddit_ApiInterface {
    @w9.AUK_2
    @COZ_2(value="turning_app_count_point.php")
    u9.AUZ_2<Reddit_LocalAdsData> counter(@w9.AuN_2(value="packagename") String packageName);
}
