/*
 * One-field body; the caller encrypts and encodes before calling setData, and this class does
 * neither.
 */
package valdedex.com.lenovoirapromotor.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login body: {"data": "<base64 RSA output>"}.
 */
public class EncryptedRequest {

    @SerializedName("data")
    @Expose
    private String data;

    public void setData(String data) {
        this.data = data;
    }

}
