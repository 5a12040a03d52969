/*
 * Steps of adding a sale: photo upload, store-code lookup while typing, serial checks and
 * submission, with isSMB picking the SMB variant.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface AddSalesPresenter {
    void uploadSerialNumberImage(String imageName, String imageBase64);

    void getKodeTokoAutoComplete(String newText);

    void checkSerialNumberFirst(String serialNumber);

    void checkSerialNumberNew(String serialNumber, boolean isSMB);

    void uploadSales(String storeCode, String imageUrl, String serialNumber, String longitude, String latitude, boolean isSMB);
}
