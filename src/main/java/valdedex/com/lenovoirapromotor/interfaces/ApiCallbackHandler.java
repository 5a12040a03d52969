package valdedex.com.lenovoirapromotor.interfaces;

import retrofit2.Call;

/**
 * Four callbacks that presenters implement and hand to LenovoIRAService, typed by the parsed
 * response class T.
 */
public interface ApiCallbackHandler<T> {

    void onPreExecute();

    void onResponseSuccess(int httpCode, T response);

    void onResponseFailure(int httpCode, String errorMessage);

    void onFailure(Call<?> call, Throwable t);

}
