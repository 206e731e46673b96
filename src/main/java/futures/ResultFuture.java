/*
 * Keeps either a direct value or a source future to follow: i stores the value and k stores the
 * source.
 */
package futures;

/** A future that is given either its value or another future to follow. */
public class ResultFuture {
    public Object value;
    public ResultFuture source;

    public void i(Object value) {
        this.value = value;
    }

    public void k(ResultFuture source) {
        this.source = source;
    }
}
