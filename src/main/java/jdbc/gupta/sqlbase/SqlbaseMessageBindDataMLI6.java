/*
 * Four-byte bind descriptor written as type, length, flag and a zero filler byte, one byte each,
 * in that order. The length keeps only its low byte when set and is masked to 0 to 255 when read,
 * so 300 becomes 44. Character-set calls are accepted but ignored, and the getter always returns
 * 0.
 */
package jdbc.gupta.sqlbase;

import java.io.IOException;

public class SqlbaseMessageBindDataMLI6 implements SqlbaseMessageBindData
{
    byte mbdpdt = 0;
    byte mbdlen = 0;
    byte mbdflg = 0;
    byte mbdfil = 0;

    public void setTypeOfData(byte mbdpdt)
    {
        this.mbdpdt = mbdpdt;
    }

    public byte getTypeOfData()
    {
        return this.mbdpdt;
    }

    public void setUnsignedLengthOfData(short mbdlen)
    {
        this.mbdlen = (byte)mbdlen;
    }

    public short getUnsignedLengthOfData()
    {
        return (short)(mbdlen & 0x000000FF);
    }

    public void setUnsignedFlag(byte mbdflg)
    {
        this.mbdflg = mbdflg;
    }

    public void setBindDataCharacterset(short charset)
    {
    }

    public short getBindDataCharacterset()
    {
        return 0;
    }

    public void writeThis(SqlbaseMessageOutputStream smStream) throws SqlbaseException
    {
        try
        {
            smStream.writeByte(mbdpdt);
            smStream.writeByte(mbdlen);
            smStream.writeByte(mbdflg);
            smStream.writeByte(mbdfil);
        }
        catch (IOException e)
        {
            throw new SqlbaseException("SqlbaseMessageBindName.writeThis(): " +
                                       e.toString());
        }
    }

    /**
     * Prints the raw signed bytes, so a length of 200 shows as -56.
     */
    public void DisplayFields()
    {
        System.out.println("mbdpdt : " + mbdpdt);
        System.out.println("mbdlen : " + mbdlen);
        System.out.println("mbdflg : " + mbdflg);
    }
}
