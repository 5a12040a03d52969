package valdedex.com.lenovoirapromotor.model.response;

/**
 * Row of CheckSerialNumberResponse (serial_numbers); only the row count is used.
 */
public class ResourceCheckSerialNumber {
}
