/*
 * Gson request wrapper that nests a list of ResourceUploadImage under the JSON key resource.
 */
package valdedex.com.lenovoirapromotor.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadImage {

    /**
     * Null until setResource is called; by default Gson omits null fields, so an unset list
     * produces no resource key.
     */
    @SerializedName("resource")
    @Expose
    private List<ResourceUploadImage> resource = null;

    /**
     * @return The resource
     */
    public List<ResourceUploadImage> getResource() {
        return resource;
    }

    /**
     * @param resource The resource
     */
    public void setResource(List<ResourceUploadImage> resource) {
        this.resource = resource;
    }

}
