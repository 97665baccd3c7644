/*
 * Reads a compile reply in the layout used for protocol versions 0 to 4, where every count is a
 * single byte and the cursor name buffer holds 18 bytes. readThis must run before any getter,
 * since the fields stay zero until it does. The byte-count getters widen their field by masking
 * with 0xff, so a stored byte of 0xC8 is reported as 200 rather than -56.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseCompileDatabaseMessageMLI4
    implements SqlbaseCompileDatabaseMessage
{

    byte cdacty;
    byte cdanbv;
    byte cdansi;
    byte cdacun[];
    byte cdacul;
    byte cdaflg;
    byte cdarsi;
    byte cdanii3;
    byte cdannv3;
    short cdasiz3;
    byte cdafil[];
    static final int SQLMSBNL = 18;

    public SqlbaseCompileDatabaseMessageMLI4()
    {
        cdacty = 0;
        cdanbv = 0;
        cdansi = 0;
        cdacun = null;
        cdacul = 0;
        cdaflg = 0;
        cdarsi = 0;
        cdanii3 = 0;
        cdannv3 = 0;
        cdasiz3 = 0;
        cdafil = null;
        cdacun = new byte[SQLMSBNL];
        cdafil = new byte[8];
    }

    /**
     * Fields are read strictly in stream order, and each read advances the shared stream. The four
     * int reads and four short reads at the end are discarded, but they still move the stream past
     * the rest of the structure. Reordering or dropping any read would shift every later field.
     */
    public void readThis(SqlbaseMessageInputStream sis)
        throws SqlbaseException
    {
        cdacty = sis.readByte();
        cdanbv = sis.readByte();
        cdansi = sis.readByte();
        sis.readBytes(cdacun, cdacun.length);
        cdacul = sis.readByte();
        cdaflg = sis.readByte();
        cdarsi = sis.readByte();
        cdanii3 = sis.readByte();
        cdannv3 = sis.readByte();
        cdasiz3 = sis.readUnsignedShort();
        sis.readBytes(cdafil, cdafil.length);
        sis.readUnsignedInt();
        sis.readUnsignedInt();
        sis.readUnsignedInt();
        sis.readUnsignedInt();
        sis.readUnsignedShort();
        sis.readUnsignedShort();
        sis.readUnsignedShort();
        sis.readUnsignedShort();
    }

    public short getUnsignedNumberOfSelectItem()
    {
        return (short)(cdansi & 0xff);
    }

    public byte getUnsignedResultCommandType()
    {
        return (byte)(cdacty & 0xff);
    }

    public short getUnsignedNumberOfBindVariable()
    {
        return (short)(cdanbv & 0xff);
    }

    /**
     * Builds the name from the first cdacul bytes of cdacun, turning each byte into one char; the
     * remaining buffer bytes are ignored.
     */
    public StringBuffer getCursorName()
    {
        StringBuffer cursorName = new StringBuffer();
        cursorName.setLength(0);
        for(int i = 0; i < cdacul; i++)
            cursorName.append((char)cdacun[i]);

        return cursorName;
    }

    public byte getFlags()
    {
        return cdaflg;
    }

    public short getUnsignedNumberOfCompileSelectInfo()
    {
        return (short)(cdarsi & 0xff);
    }

    public short getUnsignedNumberOfIntoVariable()
    {
        return (short)(cdanii3 & 0xff);
    }

    public short getUnsignedNumberOfNamedBindVariable()
    {
        return (short)(cdannv3 & 0xff);
    }

    public short getUnsignedSizeOfThisStructure()
    {
        return (short)(cdasiz3 & 0xffff);
    }
}
