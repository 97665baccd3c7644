/*
 * Reads one select item description in the layout used for protocol versions 0 to 6. It holds two
 * short offsets for the header and label, then nine single-byte fields and three filler bytes.
 * readThis must be called before the getters, which otherwise report zeros. Each byte getter masks
 * its field with 0xff, so its values range from 0 to 255.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseCompileSelectInfoMLI6
    implements SqlbaseCompileSelectInfo
{

    short csicho;
    short csilbo;
    byte csibfs;
    byte csiedl;
    byte csipre;
    byte csisca;
    byte csichl;
    byte csilbl;
    byte csiddt;
    byte csiedt;
    byte csiflg;
    byte csifil[];

    public SqlbaseCompileSelectInfoMLI6()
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
        csifil = new byte[3];
    }

    /**
     * The reads must follow this exact order because each one advances the shared stream. Skipping
     * one would shift every later field, and every later record too.
     */
    public void readThis(SqlbaseMessageInputStream sis)
        throws SqlbaseException
    {
        csicho = sis.readUnsignedShort();
        csilbo = sis.readUnsignedShort();
        csibfs = sis.readByte();
        csiedl = sis.readByte();
        csipre = sis.readByte();
        csisca = sis.readByte();
        csichl = sis.readByte();
        csilbl = sis.readByte();
        csiddt = sis.readByte();
        csiedt = sis.readByte();
        csiflg = sis.readByte();
        // skip the 3 filler bytes
        sis.readUnsignedShort();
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
     * For example, a stored byte 0xFA becomes 250 after masking. In this layout the one-byte field
     * limits the column size to 255.
     */
    public int getUnsignedColumnSize()
    {
        return csibfs & 0xff;
    }

    public int getUnsignedExternalDataLength()
    {
        return csiedl & 0xff;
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
