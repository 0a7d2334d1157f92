/*
 * Gson-mapped response body holding a numeric success field and a list of
 * Reddit_GetSetterMethodLocal entries. CounterCallback receives it from the counter request and
 * prints it.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Reddit_LocalAdsData {

    @SerializedName("success")
    private Integer success;
    @SerializedName("data")
    private List<Reddit_GetSetterMethodLocal> data = null;

    public List<Reddit_GetSetterMethodLocal> getData() {
        return data;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setData(List<Reddit_GetSetterMethodLocal> data) {
        this.data = data;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }



}
