/*
 * Article row filled by Gson and read through getters. Its four fields are all Strings, so default
 * Java serialization covers the whole object; with no serialVersionUID declared, the runtime
 * derives one from the class shape.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Article row; passed as a Serializable under "key_article".
 */
public class ResourceArticle implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("content")
    @Expose
    private String content;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

}
