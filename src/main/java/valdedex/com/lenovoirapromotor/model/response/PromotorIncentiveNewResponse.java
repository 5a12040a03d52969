/*
 * Gson maps the JSON "resource" array into a list of ResourcePromotorIncentiveNewResponse objects,
 * which callers read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotorIncentiveNewResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourcePromotorIncentiveNewResponse> resource = null;

    public List<ResourcePromotorIncentiveNewResponse> getResource() {
        return resource;
    }

    public void setResource(List<ResourcePromotorIncentiveNewResponse> resource) {
        this.resource = resource;
    }

}
