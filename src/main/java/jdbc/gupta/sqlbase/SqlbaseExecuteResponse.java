/*
 * Reads an execute reply as a single unsigned int from the stream, exposed through
 * getUnsignedNumberOfRow as the row count.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseExecuteResponse implements SqlbaseMessageReadable
{
    int ermrow;
    public SqlbaseExecuteResponse()
    {
        ermrow = 0;
    }
    public void readThis(SqlbaseMessageInputStream smStream) throws SqlbaseException
    {
        ermrow = smStream.readUnsignedInt();
    }
    public int getUnsignedNumberOfRow()
    {
        return ermrow & 0x00FFFFFFFF;
    }
}
