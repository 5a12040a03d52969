/*
 * Notification entry whose title, content, color and input date stay the server's strings; nothing
 * here parses them, so callers convert color and date.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceNotification {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("input_date")
    @Expose
    private String inputDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getColor() {
        return color;
    }

    public String getInputDate() {
        return inputDate;
    }

}
