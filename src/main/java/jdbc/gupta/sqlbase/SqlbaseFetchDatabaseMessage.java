/*
 * Contract for a fetch reply that carries the number of select items.
 */
package jdbc.gupta.sqlbase;

public interface SqlbaseFetchDatabaseMessage extends SqlbaseMessageReadable
{
    public void            readThis(SqlbaseMessageInputStream smStream);
    public short           getUnsignedNumberOfSelectItem();
}
