/*
 * Four-byte column descriptor read as type, length, flag and filler, one byte each. Getters mask
 * with 0xFF, so values read as 0 to 255. Setters keep only the low byte, so a length of 300 is
 * stored and read back as 44.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseFetchColumnDatabaseMessageMLI6 implements SqlbaseFetchColumnDatabaseMessage
{
    SqlbaseConstant DF;
    byte fcddty;
    byte fcdlen;
    byte fcdflg;
    byte fcdfil;
    
    public void readThis(SqlbaseMessageInputStream smStream) throws SqlbaseException
    {
        fcddty = smStream.readByte();

        fcdlen = smStream.readByte();

        fcdflg = smStream.readByte();

        // Read only to consume the fourth byte of the descriptor; no getter returns it.
        fcdfil = smStream.readByte();
    }

    public int getUnsignedFlag()
    {
        return fcdflg & 0x000000FF;
    }

    public int getUnsignedDataType()
    {
        return fcddty & 0x000000FF;
    }

    public int getUnsignedDataLength()
    {
        return fcdlen & 0x000000FF;
    }

    public void setUnsignedFlag(int fcdflg)
    {
        this.fcdflg = (byte)fcdflg;
    }

    public void setUnsignedDataType(int fcddty)
    {
        this.fcddty = (byte)fcddty;
    }

    public void setUnsignedDataLength(int fcdlen)
    {
        this.fcdlen = (byte)fcdlen;
    }
}
