/*
 * Outgoing execute request that holds a cursor number, 0 unless setCurrentOfCursor changes it.
 * writeThis writes the number as a short followed by two zero filler bytes, and wraps any
 * IOException in an SqlbaseException.
 */
package jdbc.gupta.sqlbase;

import java.io.IOException;

public class SqlbaseExecuteMessage implements SqlbaseMessageWritable
{
    short esmcoc;
    byte[] esmfil;
    public SqlbaseExecuteMessage()
    {
        esmcoc = 0;
        esmfil = new byte[2];
    }
    public void setCurrentOfCursor(short cursor)
    {
        esmcoc = cursor;
    }
    public void writeThis(SqlbaseMessageOutputStream smStream) throws SqlbaseException
    {
        try
        {
            smStream.writeShort(esmcoc);
            smStream.writeBytes(esmfil);
        }
        catch(IOException e)
        {
            throw new SqlbaseException("SqlbaseExecuteMessage.writeThis(): " + e.toString());
        }
    }
}
