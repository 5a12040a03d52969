/*
 * Wraps the promoter backend's REST endpoints in one shared object that screens call with a typed
 * ApiCallbackHandler. Each request method first calls onPreExecute, then builds a Retrofit call on
 * the private APIService proxy and enqueues it. Some methods build a filter expression from their
 * arguments, and some pick an SMB endpoint when isSMB is true. The reply arrives as a raw
 * ResponseBody: on a 2xx status the text is read and mapped by Gson onto the method's own response
 * model for onResponseSuccess, an error status becomes a status code and message for
 * onResponseFailure, and transport errors go to onFailure. The proxy is created once, from the
 * Retrofit instance inherited from BaseService, when getInstance is first called.
 */
package valdedex.com.lenovoirapromotor.service;

import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.request.EditProfileRequest;
import valdedex.com.lenovoirapromotor.model.request.EncryptedRequest;
import valdedex.com.lenovoirapromotor.model.request.ForgotPasswordRequest;
import valdedex.com.lenovoirapromotor.model.request.LoginUser;
import valdedex.com.lenovoirapromotor.model.request.SNCheckRequest;
import valdedex.com.lenovoirapromotor.model.request.SendSales;
import valdedex.com.lenovoirapromotor.model.request.UploadImage;
import valdedex.com.lenovoirapromotor.model.response.ArticleResponse;
import valdedex.com.lenovoirapromotor.model.response.CheckSerialNumberResponse;
import valdedex.com.lenovoirapromotor.model.response.CheckSerialNumberResponseNew;
import valdedex.com.lenovoirapromotor.model.response.CitiesListResponse;
import valdedex.com.lenovoirapromotor.model.response.DetailAcceptedResponse;
import valdedex.com.lenovoirapromotor.model.response.DetailRejectedResponse;
import valdedex.com.lenovoirapromotor.model.response.ErrorResponse;
import valdedex.com.lenovoirapromotor.model.response.ForgotPasswordResponse;
import valdedex.com.lenovoirapromotor.model.response.IncentiveListResponse;
import valdedex.com.lenovoirapromotor.model.response.LoginResponse;
import valdedex.com.lenovoirapromotor.model.response.NotificationResponse;
import valdedex.com.lenovoirapromotor.model.response.ProductFamilyResponse;
import valdedex.com.lenovoirapromotor.model.response.ProductListResponse;
import valdedex.com.lenovoirapromotor.model.response.PromotorIncentiveListResponse;
import valdedex.com.lenovoirapromotor.model.response.PromotorIncentiveNewResponse;
import valdedex.com.lenovoirapromotor.model.response.PromotorProfileResponse;
import valdedex.com.lenovoirapromotor.model.response.PromotorSMBIncentiveResponse;
import valdedex.com.lenovoirapromotor.model.response.SendSalesV2Response;
import valdedex.com.lenovoirapromotor.model.response.StoreDetailResponse;
import valdedex.com.lenovoirapromotor.model.response.UploadImageResponse;
import valdedex.com.lenovoirapromotor.model.response.UserSalesResponse;
import valdedex.com.lenovoirapromotor.model.response.VersionResponse;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.util.RSA;

import android.util.Log;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Of BaseService, only the inherited retrofit field is used here, and it is read once in the
 * constructor. The private constructor and getInstance keep a single instance, so every caller
 * shares one APIService proxy and one set of endpoint definitions.
 */
public class LenovoIRAService extends BaseService {


    /**
     * Created lazily by getInstance and never reassigned afterwards, so the APIService built
     * during that first construction serves every later request.
     */
    private static LenovoIRAService ourInstance;
    Call<ResponseBody> call;

    /**
     * The method is synchronized so the null check and the assignment happen as one step; two
     * threads asking at once cannot each construct an instance and create two proxies.
     */
    public static synchronized LenovoIRAService getInstance() {
        if (ourInstance == null) {
            ourInstance = new LenovoIRAService();
        }

        return ourInstance;
    }

    public Call<ResponseBody> getCall() {
        return call;
    }

    /**
     * The Retrofit-generated implementation of APIService, which every request method goes
     * through. It is assigned only in the constructor, and only when the inherited retrofit is
     * non-null at that moment.
     */
    private APIService service;

    private static final String CHECK_CONNECTION = "Your request has not been processed due to a connection failure. Please try again.";

    /**
     * Java runs BaseService's constructor before this body, so retrofit already holds whatever
     * BaseService set up. Because the constructor is private, getInstance is the only way to
     * obtain an instance.
     */
    private LenovoIRAService() {
        if (this.retrofit != null) {
            // create returns a dynamic proxy that turns each annotated APIService method into a
            // Call. The relative paths in the annotations are resolved against the base URL
            // configured on that Retrofit instance.
            service = this.retrofit.create(APIService.class);
        }
    }

    /**
     * Sends the credentials and device token in encrypted form. The three values are copied into a
     * LoginUser, Gson serialises it to JSON, the whole JSON string goes through RSA.rsa_encrypt,
     * and only the result is placed in the data field of an EncryptedRequest. A change to
     * LoginUser's fields therefore changes the encrypted payload, not the outer request shape.
     */
    public void loginUser(String email, String password, String fcmToken, final ApiCallbackHandler<LoginResponse> callback)
    {
        // This runs synchronously on the caller's thread before the body is built, so a screen can
        // show progress at once. It has already fired by the time serialisation or encryption
        // could throw, and such an exception reaches the caller directly instead of going to the
        // handler.
        callback.onPreExecute();
        LoginUser lu = new LoginUser();
        lu.setEmail(email);
        lu.setPassword(password);
        lu.setFcmToken(fcmToken);

        Gson gson = new Gson();
        String bodyNyo = gson.toJson(lu);
        EncryptedRequest er = new EncryptedRequest();
        // The encrypted string is the only content of the request body; the plain email, password
        // and token are not sent alongside it.
        er.setData(RSA.rsa_encrypt(bodyNyo));

        // enqueue returns immediately. Later, exactly one of onResponse or onFailure below runs,
        // when the HTTP exchange completes or fails.
        service.loginUser(er).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // A cancelled call stops here without notifying the handler. A screen that cancels
                // after onPreExecute gets no completion callback and has to reset its own progress
                // state.
                if (call.isCanceled())
                {
                    return;
                }

                // The status is read before branching because both the success and the error path
                // pass it on to the handler.
                int statusCode = response.code();

                // isSuccessful is true for every 2xx status, but the body is parsed only for 200
                // and 204. Any other 2xx, such as 201, passes through this block without calling
                // the handler at all.
                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            // string() reads the whole body and closes it, so it can be consumed
                            // only once. Gson then maps the text onto LoginResponse and ignores
                            // JSON keys that have no matching field.
                            String result = response.body().string();
                            Gson gson = new Gson();
                            LoginResponse loginResponse = gson.fromJson(result, LoginResponse.class);
                            callback.onResponseSuccess(statusCode, loginResponse);
                        }
                    } catch (Exception e) {
                        // A body that cannot be read or parsed reaches the handler as a failure.
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        // Login errors are read as a plain JSON object whose err property holds
                        // the message. For example, a 401 with the body {"err":"Wrong password"}
                        // produces onResponseFailure(401, "Wrong password").
                        JSONObject object = new JSONObject(response.errorBody().string());

                        String errorMessage = object.getString("err");
                        callback.onResponseFailure(statusCode, errorMessage);

                    } catch (Exception e) {
                        e.printStackTrace();
                        // An error body that is not JSON, or that has no err key, throws inside
                        // the try. The handler still receives the status code, but with a null
                        // message.
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit routes transport problems here, such as no connection, a timeout or an
                // unreadable reply. A cancelled call also ends here, and this check keeps it from
                // being reported as an error.
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });


    }

    /**
     * Posts the UploadImage model as the request body unchanged, with no encryption or wrapping.
     * This is the only method that treats 201 Created, not 200, as the success status to parse.
     */
    public void uploadSerialNumber(UploadImage file, final ApiCallbackHandler<UploadImageResponse> callback)
    {
        callback.onPreExecute();
        service.uploadSerialNumberImage(file).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        // The success check is 201 or 204 here. A 200 reply to an upload is
                        // successful by isSuccessful but is neither parsed nor reported.
                        if (statusCode == AFHTTPStatusCode.Created.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            UploadImageResponse uploadImageResponse = gson.fromJson(result, UploadImageResponse.class);
                            callback.onResponseSuccess(statusCode, uploadImageResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        // Upload errors use the same err-keyed JSON shape as loginUser. The
                        // remaining methods read error bodies through the ErrorResponse model
                        // instead.
                        JSONObject object = new JSONObject(response.errorBody().string());

                        String errorMessage = object.getString("err");
                        callback.onResponseFailure(statusCode, errorMessage);

                    } catch (Exception e) {
                        e.printStackTrace();
                        // When the error body cannot be read as JSON, the handler gets the status
                        // code with a null message, exactly as in loginUser.
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A cancelled upload ends silently here, just as it does in onResponse.
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Submits one sale report. isSMB only chooses the target table, smb_promoter_sales or
     * promoter_v1_sales; the SendSales body and the SendSalesV2Response parsing are the same in
     * both cases.
     */
    public void sendSales(boolean isSMB, SendSales body, final ApiCallbackHandler<SendSalesV2Response> callback)
    {
        callback.onPreExecute();
        // The variable is declared without a value because exactly one of the two branches assigns
        // it. Java's definite-assignment check would reject the enqueue below if either branch
        // stopped assigning it.
        Call<ResponseBody> sales;

        // Logs the flag as text, for example "true", under the tag IsSMB, which shows which of the
        // two tables the following request goes to.
        Log.e("IsSMB",isSMB+"");

        if (isSMB) {
            sales = service.smb_sendSales(body);
        } else {
            sales = service.sendSales(body);
        }

        // From this point on, both branches share one callback, so the parsing cannot differ
        // between the SMB and the regular table.
        sales.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            SendSalesV2Response sendSalesResponse = gson.fromJson(result, SendSalesV2Response.class);
                            callback.onResponseSuccess(statusCode, sendSalesResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        // From this method on, error bodies are mapped onto ErrorResponse and the
                        // message comes from getError().getMessage(). If the body holds no error
                        // object and getError() yields null, the NullPointerException that follows
                        // is caught below and the handler gets a null message.
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        // The handler is notified before the message is logged.
                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        // This catch covers an unreadable error body as well as Gson failing to
                        // parse non-JSON text; in every such case the status is kept and the
                        // message is null.
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Fetches the articles flagged as featured, newest first, from either the SMB or the regular
     * article table. The filter and the order are fixed in the endpoint paths, so the only input
     * is the flag.
     */
    public void getFeaturedArticle(boolean isSMB, final ApiCallbackHandler<ArticleResponse> callback)
    {
        callback.onPreExecute();
        Call<ResponseBody> featuredArticleCall;
        if (isSMB) {
            featuredArticleCall = service.getSMBFeaturedArticle();
        } else {
            featuredArticleCall = service.getFeaturedArticle();
        }
        // The featured list is parsed into the same ArticleResponse model that getArticleList and
        // getArticleDetailById use.
        featuredArticleCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            ArticleResponse articleResponse = gson.fromJson(result, ArticleResponse.class);
                            callback.onResponseSuccess(statusCode, articleResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        // A 4xx or 5xx reply for the featured list follows the ErrorResponse path
                        // described in sendSales.
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Fetches the notification table ordered by created_at descending, with no filter and no
     * paging. The whole list the server returns is parsed at once into NotificationResponse.
     */
    public void getNotificationList( final ApiCallbackHandler<NotificationResponse> callback)
    {
        callback.onPreExecute();
        service.getNotificationList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // NotificationResponse receives the full body text. The order of the
                            // entries comes from the server, because of the order parameter fixed
                            // in the path.
                            NotificationResponse notificationResponse = gson.fromJson(result, NotificationResponse.class);
                            callback.onResponseSuccess(statusCode, notificationResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Looks up a single article by building a filter expression from the id, which is placed into
     * the expression as given. The reply is still an ArticleResponse, the same list model the
     * article list methods use.
     */
    public void getArticleDetailById(String id, final ApiCallbackHandler<ArticleResponse> callback)
    {
        callback.onPreExecute();
        // For an id of "42" this gives the filter value id=42, which Retrofit sends as the filter
        // query parameter on the articles table.
        String filter = "id="+id;
        service.getArticleDetailById(filter).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            ArticleResponse articleResponse = gson.fromJson(result, ArticleResponse.class);
                            callback.onResponseSuccess(statusCode, articleResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Works like getFeaturedArticle but without the featured filter. It returns the whole article
     * table of the chosen segment, newest first, mapped to the same ArticleResponse model.
     */
    public void getArticleList(boolean isSMB, final ApiCallbackHandler<ArticleResponse> callback)
    {
        callback.onPreExecute();

        // The call is chosen first and enqueued once below, so both segments share a single
        // callback.
        Call<ResponseBody> articleListCall;

        if (isSMB) {
            articleListCall = service.getSMBArticleList();
        } else {
            articleListCall = service.getArticleList();
        }
        articleListCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            ArticleResponse articleResponse = gson.fromJson(result, ArticleResponse.class);
                            callback.onResponseSuccess(statusCode, articleResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Fetches the promoter_v1_profile view. This method sends no filter or id, so which profile
     * comes back is decided on the server side.
     */
    public void getUserProfile( final ApiCallbackHandler<PromotorProfileResponse> callback)
    {
        callback.onPreExecute();
        service.getProfile().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // The profile reply is parsed into PromotorProfileResponse, which is a
                            // different model from the LoginResponse that editProfile parses.
                            PromotorProfileResponse userProfileResponse = gson.fromJson(result, PromotorProfileResponse.class);
                            callback.onResponseSuccess(statusCode, userProfileResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Pages through the sales detail view 20 rows at a time. The caller supplies the offset, so a
     * caller stepping by 20 passes 0, 20 and 40 for the first three pages. The filter is passed
     * through unchanged, and isSMB switches to the SMB sales view, whose path fixes the same
     * searching flag and order.
     */
    public void getUserSales(boolean isSMB, String filter, int offset, final ApiCallbackHandler<UserSalesResponse> callback)
    {
        callback.onPreExecute();
        Call<ResponseBody> sales;
        if (isSMB) {
            // The page size of 20 is hard-coded in both branches. A caller that detects the last
            // page by a short result has to compare against this same number.
            sales = service.smb_getUserSales(filter,20, offset);
        } else {
            sales = service.getUserSales(filter,20, offset);
        }
            // The enqueue is reached after either branch, so pagination and parsing work the same
            // way for both views.
            sales.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // Every page arrives as a separate UserSalesResponse; joining the
                            // pages together is left to the caller.
                            UserSalesResponse userSalesResponse = gson.fromJson(result, UserSalesResponse.class);
                            callback.onResponseSuccess(statusCode, userSalesResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Fetches the whole family_view table, with no filter, order or paging, and parses it into
     * ProductFamilyResponse.
     */
    public void getProductFamily(final ApiCallbackHandler<ProductFamilyResponse> callback)
    {
        callback.onPreExecute();
        service.getProductFamily().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            ProductFamilyResponse productFamilyResponse = gson.fromJson(result, ProductFamilyResponse.class);
                            callback.onResponseSuccess(statusCode, productFamilyResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * The family argument is sent unchanged as the filter query value on products_detail. Unlike
     * getArticleDetailById, nothing here wraps it in an expression, so the caller supplies the
     * full filter text.
     */
    public void getProductListBtFamily(String family, final ApiCallbackHandler<ProductListResponse> callback)
    {
        callback.onPreExecute();
        service.getProductListByFamily(family).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // The matching products are parsed into ProductListResponse; an empty
                            // match still arrives as a 200 with whatever body the server returns.
                            ProductListResponse productListResponse = gson.fromJson(result, ProductListResponse.class);
                            callback.onResponseSuccess(statusCode, productListResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Queries the stores table with a filter that the caller builds, sent unchanged. The reply is
     * parsed into StoreDetailResponse.
     */
    public void getStoreDetail(String filter, final ApiCallbackHandler<StoreDetailResponse> callback)
    {
        callback.onPreExecute();
        service.getStoreDetail(filter).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            StoreDetailResponse storeDetailResponse = gson.fromJson(result, StoreDetailResponse.class);
                            // Store details reach the handler only for a 200 or 204 reply,
                            // following the same rule as the other GET methods.
                            callback.onResponseSuccess(statusCode, storeDetailResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Looks up a serial in the serial_numbers table through a GET with a filter expression
     * supplied by the caller. Compare checkSerialNumberNew, which posts the bare serial in a
     * request body to a separate checker endpoint and parses a different model.
     */
    public void checkSerialNumber(String filter, final ApiCallbackHandler<CheckSerialNumberResponse> callback)
    {
        callback.onPreExecute();
        service.checkSerialNumber(filter).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // The lookup result is parsed into CheckSerialNumberResponse; how an
                            // unknown serial is represented depends on the body the server sends.
                            CheckSerialNumberResponse checkSerialNumberResponse = gson.fromJson(result, CheckSerialNumberResponse.class);
                            callback.onResponseSuccess(statusCode, checkSerialNumberResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Here filter is treated as the serial value itself. It is stored with setSN into an
     * SNCheckRequest, which is posted as the JSON body to sn_checker.
     */
    public void checkSerialNumberNew(String filter, final ApiCallbackHandler<CheckSerialNumberResponseNew> callback)
    {
        callback.onPreExecute();
        SNCheckRequest newReq = new SNCheckRequest();
        newReq.setSN(filter);

        // This is a POST, so the serial travels in the body rather than in the URL, unlike in
        // checkSerialNumber.
        service.sn_check(newReq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // The reply is parsed into CheckSerialNumberResponseNew, not the model
                            // that checkSerialNumber uses, because the two endpoints are read
                            // through separate response types.
                            CheckSerialNumberResponseNew checkSerialNumberResponse = gson.fromJson(result, CheckSerialNumberResponseNew.class);
                            callback.onResponseSuccess(statusCode, checkSerialNumberResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Fetches the full cities table in a single request. No paging is applied, so the size of the
     * reply grows with the table.
     */
    public void getCityList(final ApiCallbackHandler<CitiesListResponse> callback)
    {
        callback.onPreExecute();
        service.getCityList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            CitiesListResponse citiesListResponse = gson.fromJson(result, CitiesListResponse.class);
                            callback.onResponseSuccess(statusCode, citiesListResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Patches the promoter record whose id was stored earlier in shared preferences under
     * promotor_id, sending req as the PATCH body. The reply is parsed with the login model,
     * LoginResponse.
     */
    public void editProfile(EditProfileRequest req, final ApiCallbackHandler<LoginResponse> callback)
    {
        callback.onPreExecute();

        String promotorId;

        // The id is read on every call rather than cached, so an edit made after a new login
        // targets the newly stored id. If nothing is stored under promotor_id, the default null is
        // what gets passed as the path value.
        promotorId = Prefs.getString("promotor_id", null);

        // The stored id fills the {id} segment of the promoter path, so the record being patched
        // is chosen by the preferences and not by anything inside req.
        service.editProfile(promotorId,req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // Parsing the reply as LoginResponse means a successful edit hands the
                            // caller the same model type that loginUser produces.
                            LoginResponse loginResponse = gson.fromJson(result, LoginResponse.class);
                            callback.onResponseSuccess(statusCode, loginResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Fetches store_incentive_list ordered by created_at descending. getDetailAccepted queries the
     * same table, filtered by serial instead.
     */
    public void getStoreIncentiveList(final ApiCallbackHandler<IncentiveListResponse> callback)
    {
        callback.onPreExecute();
        service.getStoreIncentiveList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // The whole incentive list is parsed at once into
                            // IncentiveListResponse, because this request applies no paging.
                            IncentiveListResponse incentiveListResponse = gson.fromJson(result, IncentiveListResponse.class);
                            callback.onResponseSuccess(statusCode, incentiveListResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Builds a month and year filter for the promoter_v1_month_history table. Whatever month
     * numbering the caller passes is used unchanged, since nothing here converts it.
     */
    public void getPromotorAchievementDetail(int month, int year, final ApiCallbackHandler<PromotorIncentiveNewResponse> callback)
    {
        callback.onPreExecute();

        // For month 7 the value reads (month = 7)AND(year = , followed by the year digits and a
        // closing parenthesis. The numbers are concatenated without zero padding, so month 7 is
        // sent as 7, not 07.
        String filter = "(month = "+month+")AND(year = "+year+")";

        service.getPromotorAchievementDetail(filter).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // The filtered month is parsed into PromotorIncentiveNewResponse, the
                            // same model that getPromotorIncentiveNew uses for the unfiltered
                            // table.
                            PromotorIncentiveNewResponse promotorIncentiveDetailResponse = gson.fromJson(result, PromotorIncentiveNewResponse.class);
                            callback.onResponseSuccess(statusCode, promotorIncentiveDetailResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Uses the same filter text as getPromotorAchievementDetail but sends it to
     * smb_promoter_month_history, and parses the reply into PromotorSMBIncentiveResponse instead
     * of the regular model.
     */
    public void getPromotorSMBAchievementDetail(int month, int year, final ApiCallbackHandler<PromotorSMBIncentiveResponse> callback)
    {
        callback.onPreExecute();

        // For month 3 the filter starts (month = 3)AND(year = , in exactly the same format as the
        // regular variant, so the two differ only in their table and their model.
        String filter = "(month = "+month+")AND(year = "+year+")";

        service.smb_getPromotorAchievementDetail(filter).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            PromotorSMBIncentiveResponse promotorSMBIncentiveResponse = gson.fromJson(result, PromotorSMBIncentiveResponse.class);
                            callback.onResponseSuccess(statusCode, promotorSMBIncentiveResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Reads promoter_v1_month_history with no filter, so every month the server returns arrives in
     * one PromotorIncentiveNewResponse. getPromotorAchievementDetail reads the same table into the
     * same model, narrowed to a single month.
     */
    public void getPromotorIncentiveNew(final ApiCallbackHandler<PromotorIncentiveNewResponse> callback)
    {
        callback.onPreExecute();
        service.getPromotorIncentiveNewList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            PromotorIncentiveNewResponse promotorIncentiveListResponse = gson.fromJson(result, PromotorIncentiveNewResponse.class);
                            callback.onResponseSuccess(statusCode, promotorIncentiveListResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Calls version_check with no arguments and parses the reply into VersionResponse. Comparing
     * it with the installed build is left to the caller.
     */
    public void getLastestVersion(final ApiCallbackHandler<VersionResponse> callback)
    {
        callback.onPreExecute();
        service.getVersion().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // Only a 200 or 204 reply produces a VersionResponse; an error status
                            // follows the ErrorResponse path instead.
                            VersionResponse versionResponse = gson.fromJson(result, VersionResponse.class);
                            callback.onResponseSuccess(statusCode, versionResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Reads promoter_sales_detail, newest first, into PromotorIncentiveListResponse. This is a
     * different table from the promoter_v1_ views used by the sales and history methods.
     */
    public void getPromotorIncentiveList(final ApiCallbackHandler<PromotorIncentiveListResponse> callback)
    {
        callback.onPreExecute();
        service.getPromotorIncentiveList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            PromotorIncentiveListResponse promotorIncentiveListResponse = gson.fromJson(result, PromotorIncentiveListResponse.class);
                            callback.onResponseSuccess(statusCode, promotorIncentiveListResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Posts the request model to the reset endpoint as a plain JSON body, without the RSA wrapping
     * that loginUser applies. Errors are read through the ErrorResponse shape rather than the err
     * key that login uses.
     */
    public void requestForgotPassword(ForgotPasswordRequest req, final ApiCallbackHandler<ForgotPasswordResponse> callback)
    {
        callback.onPreExecute();
        service.requestResetPassword(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // The reset reply is parsed into ForgotPasswordResponse. An error
                            // status, such as an unknown account, takes the onResponseFailure path
                            // below.
                            ForgotPasswordResponse forgotPasswordResponse = gson.fromJson(result, ForgotPasswordResponse.class);
                            callback.onResponseSuccess(statusCode, forgotPasswordResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Fetches the history rows for one serial that are marked as duplicated, from either the SMB
     * or the regular sales detail view. The serial is placed into the expression as given.
     */
    public void getDetailRejected(boolean isSMB, String action, final ApiCallbackHandler<DetailRejectedResponse> callback)
    {
        callback.onPreExecute();
        // For the serial SN123 the filter reads ((serial_number = SN123) AND (status =
        // duplicated)). Because the status clause is fixed, rows in any other state are never
        // matched.
        String filter = "((serial_number = "+action+") AND (status = duplicated))";
        Call<ResponseBody> detail;

        if (isSMB) {
            detail = service.smb_getDetailRejected(filter);
        } else {
            detail = service.getDetailRejected(filter);
        }

        // Both views share this callback, so a rejected sale from either segment is parsed into
        // the same DetailRejectedResponse.
        detail.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            DetailRejectedResponse detailRejectedResponse = gson.fromJson(result, DetailRejectedResponse.class);
                            callback.onResponseSuccess(statusCode, detailRejectedResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Fetches store_incentive_list rows for one serial. For SN123 the filter is (serial_number =
     * SN123), and there is no SMB variant and no status clause.
     */
    public void getDetailAccepted(String action, final ApiCallbackHandler<DetailAcceptedResponse> callback)
    {
        callback.onPreExecute();
        String filter = "(serial_number = "+action+")";
        service.getDetailAccepted(filter).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (call.isCanceled())
                {
                    return;
                }

                int statusCode = response.code();

                if (response.isSuccessful()) {
                    try {
                        if (statusCode == AFHTTPStatusCode.OK.getValue() || statusCode == AFHTTPStatusCode.NoContent.getValue()) {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            // The matching incentive rows are parsed into DetailAcceptedResponse.
                            DetailAcceptedResponse detailAcceptedResponse = gson.fromJson(result, DetailAcceptedResponse.class);
                            callback.onResponseSuccess(statusCode, detailAcceptedResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(call, e);
                    }
                } else {
                    try {
                        Gson gson = new Gson();

                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                        callback.onResponseFailure(statusCode, errorResponse.getError().getMessage());
                        Log.e("error",errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onResponseFailure(statusCode, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                {
                    return;
                }
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Private, so only this class can build calls from it; Retrofit reads each method's
     * annotations to form the request. Every method returns Call<ResponseBody>, so the raw text is
     * parsed by hand in the callbacks above rather than by a converter.
     */
    private interface APIService {

        /**
         * The SNCheckRequest is turned into the request body by the converter registered on the
         * shared Retrofit instance.
         */
        @POST("sn_checker")
        Call<ResponseBody> sn_check(@Body SNCheckRequest req);

        /**
         * The path carries promoter as a bare query key with no value.
         */
        @POST("user/session?promoter")
        Call<ResponseBody> loginUser(@Body EncryptedRequest er);

        /**
         * The trailing slash is part of the relative path that gets resolved against the base URL.
         */
        @POST("files/scanned_barcode/")
        Call<ResponseBody> uploadSerialNumberImage(@Body UploadImage file);

        @GET("version_check")
        Call<ResponseBody> getVersion();

        @GET("lenovo/_table/articles?filter=featured=1&order=created_at DESC")
        Call<ResponseBody> getFeaturedArticle();

        @GET("lenovo/_table/notifications?order=created_at DESC")
        Call<ResponseBody> getNotificationList();

        @GET("lenovo/_table/articles?order=created_at DESC")
        Call<ResponseBody> getArticleList();

        @GET("lenovo/_table/articles")
        Call<ResponseBody> getArticleDetailById(@Query("filter") String filter);

        @GET("lenovo/_table/promoter_v1_profile")
        Call<ResponseBody> getProfile();

        @GET("lenovo/_table/promoter_v1_sales_detail?searching=1&order=id DESC")
        Call<ResponseBody> getUserSales(@Query("filter") String filter,@Query("limit") int limit, @Query("offset") int offset);

        @GET("lenovo/_table/family_view")
        Call<ResponseBody> getProductFamily();

        /**
         * Receives the family argument of getProductListBtFamily as its filter value.
         */
        @GET("lenovo/_table/products_detail")
        Call<ResponseBody> getProductListByFamily(@Query("filter") String filter);

        @GET("lenovo/_table/stores")
        Call<ResponseBody> getStoreDetail(@Query("filter") String filter);

        @GET("lenovo/_table/serial_numbers")
        Call<ResponseBody> checkSerialNumber(@Query("filter") String filter);

        @POST("lenovo/_table/promoter_v1_sales")
        Call<ResponseBody> sendSales(@Body SendSales req);

        @POST("lenovo/_table/smb_promoter_sales")
        Call<ResponseBody> smb_sendSales(@Body SendSales req);

        @GET("lenovo/_table/cities")
        Call<ResponseBody> getCityList();

        /**
         * {id} is replaced by the id argument, which Retrofit percent-encodes as a path segment
         * because the annotation leaves encoded at its default.
         */
        @PATCH("lenovo/_table/promoter/{id}")
        Call<ResponseBody> editProfile(@Path("id") String id, @Body EditProfileRequest req);

        @GET("lenovo/_table/store_incentive_list?order=created_at DESC")
        Call<ResponseBody> getStoreIncentiveList();

        /**
         * This path is the same table as getPromotorAchievementDetail, but requested without a
         * filter.
         */
        @GET("lenovo/_table/promoter_v1_month_history")
        Call<ResponseBody> getPromotorIncentiveNewList();

        @GET("lenovo/_table/promoter_sales_detail?order=created_at DESC")
        Call<ResponseBody> getPromotorIncentiveList();

        /**
         * Same table as getPromotorIncentiveNewList; the month and year filter is the only
         * difference.
         */
        @GET("lenovo/_table/promoter_v1_month_history")
        Call<ResponseBody> getPromotorAchievementDetail(@Query("filter") String filter);

        @GET("lenovo/_table/smb_promoter_month_history")
        Call<ResponseBody> smb_getPromotorAchievementDetail(@Query("filter") String filter);

        /**
         * reset=true is fixed in the path, and the ForgotPasswordRequest goes in the body.
         */
        @POST("user/password?reset=true")
        Call<ResponseBody> requestResetPassword(@Body ForgotPasswordRequest req);

        /**
         * history=1 is fixed in the path, and the duplicated-status filter is added as a query
         * parameter.
         */
        @GET("lenovo/_table/promoter_v1_sales_detail?history=1")
        Call<ResponseBody> getDetailRejected(@Query("filter") String filter);

        /**
         * The SMB counterpart of getDetailRejected, with the same fixed history flag.
         */
        @GET("lenovo/_table/smb_promoter_sales_detail?history=1")
        Call<ResponseBody> smb_getDetailRejected(@Query("filter") String filter);

        /**
         * The same table as getStoreIncentiveList, without that endpoint's fixed ordering.
         */
        @GET("lenovo/_table/store_incentive_list")
        Call<ResponseBody> getDetailAccepted(@Query("filter") String filter);

        @GET("lenovo/_table/smb_articles?order=created_at DESC")
        Call<ResponseBody> getSMBArticleList();

        @GET("lenovo/_table/smb_articles?filter=featured=1&order=created_at DESC")
        Call<ResponseBody> getSMBFeaturedArticle();

        /**
         * The SMB counterpart of getUserSales; both the searching flag and the id-descending order
         * match the regular endpoint.
         */
        @GET("lenovo/_table/smb_promoter_sales_detail?searching=1&order=id DESC")
        Call<ResponseBody> smb_getUserSales(@Query("filter") String filter,@Query("limit") int limit, @Query("offset") int offset);

    }

}
