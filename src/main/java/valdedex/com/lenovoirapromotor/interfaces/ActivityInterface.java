/*
 * Declares getLayout, the single method an implementing activity provides, returning an int.
 */
package valdedex.com.lenovoirapromotor.interfaces;

public interface ActivityInterface {
    int getLayout();
}
