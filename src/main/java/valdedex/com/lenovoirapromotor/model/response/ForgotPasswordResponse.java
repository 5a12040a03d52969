package valdedex.com.lenovoirapromotor.model.response;

/**
 * Reply of the password reset request; only its status code is used.
 */
public class ForgotPasswordResponse {
}
