package ixlerex.worldcupqatar.fantasyfootball;

import com.google.gson.annotations.SerializedName;

/**
 * One item of the counter's data: the package and how many starts the server has counted for it.
 */
public class Reddit_GetSetterMethodLocal {

    @SerializedName("packagename")
    private String packagename;
    @SerializedName("count")
    private Integer count;

    public String getPackagename() {
        return packagename;
    }

    public Integer getCount() {
        return count;
    }
}
