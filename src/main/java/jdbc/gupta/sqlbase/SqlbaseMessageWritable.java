/*
 * Implemented by message parts that serialize their own fields into a message output stream.
 */
package jdbc.gupta.sqlbase;

public interface SqlbaseMessageWritable {
    void writeThis(SqlbaseMessageOutputStream smos)
    throws SqlbaseException;
}
