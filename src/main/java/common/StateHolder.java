/*
 * Mutable holder for one boolean flag, false until set.
 */
package common;

public final class StateHolder {

    public boolean on;
}
