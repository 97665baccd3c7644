/*
 * Contract for per-column fetch descriptors: a data type, a data length and a flag read from the
 * stream, each with a setter; implementations differ in field widths.
 */
package jdbc.gupta.sqlbase;

public interface SqlbaseFetchColumnDatabaseMessage extends SqlbaseMessageReadable
{
    public void            readThis(SqlbaseMessageInputStream smStream);
    public int             getUnsignedFlag();
    public int             getUnsignedDataType();
    public int             getUnsignedDataLength();
    public void            setUnsignedFlag(int fcdflg);
    public void            setUnsignedDataType(int fcddty);
    public void            setUnsignedDataLength(int dataLen);
}
