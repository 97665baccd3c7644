/*
 * Implemented by message parts that decode their own fields from a message input stream.
 */
package jdbc.gupta.sqlbase;

public interface SqlbaseMessageReadable {

  void readThis(SqlbaseMessageInputStream smis)
    throws SqlbaseException;
}
