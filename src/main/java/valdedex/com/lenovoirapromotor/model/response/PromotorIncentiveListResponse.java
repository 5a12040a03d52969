/*
 * Gson maps the JSON "resource" array into a list of ResourcePromotorIncentiveList objects, which
 * callers read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotorIncentiveListResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourcePromotorIncentiveList> resource = null;

    public List<ResourcePromotorIncentiveList> getResource() {
        return resource;
    }

    public void setResource(List<ResourcePromotorIncentiveList> resource) {
        this.resource = resource;
    }

}
