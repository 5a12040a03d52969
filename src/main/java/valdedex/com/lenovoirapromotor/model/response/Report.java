/*
 * Gson maps a JSON object holding a text label and two whole-number values, "unit" and
 * "incentive", into this class.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Report {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("unit")
    @Expose
    private Integer unit;
    @SerializedName("incentive")
    @Expose
    private Integer incentive;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Assigning this to an int throws NullPointerException when "unit" was absent.
     */
    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    /**
     * Assigning this to an int throws NullPointerException when "incentive" was absent.
     */
    public Integer getIncentive() {
        return incentive;
    }

    public void setIncentive(Integer incentive) {
        this.incentive = incentive;
    }

}
