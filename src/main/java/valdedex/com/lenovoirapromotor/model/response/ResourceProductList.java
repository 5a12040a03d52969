/*
 * Catalog product with name, category, image and description. With only getters, instances come
 * from Gson and stay read-only; String fields let a row pass through an Intent and come back
 * whole.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Product row; passed as a Serializable under "key_product".
 */
public class ResourceProductList implements Serializable {

    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("description")
    @Expose
    private String description;

    public String getProductName() {
        return productName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

}
