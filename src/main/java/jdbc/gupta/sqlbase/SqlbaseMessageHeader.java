/*
 * Holds the fixed message header and writes it as the start of a new outgoing message. writeThis
 * resets the output stream, so it must run before any body fields are written. It writes a
 * two-byte length placeholder, the cursor and checksum in the stream's byte order, then the
 * function code, a fill byte, the session number and the flags, ten bytes in all. The constructor
 * clears the five settable fields; the fill byte is never set and stays zero.
 */
package jdbc.gupta.sqlbase;

import java.io.IOException;

public class SqlbaseMessageHeader implements SqlbaseMessageWritable{

    short mhdcur;		/* Current Network Program Table	*/
    short mhdsum;		/* Check Sum			*/
    byte    mhdfcd;		/* Function Code		*/
    byte    mhdfil;		/* Fill				*/
    byte    mhdsnm;		/* Session Number		*/
    byte    mhdflg;		/* Messages Flags		*/

    public SqlbaseMessageHeader() {
        this.clrCursor();
        this.clrCheckSum();
        this.clrFuncCode();
        this.clrSession();
        this.clrFlag();
    }

    public void clrFlag() {
        this.mhdflg = 0;
    }
    public void setFlag(byte mhdflg) {
        // Flags are ORed into the existing value instead of replacing it, so setting 0x01 and then
        // 0x04 leaves 0x05; call clrFlag first to start over.
        this.mhdflg |= mhdflg;
    }
    public byte getFlag() {
        return this.mhdflg;
    }

    public void clrSession() {
        this.mhdsnm = 0;
    }
    public void setSession(byte mhdsnm) {
        this.mhdsnm = mhdsnm;
    }
    public byte getSession() {
        return this.mhdsnm;
    }

    public void clrFuncCode() {
        this.mhdfcd = 0;
    }

    public void setFuncCode(byte mhdfcd) {
        this.mhdfcd = mhdfcd;
    }

    public byte getFuncCode() {
        return mhdfcd;
    }

    public void clrCheckSum() {
        this.mhdsum = 0;
    }

    public void setCheckSum(short mhdsum) {
        this.mhdsum = mhdsum;
    }

    public short getCheckSum() {
        return this.mhdsum;
    }

    public void clrCursor() {
        this.mhdcur = 0;
    }

    public void setCursor(short mhdcur) {
        this.mhdcur = mhdcur;
    }

    public short getCursor() {
        return this.mhdcur;
    }

    public void writeThis(SqlbaseMessageOutputStream smos)
      throws SqlbaseException {
        try {
            // Discards anything already buffered, so the header starts at offset 0, where
            // sendToServer fills in the length.
            smos.reset();
            // the length prefix is filled in by SqlbaseMessageOutputStream.sendToServer()
            // once all other fields have been written to the stream
            smos.writeShort((short)0); // length prefix placeholder

            smos.writeShort(this.mhdcur);
            smos.writeShort(this.mhdsum);
            smos.writeByte(this.mhdfcd);
            smos.writeByte(this.mhdfil);
            smos.writeByte(this.mhdsnm);
            smos.writeByte(this.mhdflg);
        } catch (IOException ex) {
            throw new SqlbaseException("SqlbaseMessageHeader.flat(): " +
                    ex.toString());
        }
    }
}
