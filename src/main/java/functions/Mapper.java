/*
 * Function from one untyped input to one untyped output.
 */
package functions;

public interface Mapper {
    Object apply(Object input);
}
