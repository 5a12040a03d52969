/*
 * Gson maps the JSON "resource" array into a list of ResourceArticle objects, which callers read
 * through the getter.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleResponse {

    @SerializedName("resource")
    @Expose
    private List<ResourceArticle> resource = null;

    public List<ResourceArticle> getResource() {
        return resource;
    }

    public void setResource(List<ResourceArticle> resource) {
        this.resource = resource;
    }

}
