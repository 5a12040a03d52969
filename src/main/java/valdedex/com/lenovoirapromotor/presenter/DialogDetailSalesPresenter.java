/*
 * Fetches sale details by serial number, with a separate call for accepted sales.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface DialogDetailSalesPresenter {
    void getDetail(String serialNumber, boolean isSMB);

    void getDetailAccepted(String serialNumber);
}
