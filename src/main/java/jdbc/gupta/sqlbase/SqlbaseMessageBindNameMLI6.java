/*
 * Bind-name entry for MLI versions 0 through 6, written as four bytes: the by-number flag, a
 * one-byte length or number, and two fill bytes that start as 0 and 1.
 */
package jdbc.gupta.sqlbase;

import java.io.IOException;

public class SqlbaseMessageBindNameMLI6 implements SqlbaseMessageBindName {

    byte mbnnum;
    byte mbnlon;
    byte mbnfil[];

    public SqlbaseMessageBindNameMLI6() {
        this.mbnnum = 0;
        this.mbnlon = 0;
        this.mbnfil = new byte[2];
        this.mbnfil[0] = 0;
        this.mbnfil[1] = 1;
    }

    private void initMessageBindData() {
        mbnfil = new byte[2];
    }

    public void setBindByNumberFlag(byte mbnnum) {
        this.mbnnum = mbnnum;
    }

    public byte getBindByNumberFlag() {
        return this.mbnnum;
    }

    public void setUnsignedLengthOrNumber(short mbnlon) {
        // The cast keeps only the low eight bits, so 300 is stored as 44 and the getter returns
        // 44.
        this.mbnlon = (byte)mbnlon;
    }

    public short getUnsignedLengthOrNumber() {
        // Masking with 0xff reads the stored byte as unsigned, so a stored -56 returns 200.
        return (short)(this.mbnlon & 0xff);
    }

    public void writeThis(SqlbaseMessageOutputStream smos) 
        throws SqlbaseException
    {
        try {
            // Both values are single bytes, so byte order does not apply to this layout.
            smos.writeByte(this.mbnnum);
            smos.writeByte(this.mbnlon);
            smos.writeBytes(this.mbnfil);
        } catch (IOException ex) {
            throw new SqlbaseException("SqlbaseMessageBindName.writeThis(): " +
                    ex.toString());
        }
    }

    public void DisplayFields() {
        System.out.println("mbnnum : " + this.mbnnum);
        System.out.println("mbnlon : " + this.mbnlon);
    }


};
