/*
 * Unchecked exception with an optional message, so methods may throw it without declaring it.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseException extends RuntimeException
{
    public SqlbaseException()
    {
        super();
    }

    public SqlbaseException(String msg)
    {
        super(msg);
    }
}
