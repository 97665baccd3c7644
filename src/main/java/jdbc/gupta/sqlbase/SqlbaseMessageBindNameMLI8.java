/*
 * Bind-name entry the factory uses for any version other than 0 through 6, written as four bytes:
 * the by-number flag, a two-byte length or number in the stream's byte order, and one zero fill
 * byte.
 */
package jdbc.gupta.sqlbase;

import java.io.IOException;

public class SqlbaseMessageBindNameMLI8 implements SqlbaseMessageBindName{

    byte mbnnum;
    short mbnlon;
    byte mbnfil[];

    public SqlbaseMessageBindNameMLI8() {
        this.mbnnum = 0;
        this.mbnlon = 0;
        // With one fill byte, the entry stays four bytes long, the same size as the MLI6 layout.
        this.mbnfil = new byte[1];
        this.mbnfil[0] = 0;
    }

    private void initMessageBindData() {
        mbnfil = new byte[1];
    }

    public void setBindByNumberFlag(byte mbnnum) {
        this.mbnnum = mbnnum;
    }

    public byte getBindByNumberFlag() {
        return this.mbnnum;
    }

    public void setUnsignedLengthOrNumber(short mbnlon) {
        this.mbnlon = mbnlon;
    }

    public short getUnsignedLengthOrNumber() {
        // Masking and casting back to short leave the bits as stored, so values above 32767 come
        // back negative.
        return (short)(this.mbnlon & 0xffff);
    }

    public void writeThis(SqlbaseMessageOutputStream smos)
        throws SqlbaseException
    {
        try {
            smos.writeByte(this.mbnnum);
            smos.writeShort(this.mbnlon);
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
