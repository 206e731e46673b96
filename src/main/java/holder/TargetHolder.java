/*
 * A mutable holder for a single target object.
 */
package holder;

public class TargetHolder {
    public Object target;
}
