/*
 * Reads one select item description in the layout used for protocol versions other than 0 to 6.
 * Column size and external data length are two-byte shorts, and a single filler byte ends the
 * record. readThis must run before the getters, and the reads must stay in order, since each one
 * advances the shared stream.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseCompileSelectInfoMLI8
    implements SqlbaseCompileSelectInfo
{

    short csicho;
    short csilbo;
    short csibfs;
    short csiedl;
    byte csipre;
    byte csisca;
    byte csichl;
    byte csilbl;
    byte csiddt;
    byte csiedt;
    byte csiflg;
    byte csifil[];

    public SqlbaseCompileSelectInfoMLI8()
    {
        csicho = 0;
        csilbo = 0;
        csibfs = 0;
        csiedl = 0;
        csipre = 0;
        csisca = 0;
        csichl = 0;
        csilbl = 0;
        csiddt = 0;
        csiedt = 0;
        csiflg = 0;
        csifil = new byte[1];
    }

    public void readThis(SqlbaseMessageInputStream sis)
        throws SqlbaseException
    {
        csicho = sis.readUnsignedShort();
        csilbo = sis.readUnsignedShort();
        // These two reads are two bytes each here but one byte in MLI6, which is why the filler
        // shrinks to one byte.
        csibfs = sis.readShort();
        csiedl = sis.readShort();
        csipre = sis.readByte();
        csisca = sis.readByte();
        csichl = sis.readByte();
        csilbl = sis.readByte();
        csiddt = sis.readByte();
        csiedt = sis.readByte();
        csiflg = sis.readByte();
        // Consumes the one filler byte so the next record starts at the right place.
        sis.readByte();
    }

    public byte getFlags()
    {
        return csiflg;
    }

    public short getUnsignedColumnHeaderOffset()
    {
        return (short)(csicho & 0xffff);
    }

    public short getUnsignedLabelInfoOffset()
    {
        return (short)(csilbo & 0xffff);
    }

    /**
     * Masking with 0xffff widens the short, so a stored 0xFFFF becomes 65535 rather than -1.
     */
    public int getUnsignedColumnSize()
    {
        return csibfs & 0xffff;
    }

    public int getUnsignedExternalDataLength()
    {
        return csiedl & 0xffff;
    }

    public int getUnsignedDecimalPrecision()
    {
        return csipre & 0xff;
    }

    public int getUnsignedDecimalScale()
    {
        return csisca & 0xff;
    }

    public int getUnsignedColumnHeaderLength()
    {
        return csichl & 0xff;
    }

    public int getUnsignedLabelInfoLength()
    {
        return csilbl & 0xff;
    }

    public int getUnsignedDatabaseDataType()
    {
        return csiddt & 0xff;
    }

    public int getUnsignedExternalDataType()
    {
        return csiedt & 0xff;
    }
}
