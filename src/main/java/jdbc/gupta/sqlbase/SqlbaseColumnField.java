/*
 * Holds one fetched column value. readThis first reads a column header message from the stream,
 * then reads exactly the announced data length into a fresh array. The header object is created
 * once, for the SqlbaseSession version current at construction, and each read overwrites it.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseColumnField
    implements SqlbaseMessageReadable
{

    private byte fieldBuffer[];
    private SqlbaseFetchColumnDatabaseMessage fcd;
    private int dataLen;
    static final byte FCDFNUL = 1;

    public SqlbaseColumnField()
    {
        fieldBuffer = null;
        fcd = null;
        dataLen = 0;
        fcd = SqlbaseFetchColumnDatabaseMessageFactory.getObject(SqlbaseSession.cdmVersion);
    }

    public void readThis(SqlbaseMessageInputStream sis)
    {
        sis.readObject(fcd);
        dataLen = fcd.getUnsignedDataLength();
        // Flag value 1 marks a null value: no payload is read, getBytes returns null and dataLen
        // is reset to 0.
        if(fcd.getUnsignedFlag() != FCDFNUL)
        {
            fieldBuffer = new byte[dataLen];
            sis.readBytes(fieldBuffer, dataLen);
        } else
        {
            fieldBuffer = null;
            dataLen = 0;
        }
    }
    
    public byte[] getBytes()
    {
        return fieldBuffer;
    }

    public int getDataType()
    {
    	return fcd.getUnsignedDataType();
    }
    
    public int getDataLength()
	{
    	return fcd.getUnsignedDataLength();
	}
    
    public int getFlag()
	{
    	return fcd.getUnsignedFlag();
	}

	public SqlbaseFetchColumnDatabaseMessage getFCD() {
		return fcd;
	}

    public void setBytes(byte[] bytes)
    {
        fieldBuffer = bytes;
    }
}
