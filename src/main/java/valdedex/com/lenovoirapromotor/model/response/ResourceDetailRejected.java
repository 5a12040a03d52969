package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A rejected sale: a sales detail row, read with its store name and creation time.
 */
public class ResourceDetailRejected extends ResourceUserSales {

    @SerializedName("store_name")
    @Expose
    private String storeName;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getStoreName() {
        return storeName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}
