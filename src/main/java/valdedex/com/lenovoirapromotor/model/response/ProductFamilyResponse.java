/*
 * Gson maps the JSON "resource" array into a list of ResourceProductFamily objects, which callers
 * read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductFamilyResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceProductFamily> resource = null;

    public List<ResourceProductFamily> getResource() {
        return resource;
    }

    public void setResource(List<ResourceProductFamily> resource) {
        this.resource = resource;
    }

}
