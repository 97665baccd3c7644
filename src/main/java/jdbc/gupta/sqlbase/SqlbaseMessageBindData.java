/*
 * Contract for an outgoing bind-data descriptor holding data type, length, flag and character set,
 * written to the message stream by writeThis; field widths depend on the implementation.
 */
package jdbc.gupta.sqlbase;

public interface SqlbaseMessageBindData extends SqlbaseMessageWritable
{
    public void setTypeOfData(byte mbdpdt);
    public byte getTypeOfData();
    public void setUnsignedLengthOfData(short mbdlen);
    public short getUnsignedLengthOfData();
    public void setUnsignedFlag(byte mbdflg);
    public void setBindDataCharacterset( short charset );
    public short getBindDataCharacterset();
    public void writeThis( SqlbaseMessageOutputStream smStream );
}
