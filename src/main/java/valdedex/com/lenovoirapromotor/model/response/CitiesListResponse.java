/*
 * Gson maps the JSON "resource" array into a list of ResourceCitiesList objects, which callers
 * read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CitiesListResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceCitiesList> resource = null;

    public List<ResourceCitiesList> getResource() {
        return resource;
    }

    public void setResource(List<ResourceCitiesList> resource) {
        this.resource = resource;
    }

}
