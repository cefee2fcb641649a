// Stand-in for androidx.room:room-rxjava2, which no registry here serves: a query that must give
// one row found none.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
