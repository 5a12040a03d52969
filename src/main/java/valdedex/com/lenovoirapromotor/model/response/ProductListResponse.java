/*
 * Gson maps the JSON "resource" array into a list of ResourceProductList objects, which callers
 * read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceProductList> resource = null;

    public List<ResourceProductList> getResource() {
        return resource;
    }

    public void setResource(List<ResourceProductList> resource) {
        this.resource = resource;
    }

}
