/*
 * Gson maps the JSON "resource" array into a list of ResourceNotification objects, which callers
 * read through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceNotification> resource = null;

    public List<ResourceNotification> getResource() {
        return resource;
    }

    public void setResource(List<ResourceNotification> resource) {
        this.resource = resource;
    }

}
