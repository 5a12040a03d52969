/*
 * Gson maps the JSON "resource" array into a list of ResourceStoreDetail objects, which callers
 * read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreDetailResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceStoreDetail> resource = null;

    public List<ResourceStoreDetail> getResource() {
        return resource;
    }

    public void setResource(List<ResourceStoreDetail> resource) {
        this.resource = resource;
    }

}
