/*
 * Holds one bind-data entry and writes it as eight bytes: a two-byte length, a one-byte data type,
 * a one-byte flag, a two-byte character set and two zero fill bytes. Callers fill the fields
 * through the setters and then pass a message output stream to writeThis. The short fields go out
 * in that stream's byte order. An IOException is rethrown as SqlbaseException.
 */
package jdbc.gupta.sqlbase;

import java.io.IOException;

public class SqlbaseMessageBindDataMLI8 implements SqlbaseMessageBindData{
    short	mbdlen;
    byte	mbdpdt;
    byte	mbdflg;
    short	mbdchs;
    byte	mbdfil[];

    public SqlbaseMessageBindDataMLI8() {
        this.mbdlen = 0;
        this.mbdpdt = 0;
        this.mbdflg = 0;
        this.mbdchs = 0;
        // The two fill bytes stay zero and are written last, after the character set.
        this.mbdfil = new byte[2];
        this.mbdfil[0] = 0;
        this.mbdfil[1] = 0;
    }

    public void setTypeOfData(byte mbdpdt) {
        this.mbdpdt = mbdpdt;
    }

    public byte getTypeOfData() {
        return this.mbdpdt;
    }

    public void setUnsignedLengthOfData(short mbdlen) {
        this.mbdlen = mbdlen;
    }
    
    public short getUnsignedLengthOfData() {
        // Masking and casting back to short returns the stored bits unchanged, so a length of
        // 40000 reads back as -25536; mask with 0xffff into an int to get 40000.
        return (short)(this.mbdlen & 0xffff);
    }

    public void setUnsignedFlag(byte mbdflg) {
        this.mbdflg = mbdflg;
    }

    public void setBindDataCharacterset(short mbdchs) {
        this.mbdchs = mbdchs;
    }

    public short getBindDataCharacterset() {
        return this.mbdchs;
    }

    public void writeThis(SqlbaseMessageOutputStream smos)
        throws SqlbaseException
    {
        try {
            smos.writeShort(this.mbdlen);
            smos.writeByte(this.mbdpdt);
            smos.writeByte(this.mbdflg);
            smos.writeShort(this.mbdchs);
            smos.writeBytes(this.mbdfil);
        } catch (IOException ex) {
            throw new SqlbaseException("SqlbaseMessageBindName.writeThis(): " +
                    ex.toString());
        }
    }

    public void DisplayFields() {
        System.out.println("mbdlen : " + this.mbdlen);
        System.out.println("mbdpdt : " + this.mbdpdt);
        System.out.println("mbdflg : " + this.mbdflg);        
    }

};
