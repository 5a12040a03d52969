/*
 * Gson maps a JSON object holding two whole-number totals, "unit" and "incentive", into this
 * class.
 */
package valdedex.com.lenovoirapromotor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {

    @SerializedName("unit")
    @Expose
    private Integer unit;
    @SerializedName("incentive")
    @Expose
    private Integer incentive;

    /**
     * Unboxing this to an int throws NullPointerException when "incentive" was absent.
     */
    public Integer getIncentive() {
        return incentive;
    }

    public void setIncentive(Integer incentive) {
        this.incentive = incentive;
    }

    /**
     * Unboxing this to an int throws NullPointerException when "unit" was absent.
     */
    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

}
