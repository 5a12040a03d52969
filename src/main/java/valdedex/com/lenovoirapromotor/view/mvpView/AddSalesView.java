/*
 * Callbacks a presenter uses to drive an add-sales screen. They cover progress for the main flow
 * and for autocomplete, serial-number checks, serial-number image upload, and one callback for
 * each outcome of sending a sale.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.Data;

public interface AddSalesView {
    void showSNWrong();

    void showProgress();

    void dismissProgress();

    void onSuccessCheckSerialNumber(boolean isReadOnly);

    void onFailureCheckSerialNumber();

    /**
     * The success, expired and duplicate outcomes each carry the response data along with a serial
     * number.
     */
    void onSuccessSendSales(Data data, String serialNumber);

    void onFailureSendSales(String message);

    void onOffsetSendSales();

    void onExpiredSendSales(Data data, String serialNumber);

    void onPendingSendSales();

    void onDuplicateSendSales(Data data, String serialNumber);

    void onFailureSendSalesNotConsume();

    void onInvalidSendSales();

    void showProgressAutoComplete();

    void dismissProgressAutoComplete();

    void continueAddSales();

    void onSuccessUploadSerialNumberImage(String imagePath);

    void onFailureUploadSerialNumberImage();
}
