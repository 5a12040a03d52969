/*
 * Gson request wrapper that nests a list of ResourceSendSales under the JSON key resource.
 */
package valdedex.com.lenovoirapromotor.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendSales {

    /**
     * Null until setResource is called; by default Gson omits null fields, so an unset list sends
     * no resource key.
     */
    @SerializedName("resource")
    @Expose
    private List<ResourceSendSales> resource = null;

    /**
     * @return The resource
     */
    public List<ResourceSendSales> getResource() {
        return resource;
    }

    /**
     * @param resource The resource
     */
    public void setResource(List<ResourceSendSales> resource) {
        this.resource = resource;
    }

}
