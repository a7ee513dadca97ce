/*
 * Declares an empty class with no fields or methods.
 */
package fetch;

public class FetchTask {
}
