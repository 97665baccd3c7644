/*
 * Four-byte column descriptor read as a two-byte length followed by a one-byte type and a one-byte
 * flag. The length getter masks to 0 to 65535, so a stored short of -1 reads back as 65535.
 * setUnsignedDataLength keeps only the low 16 bits.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseFetchColumnDatabaseMessageMLI8 implements SqlbaseFetchColumnDatabaseMessage
{
    SqlbaseConstant DF;
    short fcdlen;
    byte fcddty;
    byte fcdflg;

    public void readThis(SqlbaseMessageInputStream smStream) throws SqlbaseException
    {
        fcdlen = smStream.readShort();

        fcddty = smStream.readByte();

        fcdflg = smStream.readByte();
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
        return fcdlen & 0x0000FFFF;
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
        this.fcdlen = (short)fcdlen;
    }
}
