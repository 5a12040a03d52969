/*
 * Gson maps the JSON "resource" array into a list of ResourcePromotorProfile objects, which
 * callers read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotorProfileResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourcePromotorProfile> resource = null;

    public List<ResourcePromotorProfile> getResource() {
        return resource;
    }

    public void setResource(List<ResourcePromotorProfile> resource) {
        this.resource = resource;
    }

}
