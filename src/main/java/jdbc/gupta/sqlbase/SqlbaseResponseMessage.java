/*
 * Decodes a fixed-layout response header from a SqlbaseMessageInputStream and exposes its fields
 * through getters. readThis must run before any getter, and it reads in one fixed order: a skipped
 * leading short, an int back-end error code, a short error code, six unsigned shorts, four single
 * bytes and two filler bytes.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseResponseMessage implements SqlbaseMessageReadable {

    int rsmbak;
    short rsmerr, rsmepo, rsmsvr, rsmsvw, rsmspr, rsmlen, rsmsum;
    byte rsmflg, rsmab2, rsmab4, rsmxfl;
    byte[] rsmfil = null;

    public void readThis (SqlbaseMessageInputStream smis) throws SqlbaseException {
        // leading message id is skipped
        smis.readShort ();
        rsmbak   = smis.readInt();
        rsmerr   = smis.readShort();
        rsmepo   = smis.readUnsignedShort();
        rsmsvr   = smis.readUnsignedShort();
        rsmsvw   = smis.readUnsignedShort();
        rsmspr   = smis.readUnsignedShort();
        rsmlen   = smis.readUnsignedShort();
        rsmsum   = smis.readUnsignedShort();
        rsmflg   = smis.readByte();
        rsmab2   = smis.readByte();
        rsmab4   = smis.readByte();
        rsmxfl   = smis.readByte();
        rsmfil = new byte[2];
        rsmfil[0]   = smis.readByte();
        rsmfil[1]   = smis.readByte();
    }

    public int getBackEndErrorCode() {
        return rsmbak;
    }

    public short getErrorCode() {
        return rsmerr;
    }

    /**
     * Masking with 0xFFFF and casting back to short keeps the same bits, so 40000 from the stream
     * still comes back as -25536. Callers wanting 0 to 65535 must mask again in an int, and the
     * byte getters below behave the same way.
     */
    public short getUnsignedErrorPosition() {
        return (short) (rsmepo & 0x0000FFFF);
    }

    public short getUnsignedVirtualRead() {
        return (short) (rsmsvr & 0x0000FFFF);
    }

    public short getUnsignedVirtualWrite() {
        return (short) (rsmsvw & 0x0000FFFF);
    }

    public short getUnsignedPhysicalRead() {
        return (short) (rsmspr & 0x0000FFFF);
    }

    public short getUnsignedBackEndMessageLength() {
        return (short) (rsmlen & 0x0000FFFF);
    }

    public short getUnsignedCheckSum() {
        return (short) (rsmsum & 0x0000FFFF);
    }

    public byte getUnsignedFlag() {
        return (byte) (rsmflg & 0xFF);
    }

    public byte getUnsignedTransactionFlag() {
        return (byte) (rsmxfl & 0xFF);
    }
}
