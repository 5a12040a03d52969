/*
 * Presenter for recording a sale. Each public method builds its request, calls the
 * LenovoIRAService singleton and turns the callback into view calls; onPreExecute always shows
 * progress. Dismissal is not uniform: the upload-image success, a non-empty first serial check and
 * every checkSerialNumberNew success leave progress showing, with no dismiss from the presenter.
 * Error paths of both serial checks reuse onFailureUploadSerialNumberImage, and all server errors
 * first show a toast.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.request.ResourceSendSales;
import valdedex.com.lenovoirapromotor.model.request.ResourceUploadImage;
import valdedex.com.lenovoirapromotor.model.request.SendSales;
import valdedex.com.lenovoirapromotor.model.request.UploadImage;
import valdedex.com.lenovoirapromotor.model.response.CheckSerialNumberResponse;
import valdedex.com.lenovoirapromotor.model.response.CheckSerialNumberResponseNew;
import valdedex.com.lenovoirapromotor.model.response.ResourceSendSalesV2Response;
import valdedex.com.lenovoirapromotor.model.response.SendSalesV2Response;
import valdedex.com.lenovoirapromotor.model.response.UploadImageResponse;
import valdedex.com.lenovoirapromotor.presenter.AddSalesPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.AddSalesView;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Presenter for recording a sale: image upload, serial number checks and the final submission. In
 * every call a transport failure is reported to the view like a server error.
 */
public class AddSalesImpl implements AddSalesPresenter {

    /**
     * View receiving every result; set once in the constructor and used from the network
     * callbacks.
     */
    AddSalesView view;

    public AddSalesImpl(AddSalesView view) {
        this.view = view;
    }

    @Override
    public void uploadSerialNumberImage(String imageName, String imageBase64) {
        LenovoIRAService lenovoIRAService = LenovoIRAService.getInstance();
        // The upload body is a one-element resource list: the given name, the Base64 content, type
        // "file" and the isBase64 flag set.
        UploadImage uploadImage = new UploadImage();
        List<ResourceUploadImage> resourceUploadImages = new ArrayList<>();
        ResourceUploadImage resourceUploadImage = new ResourceUploadImage();
        resourceUploadImage.setContent(imageBase64);
        resourceUploadImage.setName(imageName);
        resourceUploadImage.setType("file");
        resourceUploadImage.setIsBase64(true);
        resourceUploadImages.add(resourceUploadImage);
        uploadImage.setResource(resourceUploadImages);
        lenovoIRAService.uploadSerialNumber(uploadImage, new ApiCallbackHandler<UploadImageResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, UploadImageResponse response) {
                // Only 201 Created counts; the name of the first returned resource goes to the
                // view, and progress is not dismissed here. Any other success code does nothing.
                if (statusCode == AFHTTPStatusCode.Created.getValue()) {
                    view.onSuccessUploadSerialNumberImage(response.getResource().get(0).getName());
                }

            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Both branches show the same toast: the server message with the status code
                // appended directly, so "Bad Gateway" and 502 give "Bad Gateway502".
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
                view.onFailureUploadSerialNumberImage();
            }

            @Override
            public void onFailure(Call<?> call, Throwable throwable) {
                // A transport failure gets the same callback as a server error, with no toast.
                view.dismissProgress();
                view.onFailureUploadSerialNumberImage();
            }
        });

    }

    @Override
    public void getKodeTokoAutoComplete(String newText) {

    }

    @Override
    public void checkSerialNumberFirst(String serialNumber) {
        LenovoIRAService lenovoIRAService = LenovoIRAService.getInstance();
        // The serial number is sent as a ready-built query text, e.g. "ABC123" becomes
        // "serial_number=ABC123"; it is not encoded here.
        lenovoIRAService.checkSerialNumber("serial_number=" + serialNumber, new ApiCallbackHandler<CheckSerialNumberResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, CheckSerialNumberResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // A non-empty resource list means the serial is known and reports true,
                    // leaving progress up; an empty list reports failure and then dismisses.
                    if (response.getResource().size() != 0) {
                        view.onSuccessCheckSerialNumber(true);
                    } else {
                        view.onFailureCheckSerialNumber();
                        view.dismissProgress();

                    }
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
                // Server errors of the serial check are reported through the image-upload failure
                // callback.
                view.onFailureUploadSerialNumberImage();
            }

            @Override
            public void onFailure(Call<?> call, Throwable throwable) {
                // Transport failures also land in the image-upload failure callback, without a
                // toast.
                view.dismissProgress();
                view.onFailureUploadSerialNumberImage();
            }
        });
    }

    @Override
    public void checkSerialNumberNew(String serialNumber, boolean isSMB) {
        LenovoIRAService lenovoIRAService = LenovoIRAService.getInstance();
        // Unlike checkSerialNumberFirst, the raw serial number is passed, with no query prefix.
        lenovoIRAService.checkSerialNumberNew(serialNumber, new ApiCallbackHandler<CheckSerialNumberResponseNew>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, CheckSerialNumberResponseNew response) {
                // Compares the sale's segment with the serial's two flags. With isSMB true only
                // smb=false and consumer=true is rejected; with isSMB false only smb=true and
                // consumer=false is rejected. For example isSMB false with smb true and consumer
                // false calls showSNWrong; every other combination continues. Progress is not
                // dismissed on this path.
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    if (isSMB) {
                        if (response.isIsSmb() && response.isIsConsumer()) {
                            view.continueAddSales();
                        } else if (!response.isIsSmb() && !response.isIsConsumer()) {
                            view.continueAddSales();
                        } else if (response.isIsSmb() && !response.isIsConsumer()) {
                            view.continueAddSales();
                        } else {
                            view.showSNWrong();
                        }
                    } else {
                        if (response.isIsSmb() && response.isIsConsumer()) {
                            view.continueAddSales();
                        } else if (!response.isIsSmb() && !response.isIsConsumer()) {
                            view.continueAddSales();
                        } else if (!response.isIsSmb() && response.isIsConsumer()) {
                            view.continueAddSales();
                        }else {
                            view.showSNWrong();
                        }
                    }
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
                // Like the first check, errors reuse the image-upload failure callback.
                view.onFailureUploadSerialNumberImage();
            }

            @Override
            public void onFailure(Call<?> call, Throwable throwable) {
                view.dismissProgress();
                view.onFailureUploadSerialNumberImage();
            }
        });
    }

    @Override
    public void uploadSales(String storeCode, String imageUrl, String serialNumber, String longitude, String latitude, boolean isSMB) {
        LenovoIRAService lenovoIRAService = LenovoIRAService.getInstance();
        SendSales sendSales = new SendSales();
        List<ResourceSendSales> resourceSendSales = new ArrayList<>();
        ResourceSendSales resource = new ResourceSendSales();
        resource.setImage(imageUrl);
        // Surrounding spaces are trimmed, e.g. " SN01 " is sent as "SN01"; storeCode goes into the
        // user-code field and the coordinates are sent as the given text.
        resource.setSerialNumber(serialNumber.trim());
        resource.setUserCode(storeCode);
        resource.setLongitude(longitude);
        resource.setLatitude(latitude);
        resourceSendSales.add(resource);
        sendSales.setResource(resourceSendSales);
        // isSMB is passed through to the service unchanged along with the one-item body.
        lenovoIRAService.sendSales(isSMB, sendSales, new ApiCallbackHandler<SendSalesV2Response>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, SendSalesV2Response response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // Progress is dismissed before the status branch and again after it, so an
                    // empty resource list also ends with progress hidden but no result callback.
                    view.dismissProgress();
                    if (response.getResource().size() != 0) {
                        ResourceSendSalesV2Response first = response.getResource().get(0);

                        // Only the first resource's status is read, compared ignoring case, so
                        // "SUCCESS" matches; success, expired and duplicated also pass its data
                        // and serial number, and any unlisted status ends in onInvalidSendSales.
                        if (first.getStatus().equalsIgnoreCase("success")) {
                            view.onSuccessSendSales(first.getData(),first.getSerialNumber());
                        } else if (first.getStatus().equalsIgnoreCase("pending")) {
                            view.onPendingSendSales();
                        } else if (first.getStatus().equalsIgnoreCase("expired")) {
                            view.onExpiredSendSales(first.getData(),first.getSerialNumber());
                        } else if (first.getStatus().equalsIgnoreCase("duplicated")) {
                            view.onDuplicateSendSales(first.getData(),first.getSerialNumber());
                        } else if (first.getStatus().equalsIgnoreCase("not-consume")) {
                            view.onFailureSendSalesNotConsume();
                        } else if (first.getStatus().equalsIgnoreCase("offset")) {
                            view.onOffsetSendSales();
                        } else {
                            view.onInvalidSendSales();
                        }
                    }
                    view.dismissProgress();

                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                // The view gets the server message, after the toast showing message plus code.
                view.onFailureSendSales(message);
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport failures pass a fixed network-error message, matching AddEmailImpl.
                view.onFailureSendSales("Terdapat Kesalahan Jaringan");
                view.dismissProgress();
            }
        });
    }
}
