package valdedex.com.lenovoirapromotor.util;

/**
 * EventBus event carrying one text message, e.g. "toCamera" or "toGallery".
 */
public class MessagesEvent {
    private final String message;

    public MessagesEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
