package valdedex.com.lenovoirapromotor.util;

/**
 * The HTTP status codes the service and presenters compare against.
 */
public enum AFHTTPStatusCode {
    OK(200), Created(201), NoContent(204), BadGateway(502);

    private final int value;

    AFHTTPStatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
