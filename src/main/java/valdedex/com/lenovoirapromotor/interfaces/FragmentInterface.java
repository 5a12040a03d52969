/*
 * Declares getLayout, the single method an implementing fragment provides, returning an int.
 */
package valdedex.com.lenovoirapromotor.interfaces;

public interface FragmentInterface {
    int getLayout();
}
