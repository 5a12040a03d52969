/*
 * Describes one file for an upload: name, type string, base64 flag and content, each set on its
 * own.
 */
package valdedex.com.lenovoirapromotor.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One file of an upload; content is the file in base64 when isBase64 is true.
 */
public class ResourceUploadImage {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * As a primitive, Gson always writes it, defaulting to false, so base64 content needs
     * setIsBase64(true).
     */
    @SerializedName("is_base64")
    @Expose
    private boolean isBase64;
    @SerializedName("content")
    @Expose
    private String content;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsBase64(boolean isBase64) {
        this.isBase64 = isBase64;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
